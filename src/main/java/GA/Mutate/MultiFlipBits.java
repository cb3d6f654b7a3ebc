package GA.Mutate;

import GA.Problem.AbstractIndividual;

 public class MultiFlipBits extends AbstractMutation {
    
    /***
     * Mutates the population.
     * The genome of every individual is mutated in place
     * with the fixed probability.
     */
    public void Execute( )
    {
        // Loop by population
        AbstractIndividual ind;
        int numGenotypes = pop.getNumGenotypes();
        for ( int counter = 0; counter < numGenotypes; counter ++ )
        {
            ind = pop.getGenotype( counter);
            // Mutated in place, without removing or copying the individual.
            ind.getGenome().mutate(probability);
        }
    }
    
    public String toString()
    {
      StringBuffer str = new StringBuffer();
      str.append("FlipBit Mutation:\n");
      str.append("Flip one bit in the genome\n");
      str.append("[x]  x x 1 x x \n");
      str.append("[x]  x x 0 x x \n");
      
      return str.toString();
    }
    
}
