/*
 * Shows genotypes 0 to 5 of the population as busy-beaver machine diagrams laid out on a 3x3 grid.
 * Genotype 0 takes the 2x2 block at the top right. Genotypes 1 to 3 fill the left column from top
 * to bottom, and 4 and 5 take the middle and right of the bottom row. Show narrows the shared
 * window to each cell before calling DrawTouring, then restores all four bounds before drawing the
 * closing text. DrawTouring runs the machine, draws its panel, calls drawBeaver for the state
 * diagram, and writes the fitness and tape.
 */
package GA.Graphics;

import GA.Problem.H_BusyBeaver;
import GA.Problem.Utils.Touring;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Display_6_BusyBeaver extends AbstractDisplay {
    /**
     * Gap in virtual pixels cut from the right and bottom of each cell, so neighbouring panels do
     * not touch.
     */
    private static final short  SPACE_BETWEEN_WINDOWS = 10;

    public void Show(Graphics gr, VirtualDisplay window, SimplesPopulation pop) {
        gr.setColor(Color.BLACK);
        gr.fillRect(0,0,window.virtualXmax+50,window.virtualYmax+50);
        int origX=window.virtualXmin;
        int origY=window.virtualYmin;
        int maxX=window.virtualXmax;
        int maxY=window.virtualYmax;
        // A third of each side. For 0..600, DX=200, so genotype 0 spans x from 200 to 590 after
        // the gap.
        int DX=(window.virtualXmax-window.virtualXmin)/3;
        int DY=(window.virtualYmax-window.virtualYmin)/3;
        // the best individual takes the large top-right area, the next five fill the border cells
        H_BusyBeaver s=(H_BusyBeaver)pop.getGenotype(0);
        window.virtualXmin=origX+1*DX;window.virtualYmin=origY+0*DY;
        window.virtualXmax=origX+3*DX-1*SPACE_BETWEEN_WINDOWS;window.virtualYmax=origY+2*DY-1*SPACE_BETWEEN_WINDOWS;
        DrawTouring(gr,window,s);
        s=(H_BusyBeaver)pop.getGenotype(1);
        window.virtualXmin=origX+0*DX;window.virtualYmin=origY+0*DY;
        window.virtualXmax=origX+1*DX-1*SPACE_BETWEEN_WINDOWS;window.virtualYmax=origY+1*DY-1*SPACE_BETWEEN_WINDOWS;
        DrawTouring(gr,window,s);
        s=(H_BusyBeaver)pop.getGenotype(2);
        window.virtualXmin=origX+0*DX;window.virtualYmin=origY+1*DY;
        window.virtualXmax=origX+1*DX-1*SPACE_BETWEEN_WINDOWS;window.virtualYmax=origY+2*DY-1*SPACE_BETWEEN_WINDOWS;
        DrawTouring(gr,window,s);
        s=(H_BusyBeaver)pop.getGenotype(3);
        window.virtualXmin=origX+0*DX;window.virtualYmin=origY+2*DY;
        window.virtualXmax=origX+1*DX-1*SPACE_BETWEEN_WINDOWS;window.virtualYmax=origY+3*DY-1*SPACE_BETWEEN_WINDOWS;
        DrawTouring(gr,window,s);
        s=(H_BusyBeaver)pop.getGenotype(4);
        window.virtualXmin=origX+1*DX;window.virtualYmin=origY+2*DY;
        window.virtualXmax=origX+2*DX-1*SPACE_BETWEEN_WINDOWS;window.virtualYmax=origY+3*DY-1*SPACE_BETWEEN_WINDOWS;
        DrawTouring(gr,window,s);
        s=(H_BusyBeaver)pop.getGenotype(5);
        window.virtualXmin=origX+2*DX;window.virtualYmin=origY+2*DY;
        window.virtualXmax=origX+3*DX-1*SPACE_BETWEEN_WINDOWS;window.virtualYmax=origY+3*DY-1*SPACE_BETWEEN_WINDOWS;
        DrawTouring(gr,window,s);
        // All four bounds were overwritten on the shared window above, so they are restored here
        // for later drawing.
        window.virtualXmin=origX;
        window.virtualYmin=origY;
        window.virtualXmax=maxX;
        window.virtualYmax=maxY;
        DrawAuthor("(c) jdoe 2007",gr,window.virtualXmax-100,window.virtualYmax+20);
    }
    protected void DrawTouring(Graphics gr,VirtualDisplay w,H_BusyBeaver b){
         // The machine is run on every repaint, before getTape is read for the text line below.
         Touring m=b.getMachine();
         m.run();
         gr.setColor(Color.DARK_GRAY);
         gr.fillRoundRect(w.virtualXmin,w.virtualYmin,w.getVirtualWidth(),w.getVirtualHeight(),5,5);
        gr.setColor(Color.LIGHT_GRAY);
        gr.drawRoundRect(w.virtualXmin,w.virtualYmin,w.getVirtualWidth(),w.getVirtualHeight(),5,5);

        // The diagram starts a quarter of the way down the panel. The top quarter is left for the
        // two text lines at height/8 minus and plus 10.
        drawBeaver(m,gr,w.virtualXmin+5,w.virtualYmin+w.getVirtualHeight()/4,w.virtualXmax-5,w.virtualYmax-5);
        // The font size follows the panel height, with a floor of 10 points.
        int DIM= Math.max(10,w.getVirtualHeight()/15);
        gr.setFont(new Font("Courier",Font.BOLD,DIM));
          gr.setColor(Color.WHITE);
         gr.drawString("F: "+b.Fitness() ,w.virtualXmin+10,w.virtualYmin+w.getVirtualHeight()/8-10);
         gr.drawString("T: "+m.getTape() ,w.virtualXmin+10,w.virtualYmin+w.getVirtualHeight()/8+10);
    }
    /**
     * Lays out the N states as columns sx wide along a band at mid-height. For each state, the
     * rule for symbol 0 is drawn as a stem rising sy*(i+1), and the rule for symbol 1 as a stem
     * falling sy*(i+2). When the next rule is non-negative, a bracket joins the stem to the target
     * state's column. A circle at the stem tip shows the instruction.
     */
    public void drawBeaver(Touring m,Graphics gr,int x0,int y0,int x1,int y1){
        int dx=x1-x0;
        int dy=y1-y0;
        int N=m.getN();
        int sx=dx/(N);
        // The height is split into 2N+2 rows so that the deepest stems fit. With dy=220 and N=4,
        // sy=22: the top stem reaches 88 above the band and the lowest reaches 110 below it.
        int sy=dy/(2*N+2);
        int DIM= Math.max(10,dy/10);
        gr.setColor(Color.BLACK);
        gr.fillRect(x0,y0,dx,dy);

        int py=y0+dy/2-sy/2;
        gr.setFont(new Font("Courier",Font.BOLD,DIM));
        for (int i=0;i<N;i++){
           int px=x0+i*sx;
           gr.setColor(getColor(i));
           int px0=x0+i*sx+3*sx/4;
           gr.drawLine(px0,py,px0,py-sy*(i+1));
           int fin=m.getProgramNextRule(0,i);
           if (fin>=0){
               // The target column is offset by sx/8 plus 3 pixels per source state, so brackets
               // from different states into the same target do not overlap.
               int px1=x0+fin*sx+sx/8+i*3;
               gr.drawLine(px1,py,px1,py-sy*(i+1));
               gr.drawLine(px0,py-sy*(i+1),px1,py-sy*(i+1));
           }
           // A linked rule gets a black circle; otherwise the circle stays filled in the state's
           // colour.
           if (fin>=0){gr.setColor(Color.BLACK);}
           gr.fillOval(px+3*sx/4-DIM/2,py-sy*(i+1)-DIM/2,DIM,DIM);
           gr.setColor(getColor(i));
           gr.drawOval(px+3*sx/4-DIM/2,py-sy*(i+1)-DIM/2,DIM,DIM);
           gr.setColor(Color.WHITE);
           gr.drawString(m.getProgramInstruction(0,i),px0-DIM/3,py-sy*(i+1)+DIM/3);
           gr.setColor(getColor(i));
           px0=x0+i*sx+3*sx/4;
           gr.drawLine(px0,py,px0,py+sy*(i+2));
           fin=m.getProgramNextRule(1,i);
           if (fin>=0){
               int px1=x0+fin*sx+sx/8+i*3;
               gr.drawLine(px1,py,px1,py+sy*(i+2));
               gr.drawLine(px0,py+sy*(i+2),px1,py+sy*(i+2));
           }
           if (fin>=0){gr.setColor(Color.BLACK);}
           gr.fillOval(px+3*sx/4-DIM/2,py+sy*(i+2)-DIM/2,DIM,DIM);
           gr.setColor(getColor(i));
           gr.drawOval(px+3*sx/4-DIM/2,py+sy*(i+2)-DIM/2,DIM,DIM);
           gr.setColor(Color.WHITE);
           gr.drawString(m.getProgramInstruction(1,i),px0-DIM/3,py+sy*(i+2)+DIM/3);
        }
        // The state boxes are drawn after all the stems, so they cover the stem bases at py.
        for (int i=0;i<N;i++){
           int px=x0+i*sx;
           gr.setColor(getColor(i));
           gr.fillRoundRect(px,py,sx,sy,DIM/2,DIM/2);
        }

    }
    /**
     * Colours cycle through seven entries by state index, so index 8 wraps to index 1, GREEN.
     */
    Color getColor(int index){
           Color[] c={Color.MAGENTA,Color.GREEN,Color.RED,Color.YELLOW,Color.CYAN,Color.PINK,Color.ORANGE};
           return c[index % c.length];
    }

}
