package GA.Genes;

/**Bit Chain using Genetic Algorithm

Gene Binary is the classic gene representation
	it represents a number in integer form
	it's value increase in bit position significants
	the maximum value is 2 raised to number of alels
 
*/

public class GeneBinary extends AbstractGene
{

//=================================================================
//               PUBLIC METODOS: CONSTRUCTORS
//=================================================================

/**
 Contructor to dinamic alocation gene having defined number of alels   

 @param num number of alels (bits)
  */
public GeneBinary(int num)
    {
    super(num);
    }
    
/**
Construtor copy to gene binary */

public GeneBinary(GeneBinary g)
	{
	// The copy passes the source's alels object to the superclass constructor. Whether the bits
	// are duplicated or shared depends on AbstractGene.
	super(g.alels);
	}
    

//=================================================================
//                    PUBLIC METODOS
//=================================================================

/**
 Get the gen value 
 
 @return value of gene
 */
 public double getValue()
     {
     // All bits are read as one unsigned integer. With n bits the range is 0 to 2^n - 1, so 4 bits
     // give 0 to 15.
     return  alels.getValue(0,alels.getNumberOfBits());
     }
//---------------------------------------------------------------//
/**
 Get the value of one alel in the gene 
  
 @return <code>true </code> or <code>false</code>
 */
 public boolean getBit(int p)
     {
     return alels.getBit(p);
     }
 
public int getBitValue(int p)
     {
     // This maps the bit to 1 or 0 so callers can do arithmetic with it.
     return (alels.getBit(p)?1:0);
     }
 
//---------------------------------------------------------------//
/**
Make a copy of this gene
  
@return clone of this gene 
 */
 
public Object clone()
     {
     return new GeneBinary(this);
     }     
     
public String toString()
	{
	return alels.toString();
	}

}
