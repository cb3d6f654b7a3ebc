/*
 * After elitism, the general-war replacement pools the remaining parents into childs and empties
 * parents. It then fills the new population from that pool and installs the result back into
 * parents through SetPopulation, leaving childs empty.
 */
package GA.Replace;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;

import java.util.Random;

// Joins parents and children and fills the new population
// with the winners of tournaments between two of them
public class MGeneralWar extends AbstractReplacement
{ Random R = new Random();

	public MGeneralWar()
	{ super();
	}

  public MGeneralWar(SimplesPopulation parents,SimplesPopulation childs)
	{ super();

  	this.parents = parents;
  	this.childs  = childs;
  }

	public void Execute()
        { // Start from the elite individuals, then fill up the new population
		// Read before Elitism, since Elitism removes parents and the target size must not shrink.
		int numGenotypes = parents.DimensionOfPopulation();
		SimplesPopulation newPop = Elitism();

		childs.appendPopulation(parents);
		// Cleared after the append so no individual sits in both lists; parents is refilled only
		// by SetPopulation.
		parents.clear();
		while(childs.getNumGenotypes()>0&&newPop.getNumGenotypes()<numGenotypes)
		{ if(childs.getNumGenotypes()<=0)
			{ System.out.println("ERROR : childs.getNumGenotypes() <= 0");
			}

      // r1 and r2 can be equal, and then an individual meets itself and is removed through r2; the
      // loser is not removed and can be drawn again.
      int r1 = R.nextInt(childs.getNumGenotypes());
			int r2 = R.nextInt(childs.getNumGenotypes());
      AbstractIndividual ind1 = childs.getGenotype(r1);
      AbstractIndividual ind2 = childs.getGenotype(r2);
      // Ties go to ind2.
      if(ind1.getFitness()>ind2.getFitness())
      { newPop.addIndividual(childs.removeIndividual(r1));
      }
      else
      { newPop.addIndividual(childs.removeIndividual(r2));
      }
    }

    // Losers still in the pool once the new population is full are dropped here.
    childs.clear();

    parents.SetPopulation(newPop);
  }

  public String toString()
  { StringBuffer buffer = new StringBuffer();
    buffer.append("General War Replacement:\n");
    buffer.append("Join parents an children\n");
    buffer.append("Select two individuals and make a tournament\n");
    buffer.append("Winner pass, Loser return to population\n");
    return buffer.toString();
  }
}
