/*
 * Draws the first genotype of the population as a square board with one disc per column, at the
 * row that column's gene holds. Show blanks the area and calls DrawQueen. DrawQueen makes the
 * cells square, shifts the window origin to centre the board on its longer side, and draws the
 * board and then the discs. A disc is red when getAtaks for its column is above zero and green
 * otherwise. Show puts the origin back afterwards because the VirtualDisplay is shared.
 */
package GA.Graphics;

import GA.Problem.Queens;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Graphics;

public class DisplayQueens extends AbstractDisplay {
     /**
      * Cell width and height in virtual pixels. DrawQueen sets them and DrawBoard reads them, so
      * DrawBoard must only run after DrawQueen has set them.
      */
     int stepX,stepY;
    public void Show(Graphics gr, VirtualDisplay window,SimplesPopulation pop) {
        Queens q=(Queens)pop.getGenotype(0);
        
        gr.setColor(Color.BLACK);
        gr.fillRect(0,0,window.virtualXmax+50,window.virtualYmax+50);
        int origX=window.virtualXmin;
        int origY=window.virtualYmin;
        DrawQueen(gr,window,q);
        // DrawQueen centres the board by moving the origin; it is put back for the next drawing.
        window.virtualXmin=origX;
        window.virtualYmin=origY;
    }

    protected void DrawQueen(Graphics gr,VirtualDisplay window,Queens q){
    int SHRINK=0;
        // Integer division: a 400x300 area with 8 genes gives stepX=50 and stepY=37. The branch
        // then moves virtualXmin right by 18 and sets stepX to 37, so the cells are square.
        stepX=(window.virtualXmax-window.virtualXmin)/q.getNumGenes();
        stepY=(window.virtualYmax-window.virtualYmin)/q.getNumGenes();
        if (stepX>stepY){
                // This change to virtualXmin is on the shared window object; the caller restores it.
                window.virtualXmin=(int)(window.virtualXmin+stepY/2.0);
                stepX=stepY;
        }else{
                window.virtualYmin=(int)(window.virtualYmin+stepX/2.0);
                stepY=stepX;
        }
        // SHRINK insets each disc inside its cell. It is -2 below 15 pixels, which enlarges the
        // disc past the cell, and 5 above 20 pixels. With 37-pixel cells the disc is 27 wide.
        if (stepX<15 || stepY<15)SHRINK=-2;
        if (stepX>20 || stepY>20)SHRINK=5;

        DrawBoard(gr,window,q.getNumGenes());

        for (int x=0;x<q.getNumGenes();x++){
              // Column x holds one queen; getQueen returns its row index, which is scaled by
              // stepY.
              int y=q.getQueen(x);
              if (q.getAtaks(x)>0){
                   gr.setColor(Color.RED);
              }else{
                   gr.setColor(Color.GREEN);
              }
                   gr.fillOval(window.virtualXmin+x*stepX+SHRINK,window.virtualYmin+y*stepY+SHRINK,stepX-2*SHRINK,stepY-2*SHRINK);
        }
    }

    private void DrawBoard(Graphics gr,VirtualDisplay window,int dim){
    // The counter rises once per column and once per cell, and its parity picks the colour. With
    // dim=8, column 0 starts at 2 (dark) and column 1 starts at 11 (white).
    int square=0;
        for (int x=0;x<dim;x++){
            square++;
            for (int y=0;y<dim;y++){
                 square++;
                 if (square %2==0){
                   gr.setColor(Color.DARK_GRAY);
                 }else{
                   gr.setColor(Color.WHITE);
                 }
                 gr.fillRect(window.virtualXmin+x*stepX,window.virtualYmin+y*stepY,stepX,stepY);
            }
        }
        gr.draw3DRect(window.virtualXmin,window.virtualYmin,stepX*dim,stepY*dim,true);

    }
    public String toString(){
         return "Display de Queens Board \nGreen Color - Good queen\nRed Color - Queen atack\nDisplay the best element";
    }

}
