package GA.Replace;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;

import java.util.Random;

public class FitnessSharing extends AbstractReplacement
{ Random R = new Random();

	public FitnessSharing()
	{ super();
	}

	public void Execute()
        { // Start from the elite individuals, then fill up the new population
		// Target size is taken before Elitism removes individuals from parents.
		int numGenotypes = parents.getNumGenotypes();
		SimplesPopulation newPop = Elitism();
		while(parents.getNumGenotypes()>0 && childs.getNumGenotypes()>0 && newPop.getNumGenotypes()<numGenotypes)
                { // Select Individuals
                        int indexParent   = R.nextInt(parents.getNumGenotypes());
			int indexChild    = R.nextInt(childs.getNumGenotypes());
			AbstractIndividual oldI = parents.getGenotype(indexParent);
			AbstractIndividual newI = childs.getGenotype(indexChild);

                        // Fitness
			// Each genotype's fitness is shared among its copies, so crowded genotypes lose ground.
			if(newI.getFitness()/newI.getNumCopys()>oldI.getFitness()/oldI.getNumCopys())
                        { newPop.addIndividual(newI,1); // newI return 1 time.
                          // Only one copy moves per round, so a genotype with several copies can
                          // be picked again.
                          childs.removeIndividual(newI); // insert only one time
                        }
                        else
			{ newPop.addIndividual(oldI,1); // oldI return 1 time.
                          parents.removeIndividual(oldI); // insert only one time
                        }
		}

		// If childs run out first, remaining parent genotypes fill the gap in order.
		while(newPop.getNumGenotypes()<numGenotypes&&parents.getNumGenotypes()>0)
		{ newPop.addGenotype(parents.removeGenotype(0));
		}

		parents.SetPopulation(newPop);
	}

	public String toString()
	{ StringBuffer buffer = new StringBuffer();

    buffer.append("Fitness Sharing Replacement:\n");
    buffer.append("\n");
    return buffer.toString();
	}
}
