package GA.Graphics;

import GA.Genes.AbstractGene;
import GA.Genes.GeneBinary;
import GA.Genes.GeneDouble;
import GA.Genes.GeneInteger;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Graphics;

/**
Display the fitness value for all the population for functions in 2 dimensions.

@see AbstractIndividual 
@see  AbstractDisplay

*/
//=================================================================
//                             CLASSE
//=================================================================
public class DisplayFunction2D extends AbstractDisplay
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
	// The real limits must be set before drawAxis and the point mapping use the window.
	getXMinMax(pop,window);
	getYMinMax(pop,window);
	drawAxis(gr,window);
	drawPopulation2D(gr,window,pop);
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
private void drawPopulation2D(Graphics gr,VirtualDisplay window,SimplesPopulation pop)
	{
	int SIZE=3;

	// Drawing of population
	gr.setColor(Color.GREEN);

	for (int i=0;i<pop.getNumGenotypes();i++)
			{
			// X is the first gene's decoded value and Y is the fitness.
			double x=pop.getGenotype(i).getGenome().getGene(0).getValue();
			double y=pop.getGenotype(i).getFitness();
			gr.fillRect(window.getXVirtual(x)-SIZE,window.getYVirtual(y)-SIZE,SIZE*2,SIZE*2);
			}
	
	}

//=================================================================
//                   PRIVATE METODOS 
//=================================================================

/**
Define the limits of the values of x 
Value of the gene is from limits of the Genotype

@param pop Population to extract information
@param window Real limits to mapping
@see SimplesPopulation
*/
private void getXMinMax(SimplesPopulation pop,VirtualDisplay window)
	{
	// The limits come from the first individual's first gene. Other gene types leave the previous
	// limits in place.
	AbstractGene g1=pop.getGenotype(0).getGenome().getGene(0);

	if (g1 instanceof GeneBinary)
		{
		GeneBinary gb=(GeneBinary)g1;
		//getting the superiors and inferiors limits
		int bits=gb.getNumAlels();
		window.realXmin=0;
		// 2^bits is one above the largest binary value, which leaves a little headroom on the
		// axis.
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
Define the limits of the values of y using Min and Max limits of all individuals 
in population

@param pop Population to extract information
@param window Real limits to mapping

@see VirtualDisplay
@see SimplesPopulation
@see AbstractIndividual 

*/

private void getYMinMax(SimplesPopulation pop,VirtualDisplay window)
	{
	//getting the superiors and inferiors limits
	
	window.realYmin=pop.getGenotype(0).getFitness();
	// The min and max start from the first individual, so the population must be non-empty.
	window.realYmax=pop.getGenotype(0).getFitness();


	for (int i=1;i<pop.getNumGenotypes();i++)
		{
		if (pop.getGenotype(i).getFitness()>window.realYmax) window.realYmax=pop.getGenotype(i).getFitness();			
		if (pop.getGenotype(i).getFitness()<window.realYmin) window.realYmin=pop.getGenotype(i).getFitness();			
		}

	// All individuals at the same fitness give an empty Y range, and what that does depends on
	// NormalizeYScale.
	window.NormalizeYScale();
	}

//=================================================================
//                       GETTERS //SETTERS METODOS 
//=================================================================

public String toString()
	{
	  return "Function 2D \n"+
		  	"X axis - gene Value\n"+
		  	"Y axis - fitness of gene\n"+
		  	"Display the all the population";
	}


}
