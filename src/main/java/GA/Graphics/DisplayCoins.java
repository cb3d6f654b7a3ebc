package GA.Graphics;

import GA.Problem.ChangeMoney;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Graphics;

/**
Display the number of coins (problem change)

*/
//=================================================================
//                             CLASSE
//=================================================================

public class DisplayCoins extends AbstractDisplay
{

//=================================================================
//                    PUBLIC METODOS 
//=================================================================


/**
Show - Paint the system using information of population
this method must be defined to each representation 

@param gr desenho grafico
@param window janela virtual
@param pop Populacao longo tempo
*/
public void Show(Graphics gr,VirtualDisplay window,SimplesPopulation pop)
	{
	gr.setColor(Color.lightGray);
	// Back ground
	gr.fillRect(0,0,window.virtualXmax+50,window.virtualYmax+50);

	// The cast assumes the first individual is a ChangeMoney. Only that individual is drawn.
	ChangeMoney mc=(ChangeMoney)pop.getGenotype(0);
	// The width is split into quarters, and stack c is centred at x0*c.
	int x0=(window.virtualXmax-window.virtualXmin)/4;
	int y0=window.virtualYmax-150;
	int size=(int)(x0*.2);
	gr.setColor(Color.BLUE);

	// one stack of coins per gene, each stack drawn larger than the previous
	for (int c=1;c<=4;c++)
		{
		// The code assumes at least 4 genes. The gene value is used as the coin count.
		int number=(int)mc.getGenome().getGene(c-1).getValue();
		for (int i=0;i<number;i++)
			{
			gr.setColor(Color.white);
			// Each coin is raised by 3 pixels, which gives the look of a stack.
			gr.fillOval(x0*c-size,y0-size-i*3,size*2,size*2);
			gr.setColor(Color.BLACK);
			gr.drawOval(x0*c-size,y0-size-i*3,size*2,size*2);
			gr.drawString(""+number,x0*c,y0-i*3);
			}
			// Each stack's coins are drawn 20% larger than the previous stack's.
			size=(int)(size*1.2);
		}
	DrawAuthor("(c) Demo Author 2005",gr,window.virtualXmax-100,window.virtualYmax+20);

	}


}
