package GA.Genes;

import GA.Util.Utils;

/**Integer Gene

This class implements a integer value belongs a certain range using
a minimum number of bits

this range must be transformed in power of 2 (2 to the number of bits)

value =(int)floor(log(max-min)/log(2))+1

Must redefine the intenals atributtes becouse the value of the gene
is an integer and the bits represents huncknows 

*/

public class GeneInteger extends AbstractGene
{

	/**mininil value*/

	private final long minValue ;	

	/**maximum value*/

	private final  long maxValue;

	/**
	 Dinamic gene alocation - gene without value define.
	 @param min minimum integer value of gene 
	 @param max maxmimun integer value of gene 
	 */
	public GeneInteger(long min, long max )
	    {
	    // The bit count is taken from the number of distinct values, max-min+1.
	    super(Utils.getNumBitsToValue((max-min)+1));
		this.minValue = min;
		this.maxValue = max;
		}


/**
 Dinamic gene alocation - gene whit value defined.
 @param min minimum integer value of gene 
 @param max maxmimun integer value of gene 
 @param value initial value of gene
 */
public GeneInteger(long min, long max , long value )
    {
    // This bit count uses floor(log2(max-min)+1), which can differ from the first constructor's
    // count. For example, min 0 and max 7 give floor(2.807+1)=3; a single value, min equal to
    // max, takes one bit.
    super(numBits(max-min));
	this.minValue = min;
	this.maxValue = max;
	// setValue must run after minValue and maxValue are assigned, because it computes the bit
	// count from them.
	setValue(value);
	}

	/**
	Contructor of a copy of the Gene
 
	 @param g gene to be copied
 	*/
	public GeneInteger(GeneInteger g)
	    {
		super(g.alels);
		this.minValue = g.minValue;
		this.maxValue = g.maxValue;
		}    


	/**
	Get the Value of gene
 
	 @return value of this gene
	*/
	public final double getValue()
	    {
	    long intValue=alels.getValue(0, alels.getNumberOfBits());
	    
	    // The stored bits hold the offset from minValue. Bits above the range, which crossover or
	    // random bits can give when it is not a power of two, are clamped to maxValue.
	    return  Math.min(minValue+intValue, maxValue);
	    }


	/**
	Set the Value of gene
 
	 @param value value to store
	*/
	public final void setValue(long value)
		{
		int bits=numBits(maxValue-minValue);
		// The value is stored as an offset. For example, with min 10 and value 13, the bits hold
		// 3.
		alels.storeValue(0,bits,value-minValue);
		}
 
//---------------------------------------------------------------//
	/**
	
	 Make a copy of this gene
   
	 @return clone of this gene 
	  */
 
	public Object clone()
     	{
		return new GeneInteger(this);
     	}     

	/**
	
	Convert this gene to string
	Return The same string of the interger value
	*/	
	public String toString()
		{
		return String.valueOf((int)getValue());
		}

	private static int numBits(long range)
		{
		return (int)Math.floor((Math.log(Math.max(range,1))/Math.log(2)+1));
		}

	/**
	get the minimun value
	@return minimun value of gene
	*/	
	public long getMinValue()
		{
		return minValue;
		}

	/**
	get the maximun value
	@return maximun value of gene
	*/	
	public long getMaxValue()
		{
		return maxValue;
		}

}
