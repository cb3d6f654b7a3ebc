/*
 * Mutates each individual in place: at every gene position, with the set probability, the gene
 * swaps with the gene at a random position in the same genome.
 */
package GA.Mutate;

import GA.Genes.AbstractGene;
import GA.Problem.AbstractIndividual;

 public class SwapGenes extends AbstractMutation {
    
    /***
     * Swaps the genes, inside the cromossome
     */
    @Override
    public void Execute( )
    {
        // Loop by population
        int numIndividuals = pop.getNumGenotypes();
        
        for ( int counter = 0; counter < numIndividuals; counter ++ )
        {
            Swap( pop.getGenotype(counter));
        }        
    }

    public void Swap(AbstractIndividual ind)
    {
      int index2;

      for (int index = 0; index < ind.getGenome().getNumGenes(); index++)
      {
          double rnd = R.nextDouble();
            if ( rnd >= probability )
              continue;

        // The partner can be the same position, which leaves the genome unchanged, and it can lie
        // before or after index.
        index2 = R.nextInt(ind.getGenome().getNumGenes());

        // Both genes are read before either one is replaced, so the second replaceGene still
        // writes the original first gene. For example, index 2 and index2 5 exchange G1 and G2.
        AbstractGene g1 = ind.getGenome().getGene(index);
        AbstractGene g2 = ind.getGenome().getGene(index2);
        ind.getGenome().replaceGene(index, g2);
        ind.getGenome().replaceGene(index2, g1);
      }
    }

    @Override
    public String toString()
    {
      StringBuffer str = new StringBuffer();
      str.append("Swap Genes Mutation:\n");
      str.append("Swaps two genes\n");
      str.append(" x x G1 x G2 x \n");
      str.append(" x x G2 x G1 x \n");

      return str.toString();
    }
    
}
