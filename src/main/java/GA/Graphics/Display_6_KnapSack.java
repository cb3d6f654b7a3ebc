/*
 * Shows genotypes 0 to 5 of the population as knapsack panels in a 3x3 grid. Genotype 0 takes the
 * top-right 2x2 block and the rest take the left column and the bottom row. Each panel shows the
 * fitness and the total height as text, one bar per item (dark green when its bit is set, red
 * otherwise) and a gauge of the total height against the maximum. Only the largest panel also gets
 * DrawKnapsackValues, which adds the maximum and per-item labels. Show narrows the shared window
 * per panel and restores its four bounds at the end.
 */
package GA.Graphics;

import GA.Problem.C_Knapsack;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Display_6_KnapSack extends AbstractDisplay {
     private static final short  SPACE_BETWEEN_WINDOWS = 10;

    public void Show(Graphics gr, VirtualDisplay window, SimplesPopulation pop) {
        gr.setColor(Color.BLACK);
        gr.fillRect(0,0,window.virtualXmax+50,window.virtualYmax+50);
        int origX=window.virtualXmin;
        int origY=window.virtualYmin;
        int maxX=window.virtualXmax;
        int maxY=window.virtualYmax;
        int DX=(window.virtualXmax-window.virtualXmin)/3;
        int DY=(window.virtualYmax-window.virtualYmin)/3;
        // the best individual takes the large top-right area, the next five fill the border cells
        C_Knapsack s=(C_Knapsack)pop.getGenotype(0);
        window.virtualXmin=origX+1*DX;window.virtualYmin=origY+0*DY;
        window.virtualXmax=origX+3*DX-1*SPACE_BETWEEN_WINDOWS;window.virtualYmax=origY+2*DY-1*SPACE_BETWEEN_WINDOWS;
        DrawKnapsack(gr,window,s);
        // Drawn over the same region as the panel, so its labels line up with the bars drawn just
        // before.
        DrawKnapsackValues(gr,window,s);

        s=(C_Knapsack)pop.getGenotype(1);
        window.virtualXmin=origX+0*DX;window.virtualYmin=origY+0*DY;
        window.virtualXmax=origX+1*DX-1*SPACE_BETWEEN_WINDOWS;window.virtualYmax=origY+1*DY-1*SPACE_BETWEEN_WINDOWS;
        DrawKnapsack(gr,window,s);
         s=(C_Knapsack)pop.getGenotype(2);
        window.virtualXmin=origX+0*DX;window.virtualYmin=origY+1*DY;
        window.virtualXmax=origX+1*DX-1*SPACE_BETWEEN_WINDOWS;window.virtualYmax=origY+2*DY-1*SPACE_BETWEEN_WINDOWS;
        DrawKnapsack(gr,window,s);
        s=(C_Knapsack)pop.getGenotype(3);
        window.virtualXmin=origX+0*DX;window.virtualYmin=origY+2*DY;
        window.virtualXmax=origX+1*DX-1*SPACE_BETWEEN_WINDOWS;window.virtualYmax=origY+3*DY-1*SPACE_BETWEEN_WINDOWS;
        DrawKnapsack(gr,window,s);
        s=(C_Knapsack)pop.getGenotype(4);
        window.virtualXmin=origX+1*DX;window.virtualYmin=origY+2*DY;
        window.virtualXmax=origX+2*DX-1*SPACE_BETWEEN_WINDOWS;window.virtualYmax=origY+3*DY-1*SPACE_BETWEEN_WINDOWS;
        DrawKnapsack(gr,window,s);
        s=(C_Knapsack)pop.getGenotype(5);
        window.virtualXmin=origX+2*DX;window.virtualYmin=origY+2*DY;
        window.virtualXmax=origX+3*DX-1*SPACE_BETWEEN_WINDOWS;window.virtualYmax=origY+3*DY-1*SPACE_BETWEEN_WINDOWS;
        DrawKnapsack(gr,window,s);
        // Each panel call overwrote the shared bounds, so they are restored before the closing
        // text is placed from virtualXmax and virtualYmax.
        window.virtualXmin=origX;
        window.virtualYmin=origY;
        window.virtualXmax=maxX;
        window.virtualYmax=maxY;
        DrawAuthor("(c) jdoe 2007",gr,window.virtualXmax-100,window.virtualYmax+20);
    }

    protected void DrawKnapsack(Graphics gr,VirtualDisplay w,C_Knapsack s){
         gr.setColor(Color.LIGHT_GRAY);
         gr.drawRoundRect(w.virtualXmin,w.virtualYmin,w.getVirtualWidth(),w.getVirtualHeight(),10,10);
         gr.setColor(Color.WHITE);
         gr.setFont(new Font("Verdana",Font.BOLD,12));
         gr.drawString("\u20ac "+Utils.DoubleToString(s.Fitness(),10),w.virtualXmin+10,w.virtualYmin+20);
         gr.drawString("k "+Utils.DoubleToString(s.getTotalHeight(),10),w.virtualXmin+10,w.virtualYmin+40);
         // The height is split into tenths: item bars sit in the fifth tenth, starting at 4*ySize,
         // and the gauge runs from 5 1/3 tenths down to 20 pixels above the bottom.
         int ySize=w.getVirtualHeight()/10;
         int Y1=w.virtualYmin+4*ySize;
         // The width is split into DIM_ITEMS+1 columns and each bar is shifted half a column,
         // leaving half-column margins. For example, width 300 with 9 items gives stepX=30, with
         // the first bar at +15 and 28 wide.
         int stepX=w.getVirtualWidth()/(1+s.getDIM_ITEMS());
         for (int x=0;x<s.getDIM_ITEMS();x++){
            if (s.getBit(x)){
              gr.setColor(new Color(0,128,0));
            }else{
               gr.setColor(Color.RED);
             }
            gr.fillRect(w.virtualXmin+x*stepX+stepX/2,Y1,stepX-2,ySize);
         }
         Y1=w.virtualYmin+ySize*5+ySize/3;
         int Y2=w.virtualYmax-20;
         int X1=w.virtualXmin+10;
         // The gauge is half the panel width. Integer division first, so width 301 gives 75*2=150.
         int X2=X1+w.getVirtualWidth()/4*2;
         double DX=(X2-X1);
         gr.setColor(Color.LIGHT_GRAY);
         gr.fillRoundRect(X1,Y1,X2-X1,Y2-Y1,10,10);
         // fill bar proportional to the weight carried relative to the capacity
         double dim=s.getTotalHeight()*DX/s.getMaxHeight();
         if (dim+X1>w.virtualXmax) dim=w.virtualXmax-X1;
         gr.setColor(Color.WHITE);
         gr.fillRoundRect(X1,Y1+5,(int)dim,Y2-Y1-10,10,10);
    }

    protected void DrawKnapsackValues(Graphics gr,VirtualDisplay w,C_Knapsack s){
         int ySize=w.getVirtualHeight()/10;
         // The maximum is written in the fourth tenth, just above the bar row.
         int Y1=w.virtualYmin+3*ySize;
         int stepX=w.getVirtualWidth()/(1+s.getDIM_ITEMS());
         gr.setFont(new Font("Verdana",Font.BOLD,16));
         gr.drawString("MAX:"+Utils.DoubleToString(s.getMaxHeight(),10),w.virtualXmin+10,Y1);
         // With more than 15 items only the maximum is shown; the per-item labels are left out.
         if (s.getDIM_ITEMS()>15)return;
         gr.setFont(new Font("Arial",Font.PLAIN,10));
         Y1=w.virtualYmin+4*ySize;
         // Row markers at the left margin: values go on the first line (Y1+10) and item heights on
         // the second (Y1+20).
         gr.drawString("\u20ac",w.virtualXmin+2,Y1+10);
         gr.drawString("K",w.virtualXmin+2,Y1+20);
         for (int x=0;x<s.getDIM_ITEMS();x++){
              gr.setColor(Color.WHITE);
              // The x position matches the bar start plus 2 pixels, so each label sits on its own
              // item's bar.
              gr.drawString(s.getValueItem(x)+"",w.virtualXmin+x*stepX+stepX/2+2,Y1+10);
              gr.drawString(s.getHeightItem(x)+"",w.virtualXmin+x*stepX+stepX/2+2,Y1+20);
         }
    }

}
