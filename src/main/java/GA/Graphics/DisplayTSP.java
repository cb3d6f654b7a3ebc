/*
 * Plots the city layout from the static TSP data and draws the visiting order of the first
 * genotype over it. Show first fits the window's real range to the bounding box of all cities and
 * normalises both scales. It then draws the axes and a numbered marker per city, and calls
 * drawWay. drawWay frames the area, draws the closed tour in green and puts red dots on the tour's
 * cities. City coordinates come only from static methods; the genotype supplies only the order.
 */
package GA.Graphics;

import GA.Problem.TSP;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Graphics;

public class DisplayTSP extends  AbstractDisplay {
    public void Show(Graphics gr, VirtualDisplay window,SimplesPopulation pop) {
        TSP ts=(TSP)pop.getGenotype(0);
        // The bounding box starts from city 0 and is widened by each later city. For example,
        // cities at x 3, 9 and 1 give realXmin 1 and realXmax 9.
        window.realXmin=TSP.GetCityX(0);
        window.realXmax=TSP.GetCityX(0);
        window.realYmin=TSP.GetCityY(0);
        window.realYmax=TSP.GetCityY(0);
        for (int i=1;i<TSP.GetNumCities();i++){
             if (window.realXmin > TSP.GetCityX(i)){window.realXmin=TSP.GetCityX(i);}
             if (window.realXmax < TSP.GetCityX(i)){window.realXmax=TSP.GetCityX(i);}
             if (window.realYmin > TSP.GetCityY(i)){window.realYmin=TSP.GetCityY(i);}
             if (window.realYmax < TSP.GetCityY(i)){window.realYmax=TSP.GetCityY(i);}
        }
        // These run once the real bounds are final and before any getXVirtual or getYVirtual
        // mapping below.
        window.NormalizeXScale();
        window.NormalizeYScale();
        drawAxis(gr,window);
        for (int i=0;i<TSP.GetNumCities();i++){
           int xx=window.getXVirtual(TSP.GetCityX(i));
           int yy=window.getYVirtual(TSP.GetCityY(i));
           gr.setColor(Color.DARK_GRAY);
           // A 20x15 oval is placed around the mapped point, and the city index is written in
           // white on it.
           gr.fillOval(xx-10,yy-10,20,15);
           gr.setColor(Color.white);
           gr.drawString(""+i,xx-5,yy);
        }
        drawWay(ts,gr,window);
    }
    public void drawWay(TSP ts,Graphics gr,VirtualDisplay window){
        gr.setColor(Color.LIGHT_GRAY);
        gr.draw3DRect(window.virtualXmin,window.virtualYmin,window.virtualXmax-window.virtualXmin,window.virtualYmax-window.virtualYmin,true);

        gr.setColor(Color.green);
        for (int i=0;i<TSP.GetNumCities();i++){
        int c1=ts.GetCity(i);
        // The modulo closes the tour. With 5 cities, i=4 links the city at position 4 back to the
        // one at position 0.
        int c2=ts.GetCity((i+1)%TSP.GetNumCities());
           int x1=window.getXVirtual(TSP.GetCityX(c1));
           int x2=window.getXVirtual(TSP.GetCityX(c2));
           int y1=window.getYVirtual(TSP.GetCityY(c1));
           int y2=window.getYVirtual(TSP.GetCityY(c2));
           gr.drawLine(x1,y1,x2,y2);
        }
        gr.setColor(Color.red);
        int SIZE=8;
        // A second pass is made after all lines are drawn, so the red dots sit on top of them.
        // Every city is dotted twice, once as the start of an edge and once as its end.
        for (int i=0;i<TSP.GetNumCities();i++){
        int c1=ts.GetCity(i);
        int c2=ts.GetCity((i+1)%TSP.GetNumCities());
           int x1=window.getXVirtual(TSP.GetCityX(c1));
           int x2=window.getXVirtual(TSP.GetCityX(c2));
           int y1=window.getYVirtual(TSP.GetCityY(c1));
           int y2=window.getYVirtual(TSP.GetCityY(c2));
           gr.setColor(Color.red);
           gr.fillOval(x1-SIZE/2,y1-SIZE/2,SIZE,SIZE);
           gr.fillOval(x2-SIZE/2,y2-SIZE/2,SIZE,SIZE);
        }
    }
    public String toString(){
         return "Travelling salesman\nDisplay the best individual of population";
    }

}
