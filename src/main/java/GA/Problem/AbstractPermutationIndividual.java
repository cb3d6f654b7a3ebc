package GA.Problem;

import GA.Genes.AbstractGene;

import java.util.Random;

/**
 * It contains all functions that an individual of GA can have; At your problem just implements the Fitness()
 */
public abstract class AbstractPermutationIndividual extends AbstractIndividual {

    /**
     * Shuffles gene positions by swapping, so the genes stay a permutation of the same values.
     */
    public void fillRandom() {
        Random random = new Random();
        int max = genome.getNumGenes()-1;

        // The loop stops at max 1 and nextInt(max) excludes max, so position 0 and 1 are never
        // swapped with each other.
        while (max > 1) {
            int index = random.nextInt(max);
            SwapGenes(index, max);
            max--;
        }
    }

    public void SwapGenes(int index1, int index2) {
        AbstractGene g1 = genome.getGene(index1);
        AbstractGene g2 = genome.getGene(index2);
        genome.replaceGene(index1, g2);
        genome.replaceGene(index2, g1);
    }
}
