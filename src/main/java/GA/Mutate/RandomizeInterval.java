package GA.Mutate;

import GA.Problem.AbstractIndividual;
import GA.Util.BitField;
import GA.Util.Utils;

public class RandomizeInterval  extends AbstractMutation {

	
	/***
	 * Mutates the population.
	 * Select a random interval in the chromossomes and randomizes their bits.
	 * 
	 */
	public void Execute( )
	{
		AbstractIndividual   original;
	    AbstractIndividual   mutate;
		
		// The index walks down from the end, so neither a removal nor a mutant appended at the end
		// moves an individual that is still to be visited.
		for (int index=pop.getNumGenotypes()-1;index >= 0; index--)
		{
			double rnd = R.nextDouble();
		    if (  rnd < probability )
		    {
		    	//Get a individual
				original = pop.removeIndividual( index );
				
				//Creates a copy
				mutate = (AbstractIndividual) Utils.makeObject(original);
				mutate.copy(original);		
				
				BitField bits = mutate.getGenome().getBinString();
				//Chose two bits in a genome
				int init;
				int fin;
				// Redrawn until init is below fin; a genome with a single bit never leaves this
				// loop.
				do
				{
					init = R.nextInt( bits.getNumberOfBits() );
					fin = R.nextInt( bits.getNumberOfBits() );
				}
				while ( fin <= init );
				
				//Randomize this interval
				for (int index2 = init; index2 < fin; index2++)
					bits.setBit( index2, R.nextBoolean() );
				
				//Mutate
				mutate.getGenome().setBinString( bits );
				
				pop.addIndividual( mutate );
		    }
		}
	}
	
	
	public String toString()
	{
		StringBuffer str = new StringBuffer();
		str.append("FlipBit Mutation:\n");
		str.append("randomize one random interval\n");
		str.append("x x x [1 1 1 1 1] x x x\n");
		str.append("x x x [0 0 1 0 1] x x x\n");
		
		return str.toString();
	}

}
