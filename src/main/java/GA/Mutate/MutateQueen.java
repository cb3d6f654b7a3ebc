/*
 * Applies the Queens problem's own MutateQueen move, in place, to randomly chosen individuals.
 */
package GA.Mutate;

import GA.Problem.Queens;

public class MutateQueen extends AbstractMutation {

    @Override
    public void Execute() 
    {
        // Only the first genotype is type-checked; the loop below casts each of the others to
        // Queens.
        if ( !(pop.getGenotype(0) instanceof Queens))
        {
           System.out.println("this problem is not instance of queeens");
           return;
        }
        
        Queens queen;
        int numIndividuals = pop.getNumGenotypes();
        int numGenes = pop.getGenotype(0).getNumGenes();
        for ( int counter = 0; counter < numIndividuals; counter ++ )
        {
            // The per-gene probability is scaled by the gene count to give a per-individual
            // chance. For example, 0.02 with 8 genes gives 0.16, and any product of 1 or more
            // mutates every individual.
            if ( R.nextDouble() < (getProbability() * numGenes ))
            {
                queen = (Queens)pop.getGenotype(counter);
                queen.MutateQueen();
            }
        }
    }
    
    @Override
    public String toString()
    {
      StringBuffer str = new StringBuffer();
      str.append("Muytation to Queens Problem:\n");
      str.append("Move the queen in atack\n");
      str.append("To other position");
      str.append(" x x G2 x x x \n");
      str.append(" x x x x x G2 \n");
      
      return str.toString();
    }
    
}
