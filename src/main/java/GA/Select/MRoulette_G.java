/*
 * Roulette selection over genotypes. Each genotype's slice is its Fitness taken once, whatever its
 * copy count, and draws repeat until the pool reaches numIndividuals.
 */
package GA.Select;

import GA.Util.SimplesPopulation;
import GA.Util.Utils;

public class MRoulette_G extends AbstractSelection
{ public MRoulette_G()
  { super();
  }

  public MRoulette_G (int numElems, SimplesPopulation parents)
  { super();
    this.numIndividuals = numElems;
    this.parents   = parents;
  }

  public SimplesPopulation Execute()
  { SimplesPopulation select = (SimplesPopulation)Utils.makeObject(parents);
    // Computed once per Execute, so every draw uses the same wheel.
    double max = TotalFitness();
    // Each draw adds one individual, so the pool stops at numIndividuals.
    while(select.getNumIndividuals()<numIndividuals)
    { double rndFitn = random.nextDouble()*max;
      // Maps the draw onto the wheel. With fitnesses 2, 3 and 5 the total is 10, and a draw of 4.0
      // passes the running sum 2 and stops at 5, giving index 1.
      int index = IndexOfFitness(rndFitn);
      select.addIndividual(parents.getGenotype(index));
    }

    return select;
  }

  private double TotalFitness()
  { double sum = 0.0;
    for(int index=0 ; index<parents.getNumGenotypes() ; index++)
    { sum += parents.getGenotype(index).Fitness();
    }
    return sum;
  }

  private int IndexOfFitness(double fitRnd)
  { double sum = 0.0;
    for(int index=0 ; index<parents.getNumGenotypes() ; index++)
    { sum += parents.getGenotype(index).Fitness();
      if(fitRnd<sum)
      { return index;
      }
    }
    // Reached when the draw is not below any running sum, for example when the total fitness is 0,
    // so the draw and every sum are 0; the first genotype is then picked.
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
