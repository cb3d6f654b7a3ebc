package GA.Graphics;

import GA.Genes.AbstractGene;
import GA.Genes.GeneBinary;
import GA.Genes.GeneDouble;
import GA.Genes.GeneInteger;
import GA.Graphics.Utils.Colors;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Graphics;

/**
Based to populations that have binary genomes whit N genes of same size

As Binary Genome - gene values belongs to interval [0 2 ^bits]
*/
//=================================================================
//                             CLASSE
//=================================================================

public class DisplayFunctionAckley extends AbstractDisplay
{


/**
Object responsable to deal whit collors used in the display*/
	Colors color=new Colors(-1.0,25.0);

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
	// The limits must be set before the axes are drawn.
	getX1MinMax(pop,window);
	getX2MinMax(pop,window);
	drawAxis(gr,window);
	drawPopulation3D(gr,window,pop);
	}



/**
Paint a population along in a each step of time whit base on this population an based to one best individual

@param gr Juth to paint with graphics
@param window Virtual Screen

@see AbstractDisplay
@see AbstractIndividual 
@see SimplesPopulation 
@see VirtualDisplay
*/

private void drawPopulation3D(Graphics gr,VirtualDisplay window,SimplesPopulation pop)
	{
	int SIZE=3;

	// This repeats the setup already done in Show.
	getX1MinMax(pop,window);
	getX2MinMax(pop,window);
	drawAxis(gr,window);

	// Drawing of population
	gr.setColor(Color.GREEN);

	for (int i=0;i<pop.getNumGenotypes();i++)
			{
			double x=pop.getGenotype(i).getGenome().getGene(0).getValue();
			double y=pop.getGenotype(i).getGenome().getGene(1).getValue();

			// Colors is fixed to the range -1 to 25, unlike DisplayFunction3D.
			gr.setColor((color.getColor(pop.getGenotype(i).getFitness())));
			gr.fillRect(window.getXVirtual(x)-SIZE,window.getYVirtual(y)-SIZE,SIZE*2,SIZE*2);
			}
	
	}


//=================================================================
//                       PRIVATE METODOS 
//=================================================================

/**
Define the limits of the values of x 
Value of the gene is from limits of the Genotype

@param pop Population to extract information
@param window Real limits to mapping
@see SimplesPopulation
*/
private void getX1MinMax(SimplesPopulation pop,VirtualDisplay window)
	{
	// The X range comes from the first gene of the first individual.
	AbstractGene g1=pop.getGenotype(0).getGenome().getGene(0);

	if (g1 instanceof GeneBinary)
		{
		GeneBinary gb=(GeneBinary)g1;
		//getting the superiors and inferiors limits
		int bits=gb.getNumAlels();
		window.realXmin=0;
		window.realXmax=Math.pow(2,bits);
		}

	if (g1 instanceof GeneDouble)
		{
		GeneDouble gd=(GeneDouble)g1;
		//getting the superiors and inferiors limits
		window.realXmin=gd.getMinValue();
		window.realXmax=gd.getMaxValue();
		}

	if (g1 instanceof GeneInteger)
		{
		GeneInteger gi=(GeneInteger)g1;
		//getting the superiors and inferiors limits
		window.realXmin=gi.getMinValue();
		window.realXmax=gi.getMaxValue();
		}
	window.NormalizeXScale();
	}

/**
Define the limits of the values of y 
Value of the gene is from limits of the Genotype

@param pop Population to extract information
@param window Real limits to mapping
@see SimplesPopulation
*/
private void getX2MinMax(SimplesPopulation pop,VirtualDisplay window)
	{
	// The second gene gives the Y range, so at least two genes are required.
	AbstractGene g1=pop.getGenotype(0).getGenome().getGene(1);

	if (g1 instanceof GeneBinary)
		{
		GeneBinary gb=(GeneBinary)g1;
		//getting the superiors and inferiors limits
		int bits=gb.getNumAlels();
		window.realYmin=0;
		window.realYmax=Math.pow(2,bits);
		}

	if (g1 instanceof GeneDouble)
		{
		GeneDouble gd=(GeneDouble)g1;
		//getting the superiors and inferiors limits
		window.realYmin=gd.getMinValue();
		window.realYmax=gd.getMaxValue();
		}

	if (g1 instanceof GeneInteger)
		{
		GeneInteger gi=(GeneInteger)g1;
		//getting the superiors and inferiors limits
		window.realYmin=gi.getMinValue();
		window.realYmax=gi.getMaxValue();
		}
	window.NormalizeYScale();
	}

public String toString()
	{
	  // This differs from DisplayFunction3D only in the fixed colour range.
	  return "Function 3D Ackley \n";
	}

}
