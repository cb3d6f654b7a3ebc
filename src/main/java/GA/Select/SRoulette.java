/*
 * Roulette selection where each genotype's slice is its Fitness times its copy count. Unlike the
 * loops in its sibling classes, it makes exactly numIndividuals draws whatever size the pool
 * reaches.
 */
package GA.Select;

import GA.Util.SimplesPopulation;
import GA.Util.Utils;

public class SRoulette extends AbstractSelection
{ public SRoulette()
  { super();
  }

  public SRoulette (int numElems, SimplesPopulation parents)
  { super();
    this.numIndividuals = numElems;
    this.parents = parents;
  }

  public SimplesPopulation Execute()
  { SimplesPopulation select = (SimplesPopulation)Utils.makeObject(parents);
    double max = TotalFitness();
    // One draw per turn. For weights 6 and 4 (total 10), a draw of 5.0 stops at the running sum 6
    // and picks index 0.
    for(int i=0 ; i<numIndividuals ; i++)
    { double rndFitn = random.nextDouble()*max;
      int index = IndexOfFitness(rndFitn);
      select.addIndividual(parents.getGenotype(index));
    }

    return select;
  }

  private double TotalFitness()
  { double sum = 0.0;
    for(int index=0 ; index<parents.getNumGenotypes() ; index++)
    { sum += parents.getGenotype(index).Fitness()*parents.getGenotype(index).getNumCopys();
    }
    return sum;
  }

  private int IndexOfFitness(double fRnd)
  { double sum = 0.0;
    for(int index=0 ; index<parents.getNumGenotypes() ; index++)
    { sum = sum + parents.getGenotype(index).Fitness()*parents.getGenotype(index).getNumCopys();
      if(fRnd<sum)
      { return index;
      }
    }
    // Returned when no running sum exceeds the draw, which covers a total weight of 0.
    return 0;
  }

	public String toString()
	{ StringBuffer buffer = new StringBuffer();
    buffer.append("Roulette Selection:\n");
    buffer.append("Select a random individual based in his fitness\n");
    buffer.append("the probability of a individual is proportional to his fitness\n");
    return buffer.toString();
	}
}
