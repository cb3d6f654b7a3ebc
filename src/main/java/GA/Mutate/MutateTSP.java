package GA.Mutate;

import GA.Genes.AbstractGene;
import GA.Problem.TSP;

 public class MutateTSP  extends AbstractMutation {
    
     /**
      * Static, so these counts are shared between all instances.
      */
     private static int numIndividuals = 0;
     private static int numGenes;

    /***
     * Mutates the population.
     * Each gene of each individual is, with the fixed probability,
     * inserted at the position of its nearest city.
     */
    public void Execute( )
    {
        if ( !(pop.getGenotype(0) instanceof TSP))
        {
           System.out.println("this problem is not instance of TSP");
           return;
        }

        // Loop by population
        numIndividuals = pop.getNumGenotypes();
        numGenes = pop.getGenotype(0).getNumGenes();
        for ( int counter = 0; counter < numIndividuals; counter ++ )
        {
            for ( int ng=0;ng < numGenes;ng++)
            {
              if (R.nextDouble() < getProbability())
                  MutateFindPlace( (TSP)pop.getGenotype(counter),ng);
            }
        }
    }

    private void MutateFindPlace(TSP tsp, int numGene)
    {
      AbstractGene geneCity = tsp.getGene(numGene);
      int indexMin;
      // Removed first, so the city is moved, not copied, and is not compared against itself.
      tsp.removeGeneAt(numGene);

      // Begins with position 0 as the best candidate.
      double minDist = TSP.GetCityDistance(geneCity, tsp.getGene(0));
      indexMin = 0;

      for (int ng = 0; ng < tsp.getNumGenes(); ng++)
      {
        double dist = TSP.GetCityDistance(geneCity, tsp.getGene(ng));
        if ( dist < minDist )
        {
          minDist = dist;
          indexMin = ng;
        }
      }
      tsp.insertGeneAt(indexMin, geneCity);
    }


    public String toString()
    {
      StringBuffer str = new StringBuffer();
      str.append("Abstract Replacement:\n");

      return str.toString();
    }

}
