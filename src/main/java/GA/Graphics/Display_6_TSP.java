/*
 * Draws six TSP tours in a 3×3 grid, with individual 0 in the large top-right 2×2 block and
 * individuals 1–5 around the left column and bottom row. Show first fits the window's real
 * coordinate range to the bounding box of the cities, then calls NormalizeXScale and
 * NormalizeYScale. Each cell only changes the virtual bounds before drawWay, so all six tours
 * share one real-to-screen scale. The virtual bounds are restored at the end, but the real bounds
 * keep the city box.
 */
package GA.Graphics;

import GA.Problem.TSP;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Traveler Saleman Problem
 * <p>
 * Divides screen in 6 roughly equal parts and draws 6 windows.
 */
public class Display_6_TSP extends DisplayTSP
{
    private static final short SPACE_BETWEEN_WINDOWS = 10;

    /**
     * Displays the first six individuals of the population.
     */
    public void Show(Graphics gr, VirtualDisplay window, SimplesPopulation pop)
    {
        TSP ts = (TSP)pop.getGenotype(0);
        // Fit the real coordinate range to the bounding box of all cities
        window.realXmin = TSP.GetCityX(0);   window.realXmax = TSP.GetCityX(0);
        window.realYmin = TSP.GetCityY(0);   window.realYmax = TSP.GetCityY(0);
        // City 0 seeds the min and max values, so the scan starts at index 1.
        for( int i=1; i < TSP.GetNumCities(); i++ )
        {
            if( window.realXmin > TSP.GetCityX(i) ) window.realXmin = TSP.GetCityX(i);
            if( window.realXmax < TSP.GetCityX(i) ) window.realXmax = TSP.GetCityX(i);
            if( window.realYmin > TSP.GetCityY(i) ) window.realYmin = TSP.GetCityY(i);
            if( window.realYmax < TSP.GetCityY(i) ) window.realYmax = TSP.GetCityY(i);
        }

        window.NormalizeXScale();
        window.NormalizeYScale();

        gr.setColor( Color.BLACK );
        gr.fillRect( 0, 0, window.virtualXmax+50, window.virtualYmax+50 );

        int origX = window.virtualXmin;
        int origY = window.virtualYmin;
        int maxX = window.virtualXmax;
        int maxY = window.virtualYmax;

        int DX = (window.virtualXmax - window.virtualXmin)/3;
        int DY = (window.virtualYmax - window.virtualYmin)/3;

        // The author text is drawn here, while the bounds still describe the whole screen, before
        // the cell loop changes them.
        DrawAuthor("(c) jdoe 2005",gr,window.virtualXmax-100, window.virtualYmax + 20);
        
        // Individual 0 takes columns 1–2 and rows 0–1; each cell loses SPACE_BETWEEN_WINDOWS
        // pixels on its right and bottom edges.
        window.virtualXmin = origX+1*DX; window.virtualYmin = origY+0*DY;
        window.virtualXmax = origX+3*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+2*DY-SPACE_BETWEEN_WINDOWS;
        ts = (TSP)pop.getGenotype(0);
        drawWay(ts, gr, window);

        window.virtualXmin = origX+0*DX; window.virtualYmin = origY+0*DY;
        window.virtualXmax = origX+1*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+1*DY-SPACE_BETWEEN_WINDOWS;
        ts = (TSP)pop.getGenotype(1);
        drawWay(ts, gr, window);

        window.virtualXmin = origX+0*DX; window.virtualYmin = origY+1*DY;
        window.virtualXmax = origX+1*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+2*DY-SPACE_BETWEEN_WINDOWS;
        ts = (TSP)pop.getGenotype(2);
        drawWay(ts, gr, window);

        window.virtualXmin = origX+0*DX; window.virtualYmin = origY+2*DY;
        window.virtualXmax = origX+1*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+3*DY-SPACE_BETWEEN_WINDOWS;
        ts = (TSP)pop.getGenotype(3);
        drawWay(ts, gr, window);

        window.virtualXmin = origX+1*DX; window.virtualYmin = origY+2*DY;
        window.virtualXmax = origX+2*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+3*DY-SPACE_BETWEEN_WINDOWS;
        ts = (TSP)pop.getGenotype(4);
        drawWay(ts, gr, window);

        window.virtualXmin = origX+2*DX; window.virtualYmin = origY+2*DY;
        window.virtualXmax = origX+3*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+3*DY-SPACE_BETWEEN_WINDOWS;
        ts = (TSP)pop.getGenotype(5);
        drawWay(ts, gr, window);

        // Only the virtual bounds are put back; the real bounds set above stay on the window.
        window.virtualXmin = origX; window.virtualYmin = origY;
        window.virtualXmax = maxX; window.virtualYmax = maxY;
    }
}
