package GA.Problem;

import GA.Genes.AbstractGene;

import java.util.Random;

/**
 * It contains all functions that an individual of GA can have; At your problem just implements the Fitness()
 */
public abstract class AbstractPermutationIndividual extends AbstractIndividual {

    /**
     * Shuffles gene positions by swapping, so the genes stay a permutation of the same values;
     * like the base class, it clears the evaluation.
     */
    public void fillRandom() {
        Random random = new Random();
        int max = genome.getNumGenes()-1;

        // Each position from the last down to 1 swaps with any position up to itself, so every
        // permutation is equally likely.
        while (max > 0) {
            int index = random.nextInt(max+1);
            SwapGenes(index, max);
            max--;
        }
        this.isEvaluated = false;
        this.fitness = 0;
    }

    public void SwapGenes(int index1, int index2) {
        AbstractGene g1 = genome.getGene(index1);
        AbstractGene g2 = genome.getGene(index2);
        genome.replaceGene(index1, g2);
        genome.replaceGene(index2, g1);
    }
}
