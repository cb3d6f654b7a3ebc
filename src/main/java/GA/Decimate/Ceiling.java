package GA.Decimate;

import GA.Problem.AbstractIndividual;

/**Ceiling Decimation Technology
Simplest Decimation - in the ceiling decimation all #copys of individuals is 
Divide by a factor and generate the next integer value

*/

public class Ceiling extends AbstractDecimation
{
/**reducion factor*/
double div=1.1;

/**
Set divisor number*/
public void SetDivisionFactor(double number)
	{
	// A factor of 1 leaves every count unchanged. A factor below 1 raises the counts instead of
	// lowering them.
	div=number;
	}



/**
Decimate - Execute the action of decimate populaton
Execute the ceiling action of decition

*/
public void Execute()
	{
	for (int index=0; index<pop.getNumGenotypes() ; index++)
        {
        AbstractIndividual i=pop.getGenotype(index);
        // The ceiling keeps any positive count at 1 or more. For example, with div 1.1, a count of
        // 10 becomes ceil(9.09)=10 and a count of 1 becomes ceil(0.909)=1. A count of 0 stays 0.
        i.setNumCopys((int)Math.ceil(i.getNumCopys()/div));
        }
	}
/**
A string description about this Technologie*/
public String toString()
	{
	StringBuffer str=new StringBuffer();
	str.append("Ceiling Decimation\n");
	str.append("Divide #copys of each genome by a factor\n");
	str.append("new #copys is the next integer of division \n");

	return str.toString();
	}
}
