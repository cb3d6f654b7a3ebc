/*
 * Roulette selection over genotypes, where each genotype's slice is its Fitness times its number
 * of copies, so common genotypes weigh more. Draws repeat until the pool reaches numIndividuals.
 */
package GA.Select;

import GA.Util.SimplesPopulation;
import GA.Util.Utils;

public class MRoulette_S extends AbstractSelection
{ public MRoulette_S()
  { super();
  }

  public MRoulette_S (int numElems, SimplesPopulation parents)
  { super();
    this.numIndividuals = numElems;
    this.parents        = parents;
  }

 	public SimplesPopulation Execute()
  { SimplesPopulation select = (SimplesPopulation)Utils.makeObject(parents);
    double max = TotalFitness();
    // Each draw adds one individual, so the pool stops at numIndividuals.
    while(select.getNumIndividuals()<numIndividuals)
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

  private int IndexOfFitness(double fitRnd)
  { double sum = 0.0;
    for(int index=0 ; index<parents.getNumGenotypes() ; index++)
	  { sum += parents.getGenotype(index).Fitness()*parents.getGenotype(index).getNumCopys();
      if(fitRnd<sum)
      { return index;
      }
	  }
    // Fallback when no running sum exceeds the draw, for example when all weights are 0; the first
    // genotype is returned.
    return 0;
  }

	public String toString()
	{ StringBuffer buffer = new StringBuffer();
    buffer.append("Roulette Selection:\n");
    buffer.append("Select a random Genotype based in his fitness\n");
    buffer.append("the probability of a Genotype is proportional to his fitness\n");
    buffer.append("Insert one individual in the population");
    return buffer.toString();
	}
}
