/*
 * Draws six Queens individuals in a 3×3 grid on a black screen, using the DrawQueen routine
 * inherited from DisplayQueens. Individual 0 gets the large 2×2 block at the top right,
 * individuals 1–3 fill the left column, and 4–5 fill the rest of the bottom row. Show rewrites the
 * shared window's virtual bounds for each cell and puts them back at the end.
 */
package GA.Graphics;

import GA.Problem.Queens;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Divides screen in 6 roughly equal parts and draws 6 windows.
 * Display of an array of Queens
 */
public class Display_6_Queens extends DisplayQueens
{
    /**
     * Gap in pixels trimmed from the right and bottom of each cell.
     */
    private static final short SPACE_BETWEEN_WINDOWS = 10;

    /**
     * Displays the first six individuals of the population.
     */
    public void Show(Graphics gr, VirtualDisplay window, SimplesPopulation pop)
    {
        gr.setColor( Color.BLACK );
        gr.fillRect( 0, 0, window.virtualXmax+50, window.virtualYmax+50 );

        int origX = window.virtualXmin;
        int origY = window.virtualYmin;
        int maxX = window.virtualXmax;
        int maxY = window.virtualYmax;

        // Each cell is a third of the original width and height; integer division can leave a
        // strip of up to two pixels unused.
        int DX = (window.virtualXmax - window.virtualXmin)/3;
        int DY = (window.virtualYmax - window.virtualYmin)/3;
        Queens q = (Queens)pop.getGenotype(0);

        // Individual 0 spans columns 1–2 and rows 0–1, the largest area.
        window.virtualXmin = origX+1*DX; window.virtualYmin = origY+0*DY;
        window.virtualXmax = origX+3*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+2*DY-SPACE_BETWEEN_WINDOWS;
        DrawQueen(gr, window, q);

        q = (Queens)pop.getGenotype(1);
        window.virtualXmin = origX+0*DX; window.virtualYmin = origY+0*DY;
        window.virtualXmax = origX+1*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+1*DY-SPACE_BETWEEN_WINDOWS;
        DrawQueen(gr, window, q);

        q = (Queens)pop.getGenotype(2);
        window.virtualXmin = origX+0*DX; window.virtualYmin = origY+1*DY;
        window.virtualXmax = origX+1*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+2*DY-SPACE_BETWEEN_WINDOWS;
        DrawQueen(gr, window, q);

        q = (Queens)pop.getGenotype(3);
        window.virtualXmin = origX+0*DX; window.virtualYmin = origY+2*DY;
        window.virtualXmax = origX+1*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+3*DY-SPACE_BETWEEN_WINDOWS;
        DrawQueen(gr, window, q);

        q = (Queens)pop.getGenotype(4);
        window.virtualXmin = origX+1*DX; window.virtualYmin = origY+2*DY;
        window.virtualXmax = origX+2*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+3*DY-SPACE_BETWEEN_WINDOWS;
        DrawQueen(gr, window, q);

        q = (Queens)pop.getGenotype(5);
        window.virtualXmin = origX+2*DX; window.virtualYmin = origY+2*DY;
        window.virtualXmax = origX+3*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+3*DY-SPACE_BETWEEN_WINDOWS;
        DrawQueen(gr, window, q);

        // The original bounds are restored because the caller's window object was changed cell by
        // cell.
        window.virtualXmin = origX; window.virtualYmin = origY;
        window.virtualXmax = maxX; window.virtualYmax = maxY;
        DrawAuthor("(c) jdoe 2005",gr,window.virtualXmax-100, window.virtualYmax + 20);
    }
}
