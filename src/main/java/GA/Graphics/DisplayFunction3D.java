package GA.Graphics;

import GA.Genes.AbstractGene;
import GA.Genes.GeneBinary;
import GA.Genes.GeneDouble;
import GA.Genes.GeneInteger;
import GA.Graphics.Utils.Colors;
import GA.Util.SimplesPopulation;

import java.awt.Graphics;

/**

Based to populations that have binary genomes whit N genes of same size

As Binary Genome - gene values belongs to interval [0 2 ^bits]
*/
//=================================================================
//                             CLASSE
//=================================================================

public class DisplayFunction3D extends AbstractDisplay
{

/**
Object responsable to deal whit collors used in the display*/
	Colors color=new Colors();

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
	// The limits and axes are computed again inside drawPopulation3D, so this work runs twice.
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

	getX1MinMax(pop,window);
	getX2MinMax(pop,window);
	drawAxis(gr,window);

	// Drawing of population
	for (int i=0;i<pop.getNumGenotypes();i++)
		{
		// Genes 0 and 1 give the position and fitness gives the colour. At least two genes are
		// needed.
		double x=pop.getGenotype(i).getGenome().getGene(0).getValue();
		double y=pop.getGenotype(i).getGenome().getGene(1).getValue();

		// Colors is built with its default range, and fitness values outside it depend on Colors.
		gr.setColor((color.getColor(pop.getGenotype(i).getFitness())));
		gr.fillRect(window.getXVirtual(x)-SIZE,window.getYVirtual(y)-SIZE,SIZE*2,SIZE*2);
		}
	

	}


//-----------------------------------------------------------------------------------
//								PRIVATE METODOS
//-----------------------------------------------------------------------------------

/**
Define the limits of the values of x 
Value of the gene is from limits of the Genotype

@param pop Population to extract information
@param window Real limits to mapping
@see SimplesPopulation
*/
private void getX1MinMax(SimplesPopulation pop,VirtualDisplay window)
	{
	// The X limits come from the first gene of the first individual.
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
	// Gene 1 sets the Y limits, which is why this method writes realYmin and realYmax.
	AbstractGene g1=pop.getGenotype(0).getGenome().getGene(1);

	if (g1 instanceof GeneBinary)
		{
		GeneBinary gb=(GeneBinary)g1;
		//getting the superiors and inferiors limits
		int bits=gb.getNumAlels();
		window.realYmin=0;
		// As on X, 2^bits is one above the largest value.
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
	// The Y range is normalised after the limits are set.
	window.NormalizeYScale();
	}

//=================================================================
//                       GETTERS //SETTERS METODOS 
//=================================================================

public String toString()
	{
	  return "Function 3D \n"+
		  	"X axis - Value of Gene 1\n"+
		  	"Y axis - Value of Gene 2\n"+
		  	"Display the all the population";
	}

}
