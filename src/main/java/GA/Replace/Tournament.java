package GA.Replace;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;

public class Tournament extends AbstractReplacement
{ public static String VER = "1.1 (c) gadev 15-11-2005";

	public Tournament()
	{ super();
	}

	public void Execute()
    { // Start from the elite individuals, then fill up the new population
		// Target size is taken before Elitism removes individuals from parents.
		int numGenotypes = parents.getNumGenotypes();
		SimplesPopulation newPop = Elitism();
		// Winners are not removed from parents or childs, so the same individual can be added
		// again. The rounds are counted by individuals, since a repeated winner adds no genotype
		// to a MultiPopulation; the loops below then fill the missing genotypes.
		while(parents.getNumGenotypes()>0&&childs.getNumGenotypes()>0&&newPop.getNumIndividuals()<numGenotypes)
                { // Select Individuals
                        int indexParent   = random.nextInt(parents.getNumIndividuals());
			int indexChild    = random.nextInt(childs.getNumIndividuals());
			AbstractIndividual oldI = parents.getIndividual(indexParent);
			AbstractIndividual newI = childs.getIndividual(indexChild);

                        // Fitness
			if(newI.getFitness()>oldI.getFitness())
			{ newPop.addIndividual(newI);
			}
                        else
			{ newPop.addIndividual(oldI);
			}
		}

		// Leftover parents are used before leftover childs to complete the population.
		while(newPop.getNumGenotypes()<numGenotypes&&parents.getNumGenotypes()>0)
		{ newPop.addGenotype(parents.removeGenotype(0));
		}

		while(newPop.getNumGenotypes()<numGenotypes&&childs.getNumGenotypes()>0)
		{ newPop.addGenotype(childs.removeGenotype(0));
		}

		parents.SetPopulation(newPop);
	}

    public String toString()
	{ StringBuffer buffer = new StringBuffer();
      buffer.append("Tournament Replacement:\n");
      buffer.append("Tournament with parents and children\n");
      return buffer.toString();
	}
}
