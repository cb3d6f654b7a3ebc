/*
 * Tournament selection over genotypes. Two genotypes are drawn at random and compared, and the
 * winner is added to the pool as many times as the smaller copy count of the pair. Rounds repeat
 * until the pool holds at least numIndividuals.
 */
package GA.Select;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

public class MTournament extends AbstractSelection
{ public MTournament()
  { super();
  }

  public MTournament (int numElems, SimplesPopulation parents)
  { super();
    this.numIndividuals = numElems;
    this.parents        = parents;
  }

  public SimplesPopulation Execute()
  { SimplesPopulation select = (SimplesPopulation)Utils.makeObject(parents);
    while(select.getNumIndividuals()<numIndividuals)
    { int r1 = random.nextInt(parents.getNumGenotypes());
      int r2 = random.nextInt(parents.getNumGenotypes());
      // Redrawn when both picks match; a single genotype meets itself.
      if(r1==r2 && parents.getNumGenotypes()>1) continue;

      AbstractIndividual first  = parents.getGenotype(r1);
      AbstractIndividual second = parents.getGenotype(r2);
      // With copy counts 3 and 5, the winner is added 3 times. A round can add several individuals
      // at once, so the pool can end above numIndividuals.
      int minIndividuals = Math.min(first.getNumCopys(),second.getNumCopys());
      // On equal fitness the second genotype wins.
      if(first.getFitness()>second.getFitness())
      { select.addIndividual(first,minIndividuals);
      }
      else
      { select.addIndividual(second,minIndividuals);
      }
    }

    return select;
  }

	public String toString()
	{ StringBuffer buffer = new StringBuffer();
    buffer.append("Multi Tournament Selection:\n");
    buffer.append("Select two random  (i1 , i2) Genotypes in population\n");
    buffer.append("Make a tournament with them ");
    buffer.append("insert min(#i1 , #i2) in the mate pool");
    return buffer.toString();
	}
}
