/*
 * Tournament selection over individuals rather than genotypes: two individuals are drawn by index,
 * and the fitter one is added to the pool once. Rounds repeat until the pool holds numIndividuals.
 */
package GA.Select;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

public class STournament extends AbstractSelection
{ public STournament()
  { super();
  }

  public STournament (int numElems, SimplesPopulation parents)
  { super();
    this.numIndividuals = numElems;
    this.parents = parents;
  }

  public SimplesPopulation Execute()
  { SimplesPopulation select = (SimplesPopulation)Utils.makeObject(parents);
    while(select.getNumIndividuals()<numIndividuals)
    { int r1 = random.nextInt(parents.getNumIndividuals());
      int r2 = random.nextInt(parents.getNumIndividuals());
      // Redrawn when both indices match; a single individual meets itself.
      if(r1==r2 && parents.getNumIndividuals()>1) continue;

      AbstractIndividual first = parents.getIndividual(r1);
      AbstractIndividual second = parents.getIndividual(r2);
      // On equal fitness the second individual is taken.
      if(first.getFitness()>second.getFitness())
        select.addIndividual(first);
      else
        select.addIndividual(second);
    }

    return select;
  }

  public String toString()
	{ StringBuffer buffer = new StringBuffer();
    buffer.append("Simple Tournement Selection:\n");
    buffer.append("Select two random individuals in population\n");
    buffer.append("the probability of each individual is equal\n");
    buffer.append("make a tournament with them");
    return buffer.toString();
  }
}
