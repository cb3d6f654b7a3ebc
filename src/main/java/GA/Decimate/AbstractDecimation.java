package GA.Decimate;

import GA.Util.SimplesPopulation;

/**Decimation Technlogie

define a decimation to population
O abstract decimator decrease the number of individuals in population

O processo de diminuir a populacao esta de acordo com um certo criterio

*/
public abstract class AbstractDecimation
{

/**Population that decimate model is applyed*/
protected SimplesPopulation pop;

/**
Decimate - Execute the action of decimate population
To decimate population, the simplest ideia is divide each #copys by a constant factor
in next generation the population should in  1/shrink intervals of start population
recommended: start each generation whit population size 2*populationSize/shrink
*/
public abstract void Execute();

//-----------------------------------------------------------------------------------
//								METODOS  GET //SET
//-----------------------------------------------------------------------------------

/**
set the population that died action will be applyed*/
public void setPopulation(SimplesPopulation p)
	{
	// The population is held by reference, so Execute changes the individuals of the caller's
	// population in place.
	pop=p;
	}

/**
A string description about this Technologie*/
public String toString()
	{
	// Subclasses override this to describe their own rule. This text appears only where a subclass
	// does not.
	StringBuffer str=new StringBuffer();
	str.append("Abstract Decimation");
	return str.toString();
	}
}
