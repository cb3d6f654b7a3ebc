package GA.Mutate;

import GA.Problem.AbstractIndividual;
import GA.Util.BitField;
import GA.Util.Utils;

public class Inversion extends AbstractMutation {
	
	/***
	 * Mutates the population.
	 * Select a random interval in the chromossomes and inverts their bits.
	 * 
	 */
	public void Execute( )
	{
		// Loop by population
		AbstractIndividual   original;
	    AbstractIndividual   mutate;
		
	    // Advances only for untouched individuals; a mutated one is removed and appended at the
	    // end, so the next one moves into the same slot.
	    int   indexOfIndidivual = 0;
		
		// The count is re-read each pass; removing and appending keeps it constant.
		for (int index=0;index < pop.getNumIndividuals(); index++)
		{
			double rnd = R.nextDouble();
		    if (  rnd < probability )
		    {
		    	//Get a individual
				original = pop.removeIndividual( indexOfIndidivual);
				
				//Creates a copy
				mutate = (AbstractIndividual) Utils.makeObject(original);
				mutate.copy(original);		
				
				BitField bits = mutate.getGenome().getBinString();
				
				//Chose two bits in a genome
				int fin;				
				// Both ends are drawn independently and may be equal, which leaves the genome
				// unchanged.
				int init = R.nextInt( bits.getNumberOfBits() );
				fin = R.nextInt( bits.getNumberOfBits() );
								
				//Invert the bits between the chosen positions
				doInversion(bits, init, fin);
				
				//Mutate
				mutate.getGenome().setBinString( bits );
				
				pop.addIndividual( mutate );
		    }
		    else 
		    	indexOfIndidivual++;
		}
	}
	
	/**
	 * Reverses the order of the bits in an interval of the genome
	 * @param bits
	 * @param init First bit of the interval
	 * @param fin Last bit of the interval
	 */
    private void doInversion( BitField bits, int init, int fin)
    {
    	int index2;
    	boolean aux;
    	// The ends are ordered so they can come in either order; both are inclusive.
    	if ( fin < init )
    	{
    		int tmp = init;
    		init = fin;
    		fin = tmp;
    	}
    	
        // Change the BITS in the interval
    	for ( index2 = 0; index2 < (fin - init + 1) / 2 ; index2++)
    	{
    		aux = bits.getBit(init+index2);
    		bits.setBit( init+index2, bits.getBit(fin-index2) );
    		bits.setBit( fin-index2, aux );
    	}    	
    }
	
	public String toString()
	{
		StringBuffer str = new StringBuffer();
		str.append("Inversion Mutation:\n");
		str.append("Invert bits in a random interval of one individual\n");
		str.append("x x x [1 1 0 0 0] x x x\n");
		str.append("x x x [0 0 0 1 1] x x x\n");
		
		return str.toString();
	}
	
}
