package GA.Graphics;

import GA.Problem.C_Knapsack;
import GA.Problem.C_MKnapsack;
import GA.Problem.H_BusyBeaver;
import GA.Problem.Queens;
import GA.Problem.TSP;
import GA.Util.SimplesPopulation;

import java.awt.Graphics;

/**
 Default graphic of population

The type of display used is elected based on the type of individual

@see AbstractIndividual 
@see AbstractDisplay

*/
//=================================================================
//                             CLASSE
//=================================================================

public class Default extends AbstractDisplay
{

//=================================================================
//                    PUBLIC METODOS 
//=================================================================


/**
Show - Paint the system using information of population
this method must be defined to each representation 

@param gr Graphic object to paint system
@param window virtual window
@param pop System population to paint
*/
public void Show(Graphics gr,VirtualDisplay window,SimplesPopulation pop)
	{
	AbstractDisplay display=null;

	// The display is chosen from the type of the first individual only, so the population must be
	// non-empty and uniform. The specific problem types are checked before the gene-count
	// fallbacks.
	if ((pop.getGenotype(0)) instanceof TSP)
			display=new Display_6_TSP();

	else
		if ((pop.getGenotype(0)) instanceof Queens)
			display=new Display_6_Queens();

	else
		if ((pop.getGenotype(0)) instanceof C_Knapsack)
			display=new Display_6_KnapSack();
		else
			if (pop.getGenotype(0) instanceof C_MKnapsack )
				display=new Display_6_MKnapSack();
			else
			if (pop.getGenotype(0) instanceof H_BusyBeaver )
				display=new Display_6_BusyBeaver();
 	else
			if (pop.getGenotype(0).getGenome().getNumGenes()==1 )
				display=new DisplayFunction2D();	
		else
			if (pop.getGenotype(0).getGenome().getNumGenes()==2)
				display=new DisplayFunction3D();

	// When no case matches, nothing is drawn.
	if(display!=null) display.Show(gr,window,pop);

	}

//-----------------------------------------------------------------------------------
//								METODOS GET//SET
//-----------------------------------------------------------------------------------

public String toString()
	{
	  return "Auto selection of graphics population\n"+
		  	"Function 2D , Function 3D , Queens \n"+
		    "Travelling Salesman";

	}

}
