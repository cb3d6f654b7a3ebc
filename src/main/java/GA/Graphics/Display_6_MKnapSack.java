/*
 * Draws six multiple-knapsack individuals from the population on one black screen split into a 3×3
 * grid. Individual 0 fills the 2×2 block at the top right and also gets its item values and
 * heights printed; individuals 1–3 fill the left column top to bottom, and 4–5 fill the rest of
 * the bottom row. Show points the shared VirtualDisplay at each cell in turn and calls
 * DrawKnapsack, which draws an item strip and one DrawSack column per sack. Item and sack colours
 * come from getColor, which reads the numSacks field that Show sets first.
 */
package GA.Graphics;

import GA.Genes.GeneInteger;
import GA.Problem.C_MKnapsack;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Divides screen in 6 parts and draws 6 multiple knapsack individuals.
 */
public class Display_6_MKnapSack extends AbstractDisplay
{
    /**
     * Pixels cut from the right and bottom edge of every grid cell, so neighbouring cells keep a
     * gap between them.
     */
    private static final short SPACE_BETWEEN_WINDOWS = 10;
    /**
     * Sack count of individual 0, refreshed by each Show call; getColor paints anything with an
     * index at or above it in black.
     */
    private int numSacks = 1;

    public void Show(Graphics gr, VirtualDisplay window, SimplesPopulation pop)
    {
        gr.setColor( Color.BLACK );
        gr.fillRect( 0, 0, window.virtualXmax+50, window.virtualYmax+50 );

        int origX = window.virtualXmin;
        int origY = window.virtualYmin;
        int maxX = window.virtualXmax;
        int maxY = window.virtualYmax;

        int DX = (window.virtualXmax - window.virtualXmin)/3;
        int DY = (window.virtualYmax - window.virtualYmin)/3;

        // numSacks must be set before any DrawKnapsack call, because item colours depend on it.
        C_MKnapsack s = (C_MKnapsack)pop.getGenotype(0);
        numSacks = s.getNumSacks();
        
        s = (C_MKnapsack)pop.getGenotype(1);
        // Cell bounds are the origin plus column or row times DX/DY, less the gap; with a
        // 600-pixel width, DX is 200 and this cell spans x 0 to 190.
        window.virtualXmin = origX+0*DX; window.virtualYmin = origY+0*DY;
        window.virtualXmax = origX+1*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+1*DY-SPACE_BETWEEN_WINDOWS;
        DrawKnapsack(gr, window, s);

        s = (C_MKnapsack)pop.getGenotype(2);
        window.virtualXmin = origX+0*DX; window.virtualYmin = origY+1*DY;
        window.virtualXmax = origX+1*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+2*DY-SPACE_BETWEEN_WINDOWS;
        DrawKnapsack(gr, window, s);

        s = (C_MKnapsack)pop.getGenotype(3);
        window.virtualXmin = origX+0*DX; window.virtualYmin = origY+2*DY;
        window.virtualXmax = origX+1*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+3*DY-SPACE_BETWEEN_WINDOWS;
        DrawKnapsack(gr, window, s);
        
        s = (C_MKnapsack)pop.getGenotype(4);
        window.virtualXmin = origX+1*DX; window.virtualYmin = origY+2*DY;
        window.virtualXmax = origX+2*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+3*DY-SPACE_BETWEEN_WINDOWS;
        DrawKnapsack(gr, window, s);

        s = (C_MKnapsack)pop.getGenotype(5);
        window.virtualXmin = origX+2*DX; window.virtualYmin = origY+2*DY;
        window.virtualXmax = origX+3*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+3*DY-SPACE_BETWEEN_WINDOWS;
        DrawKnapsack(gr, window, s);

        // Individual 0 is drawn last, across two columns and two rows; its values are printed with
        // the same bounds so the labels line up with its item bars.
        s = (C_MKnapsack)pop.getGenotype(0);
        window.virtualXmin = origX+1*DX; window.virtualYmin = origY+0*DY;
        window.virtualXmax = origX+3*DX-SPACE_BETWEEN_WINDOWS ; window.virtualYmax = origY+2*DY-SPACE_BETWEEN_WINDOWS;
        DrawKnapsack(gr, window, s);
        DrawKnapsackValues(gr, window, s);

        // The caller's bounds are put back because the cell loop overwrote them on the shared
        // window object.
        window.virtualXmin = origX; window.virtualYmin = origY;
        window.virtualXmax = maxX; window.virtualYmax = maxY;
        DrawAuthor("(c) jdoe 2007",gr,window.virtualXmax-100, window.virtualYmax + 20);
    }

    /**
     * This method draws only one knapsack individual.
     * @param gr
     * @param w
     * @param s
     */
    protected void DrawKnapsack(Graphics gr, VirtualDisplay w, C_MKnapsack s)
    {
        gr.setColor( Color.WHITE );
        gr.setFont(new Font("Verdana", Font.BOLD, 12));
        gr.drawString("\u20ac "+Utils.DoubleToString(s.Fitness(),10), w.virtualXmin + 10, w.virtualYmin + 20);

        // The cell height is split into tenths: the item strip sits in the third tenth and the
        // sacks run from the seventh tenth to the bottom.
        int ySize = w.getVirtualHeight()/10;
        int Y1 = w.virtualYmin + 2*ySize;
        // One spare slot is kept, and each bar starts half a step in; with a width of 190 and 9
        // items, stepX is 19 and the bars are 17 pixels wide.
        int stepX = w.getVirtualWidth()/(1+s.getDIM_ITEMS());
        for( int x = 0; x < s.getDIM_ITEMS(); x++ )
        {
            GeneInteger g = (GeneInteger) s.getGene(x);
            // An item is coloured by its gene value, so it shares the colour of the sack with that
            // index.
            gr.setColor( getColor((int)g.getValue()) );
            gr.fillRect( w.virtualXmin + (x*stepX) + stepX/2 , Y1, stepX-2, ySize );
        }

        // Integer division can leave a few unused pixels at the right edge; a width of 190 and 3
        // sacks gives columns 63 wide, drawn 61 wide.
        int spaceSack = w.getVirtualWidth()/s.getNumSacks();
        int X = w.virtualXmin +2;
        Y1 = w.virtualYmin + 6*ySize;
        int DY = w.virtualYmax - Y1 - 2;
        for(int i=0; i < s.getNumSacks(); i++)
            DrawSack(gr, X+(i*spaceSack), Y1, spaceSack-2,DY,s,i );
        
        gr.setColor( Color.LIGHT_GRAY );
        gr.drawRoundRect( w.virtualXmin ,  w.virtualYmin , w.getVirtualWidth(), w.getVirtualHeight(), 10, 10);
    }

    protected void DrawSack( Graphics gr,int x1, int y1, int w, int h, C_MKnapsack s, int index)
    {
        // The full box is filled in the sack's colour, then a white bar 3 pixels in from each side
        // shows the load against the capacity.
        gr.setColor(getColor(index));
        gr.fillRect( x1, y1, w, h );

        x1 += 3;
        w -= 6;
        double height = s.getSackHeight(index);
        double max = s.getSackMax(index);
        // The bar height is load over capacity scaled to the box; a load of 30, a capacity of 60
        // and h of 100 give a bar 50 pixels high, drawn up from the bottom.
        int newh = (int) ((height * h)/ max);

        gr.setColor( Color.WHITE );
        gr.fillRect( x1, y1+h-newh, w, newh);

        gr.setColor( Color.BLACK );
        gr.setFont(new Font("Arial", Font.PLAIN , 10));
        gr.drawString(Utils.DoubleToString(height,10), x1+2, y1+h -10);
        gr.drawString(Utils.DoubleToString(max,10), x1+2, y1 + h - 20);
    }

    protected void DrawKnapsackValues(Graphics gr, VirtualDisplay w, C_MKnapsack s)
    {
        // Above 16 items the numbers are skipped, since the columns get too narrow for text.
        if( s.getDIM_ITEMS()>16 ) return;
            
        gr.setColor( Color.WHITE );
        int ySize = w.getVirtualHeight()/10;
        // These are the same formulas as DrawKnapsack, so each pair of numbers lands inside its
        // item's bar.
        int stepX = w.getVirtualWidth()/(1+s.getDIM_ITEMS());
        gr.setFont(new Font("Arial", Font.PLAIN, 10));
        int Y1 = w.virtualYmin + 2*ySize;
        gr.drawString("\u20ac",w.virtualXmin + 2, Y1 + 10);
        gr.drawString("K",w.virtualXmin + 2, Y1 + 20);
        for( int x = 0; x < s.getDIM_ITEMS(); x++ )
        {
            gr.drawString(s.getValueItem(x)+"", w.virtualXmin + (x*stepX) + stepX/2 +2 ,Y1 + 10 );
            gr.drawString(s.getHeightItem(x)+"", w.virtualXmin + (x*stepX) + stepX/2 +2, Y1 + 20 );
        }
    }
    
    private java.awt.Color getColor(int index)
    {
        // Only the first seven sacks get distinct colours; any higher index is drawn in black.
        if (index >= numSacks || index >= color.length)
            return java.awt.Color.BLACK;
        
        return(color[index]);
    }
    
    static java.awt.Color[] color = {java.awt.Color.RED, java.awt.Color.GREEN, java.awt.Color.BLUE,
    java.awt.Color.YELLOW, java.awt.Color.MAGENTA, java.awt.Color.CYAN, java.awt.Color.PINK};
}
