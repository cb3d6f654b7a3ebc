package GA.Mutate;

import GA.Problem.AbstractIndividual;
import GA.Util.Utils;

public class FlipBits extends AbstractMutation {
	
	/***
	 * Mutates the population.
	 * Each individual is replaced by a copy whose genome
	 * is mutated with the fixed probability.
	 */
	public void Execute( )
	{
		// Loop by population
		int   numIndividuals = pop.getNumIndividuals();
		// The index stays 0: each pass takes the front individual and appends its mutated copy at
		// the end, so after numIndividuals passes every original has been replaced exactly once.
		int   indexOfIndidivual = 0;
		
		for ( int counter = 0; counter < numIndividuals; counter ++ )
		{
			//Get a individual
			AbstractIndividual original = pop.removeIndividual( indexOfIndidivual);
			
			//Creates a copy
			AbstractIndividual mutate = (AbstractIndividual) Utils.makeObject(original);
			// The original is removed and not put back, so only the copy stays in the population.
			mutate.copy(original);		
			
			//Mutate
			mutate.getGenome().mutate(probability);
			
			pop.addIndividual( mutate );
		}
	}
	
	public String toString()
	{
		StringBuffer str = new StringBuffer();
		str.append("FlipBit Mutation:\n");
		str.append("Flip bits in the individual\n");
		str.append(" x x 1 x 0 x \n");
		str.append(" x x 0 x 1 x \n");
		
		return str.toString();
	}
	
}
