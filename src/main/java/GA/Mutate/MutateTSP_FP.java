package GA.Mutate;

import GA.Genes.AbstractGene;
import GA.Problem.TSP;

 public class MutateTSP_FP  extends AbstractMutation {
    
    private static int numIndividuals = 0;
    private static int numGenes;

    /***
    * Mutates the population.
    * With the fixed probability, a gene is picked in proportion to the
    * path length and it and its successor are moved to the place
    * that adds the shortest distance.
    */
    @Override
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
            if (R.nextDouble() < getProbability() )
            {
                TSP tsp = (TSP)pop.getGenotype(counter);
                int gene = getGeneInProbabiblity(tsp);
                // The successor index wraps by TSP.NUM_CITYES, not numGenes.
                AbstractGene next = tsp.getGene((gene+1) % TSP.NUM_CITYES);
                MutateFindPlace( tsp,gene );
                // The first move can shift the successor, so its position is looked up again.
                int successor = 0;
                while (tsp.getGene(successor) != next) successor++;
                MutateFindPlace( tsp,successor );
            }
          }
        }
    }
    
    private int getGeneInProbabiblity( TSP tsp )
    {
        int index;
        double total;
        // Roulette pick: a target in [0, path length) lands on a leg with probability proportional
        // to that leg's length.
        double target = tsp.LenghtOfPath() * R.nextDouble();
        total = 0;
        // Ends at numGenes-1; if the target is never passed, the last index is returned.
        for ( index = 0; index < numGenes-1;index++)
        {
            // GetCityDistance(int,int) takes positions, so this is the leg between the cities there.
            total += tsp.GetCityDistance(index, index+1);
            if ( total > target)
                break;    
        }
        return index;
    }
    
    /***
     * Returns the total distance of three cities
     * @param orig
     * @param middle
     * @param end
     * @return 
     */
    private double distanceToCitys( AbstractGene orig,
                                    AbstractGene middle,
                                    AbstractGene end )
    {
        return TSP.GetCityDistance(orig,middle) +
               TSP.GetCityDistance(middle,end);
    }
    
    /**
     * Find the shortest distance two cities to deposit the city mutated 
     * @param tsp
     * @param city 
     */
    private void MutateFindPlace(TSP tsp, int city)
    {
      AbstractGene mutCity = tsp.getGene(city);
      // Removed first so it is not compared against itself when searching for a gap.
      tsp.removeGeneAt(city);
      
      int firstCity = 0;
      int lastCity = firstCity + 1;
      int indexMin = lastCity;
      double dist = 0;
      double minDist  = 9E99;
      // Visits every adjacent pair, including the wrap from the last gene back to the first.
      for (int ng = 0; ng < tsp.getNumGenes(); ng++)
      {
        dist = distanceToCitys( tsp.getGene(firstCity),
                                mutCity, tsp.getGene(lastCity) );
        if ( dist < minDist )
        {
          minDist = dist;
          indexMin = lastCity;
        }
        firstCity = lastCity;
        // The modulo closes the tour, so lastCity is 0 on the final pass.
        lastCity = (lastCity + 1 ) % tsp.getNumGenes();
      }
      // Inserting at lastCity puts the city between firstCity and lastCity; 9E99 ensures the first
      // pair always wins.
      tsp.insertGeneAt(indexMin, mutCity);
    }
    
    @Override
    public String toString()
    {
      StringBuffer str = new StringBuffer();
      str.append("TSP Mutate\n");
      str.append("Find Place for the gene mutated G:\n");
      str.append(" 1 * 3 * 4 * 5 * 6\n");
      str.append(" 1   3 G 4   5   6\n");
      return str.toString();
    }

}
