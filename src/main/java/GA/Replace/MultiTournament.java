/*
 * After elitism, each round draws one remaining parent and one child at random and moves the
 * fitter genotype into the new population, removing it from its source. Rounds stop when either
 * side is empty or the target size is reached. Leftover parents and then leftover children fill
 * any gap, and the result replaces the parent population.
 */
package GA.Replace;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;

import java.util.Random;

// This replacemente make a Tournament with parents an child
// insert the winner in a new population

public class MultiTournament extends AbstractReplacement
{ Random R = new Random();

	public MultiTournament()
	{ super();
	}

  public MultiTournament(SimplesPopulation parents,SimplesPopulation childs)
	{ super();

  	this.parents = parents;
  	this.childs  = childs;
  }

	public void Execute()
        { // Start from the elite individuals, then fill up the new population
		// Read before Elitism removes the elite parents, so the target stays the original genotype
		// count.
		int numGenotypes = parents.getNumGenotypes();
		SimplesPopulation newPop = Elitism();
		while(!parents.isEmpty()&&!childs.isEmpty()&&newPop.getNumGenotypes()<numGenotypes)
                { // Select Individuals
                        int r1 = R.nextInt(parents.getNumGenotypes());
			int r2 = R.nextInt(childs.getNumGenotypes());
			AbstractIndividual oldI = parents.getGenotype(r1);
			AbstractIndividual newI = childs.getGenotype(r2);

                        // Fitness
			if(newI.getFitness()>oldI.getFitness())
			{ newPop.addGenotype(newI);
                          childs.removeGenotype(newI);
                        }
                        else
			{ newPop.addGenotype(oldI);
                          parents.removeGenotype(oldI);
                        }
		}

		// Parents fill the gap before children. For example, with a target of 10, 2 elite and 6
		// tournament winners, if childs runs out first, the next 2 remaining parents complete it.
		while(!parents.isEmpty()&&newPop.getNumGenotypes()<numGenotypes)
		{ newPop.addGenotype(parents.removeGenotype(0));
                }

                while(!childs.isEmpty()&&newPop.getNumGenotypes()<numGenotypes)
		{ newPop.addGenotype(childs.removeGenotype(0));
                }

                parents.SetPopulation(newPop);
	}

  public String toString()
	{ StringBuffer buffer = new StringBuffer();
    buffer.append("Multi-Tournament Replacement:\n");
    buffer.append("Tournament with parents and children\n");
    buffer.append("Insert last parents  and childrens in new population\n");
    buffer.append("to complete Multipopulation \n");
    return buffer.toString();
	}
}
