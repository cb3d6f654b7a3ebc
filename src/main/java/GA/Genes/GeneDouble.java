package GA.Genes;

/**Double Gene using Genetic Algorithm

This class implements a double gene with a certain precision based to number
of alels

Each sucsessive alel of in bit position to left end 
is worth two times the previous. The unique value of the fist bit to right end
is related with the gena value to 0.

*/

public class GeneDouble extends AbstractGene
{
//=================================================================
//						PRIVATE ATRIBUTTES
//=================================================================

/**mininum value */
protected final double minValue;   

/**maximum value*/
protected final double maxValue;

//=================================================================
//                    PUBLIC METODOS 
//=================================================================

/**
Dinamic gene alocation

@param num number of bits in gene
@param min minimum value of the gene
@param max maximum value of the gene
 */
public GeneDouble(int num,double min,double max)
    {
    super(num);
    minValue=min;
    maxValue=max;
    }
    
 /**
 Contructor of a copy of the Gene
  
  @param g gene to be copied
  */
 public GeneDouble(GeneDouble g)
    {
	super(g.alels);
 	minValue=g.minValue;
 	maxValue=g.maxValue;
 	}
 
 
 
//---------------------------------------------------------------//
/**
Get the gen value 
 
@return value of gene
 */
public double getValue()
    {
    // The raw integer spans 0 to 2^n - 1 and is scaled linearly onto [minValue, maxValue].
    long val=alels.getValue(0,alels.getNumberOfBits());
    // Dividing by 2^n - 1 makes the all-ones pattern map exactly to maxValue. For example, with 3
    // bits, min 0 and max 7, the step is 1 and the value 5 gives 5.0.
    double pow2=Math.pow(2,alels.getNumberOfBits())-1;

    return minValue+val*((maxValue-minValue)/(pow2));
    }
 
//---------------------------------------------------------------//
/**
Make a copy of thishis gene
 
@return Clone of  this gene
 */
public Object clone()
    {
    return new GeneDouble(this);
    }     

public String toString()
	{
	// The string is the decoded real value, not the bit pattern.
	return String.valueOf(getValue());
	}

/**
Get the minimum value of the gene
@return minimimum value of gene
*/
public double getMinValue() 
	{
	return minValue;
	}

/**
Get the maxmimium value of the gene
@return maximum value of gene
*/
public double getMaxValue() 
	{
	return maxValue;
	}

}
