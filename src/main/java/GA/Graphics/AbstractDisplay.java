package GA.Graphics;

import GA.Util.SimplesPopulation;
import GA.Util.Utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
This class implements a screen display module integrated into the system
It also provides a series of functions to support the module

To create a new module must extend this abstract class and implement the "Show".

Recommendations to write a new module:
Each frame (window) must be normalized so that lies between a certain range between 0 and 1.
for example [-10 \ 4]
is responsibility of the module to query the measurements of the frame and define 
Each artifact of the module should be the factor to be fitted in new frame.
The size of the frame is always defined upstream (already set)
Consider the text is always in black and the rest of the objects in gray scale
The rest of the frame must always be in color 
The owner (author) of the model is recorded in the DrawAutor string

*/

public abstract class AbstractDisplay
{

//=================================================================
//                       PUBLIC METODOS 
//=================================================================

/**
Show - Paint the system using information of population
this method must be defined to each representation 

@param gr graphics object to desenho grafico 
@param window virtual display
@param pop Population to extract displayment information
@see VirtualDisplay
@see SimplesPopulation
*/
public abstract void Show(Graphics gr,VirtualDisplay window,SimplesPopulation pop);

/**
Desenha Eixos e Malha de referencia para o grafico

@param gr graphics object to desenho grafico 
@param window virtual display  
@see VirtualDisplay
*/
public void drawAxis(Graphics gr,VirtualDisplay window)
		{
		int x1=0,x2=0;
		int y1=0,y2=0;

		// ==== Fundo ====//
		gr.setColor(Color.LIGHT_GRAY);
		// The 40-pixel margin beyond the virtual maximum is also painted, so the tick labels drawn
		// outside the plot area sit on the background.
		gr.fillRect(0,0,window.virtualXmax+40,window.virtualYmax+40);
	
		// ==== Area do grafico = Preto ====//
		gr.setColor(Color.BLACK);
		gr.fillRect(window.virtualXmin,window.virtualYmin,window.virtualXmax-window.virtualXmin,window.virtualYmax-window.virtualYmin);

		// ==== Eixo Horizontal do objeto
		gr.setColor(Color.RED);
		Font f1=new Font("arial",Font.BOLD,10);
		gr.setFont(f1);
		x1= window.getXVirtual(window.realXmin);
		x2= window.getXVirtual(window.realXmax);
		// The step is one tenth of the floored real span. A span below 1 would give a step of 0,
		// and a loop that never advances, so the displays widen the window first (Normalize*Scale).
		double   stepX=Math.floor(window.realXmax-window.realXmin)/10.0;
		double x=window.realXmin;
		// When the range straddles zero, the ticks are aligned on 0. The start steps back from 0
		// by whole steps until one more step would pass realXmin.
		if ((window.realXmax*window.realXmin)<0)
			{
			// The empty loop body is intentional. Only the updated x is needed.
			for ( x=0 ;x-stepX>window.realXmin;x=x-stepX);
			}
		y1= window.getYVirtual(window.realYmin);
		y2= window.getYVirtual(window.realYmax);

		while (x<window.realXmax)
			{
			x1= window.getXVirtual(x);
			gr.setColor(Color.LIGHT_GRAY);
			gr.drawLine(x1,y1,x1, y2);
			gr.setColor(Color.BLUE);
			gr.drawString(Utils.DoubleToString(x,6),x1, y1+20);
			x=x+stepX;
			}

		// ==== Eixo Vertical do objeto
		y1= window.getYVirtual(window.realYmin);
		y2= window.getYVirtual(window.realYmax);
		// This is the same alignment rule as for the X axis, applied to Y.
		double   stepY=Math.floor(window.realYmax-window.realYmin)/10.0;
		double y=window.realYmin;
			if ((window.realYmax*window.realYmin)<0)
				{
				for (y=0;y-stepY>window.realYmin;y=y-stepY);
				}

		x1= window.getXVirtual(window.realXmin);
		x2= window.getXVirtual(window.realXmax);

		while (y<window.realYmax)
			{
			y1=window.getYVirtual(y);
			gr.setColor(Color.LIGHT_GRAY);
			gr.drawLine(x1,y1,x2, y1);	
			gr.setColor(Color.BLUE);
			// The Y labels are drawn 35 pixels left of the plot border.
			gr.drawString(Utils.DoubleToString(y,6),x1-35, y1);
			y=y+stepY;
			}

		//===== Foco no eixo de coordenadas
		x1= window.getXVirtual(window.realXmin);
		x2= window.getXVirtual(window.realXmax);
		y1= window.getYVirtual(window.realYmin);
		y2= window.getYVirtual(window.realYmax);

		gr.setColor(Color.RED);
		// These two rectangles are the lines y=0 and x=0. They fall outside the plot when zero is
		// not in range.
		gr.drawRect(x1,window.getYVirtual(0),x2-x1,1);
		gr.drawRect(window.getXVirtual(0),y2,1,y1-y2);
	
		gr.drawRect(x1,y2,x2-x1,y1-y2);
		}

/**
Draws the author text with a dark shadow offset by one pixel*/
protected void DrawAuthor(String author,Graphics gr,int px,int py)
	{
	gr.setFont(new Font("Arial",Font.PLAIN,10));
	gr.setColor(Color.DARK_GRAY);
	// The shadow is drawn first so the light text is painted over it.
	gr.drawString(author,px+1,py+1);
	gr.setColor(Color.LIGHT_GRAY);
	gr.drawString(author,px,py);
	
	}

public String toString()
	{
	return null;
	}
}
