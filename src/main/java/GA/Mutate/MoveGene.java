/*
 * Mutates each individual in place: with the set probability, a gene is taken out of the genome
 * and reinserted at a random earlier position.
 */
package GA.Mutate;

import GA.Genes.AbstractGene;
import GA.Problem.AbstractIndividual;

public class MoveGene extends AbstractMutation {
    /***
     * Moves one gene from a cromossome to another position of the cromossome .
     *
     */
    public void Execute( )
    {
        // Loop by population
    	int   numIndividuals = pop.getNumGenotypes();
    	
        for ( int counter = 0; counter < numIndividuals; counter ++ )
        {
            MoveGene ( pop.getGenotype( counter ) );
        }
    }

    public void MoveGene(AbstractIndividual ind)
    {
      int index2;

      // Starts at 1 because the target is drawn from [0, index), and that needs a positive bound.
      for (int index=1;index<ind.getGenome().getNumGenes();index++)
      {
        double   rnd = R.nextDouble();
        if (  rnd >= probability )
        	continue;

        // Removing a gene and inserting it at index2 < index keeps the genome length. For example,
        // index 4 and index2 1 shift genes 1 to 3 right by one.
        AbstractGene   g1 = ind.getGenome().removeGeneAt(index);
        index2 = R.nextInt(index);
        ind.getGenome().addGeneAt(index2, g1);
      }
    }

    public String toString()
    {
      StringBuffer str = new StringBuffer();
      str.append("Move Genes Mutation:\n");
      str.append("Move one gene\n");
      str.append(" x x x  x G1 x \n");
      str.append(" x x G1 x x  x \n");

      return str.toString();
    }
  }
