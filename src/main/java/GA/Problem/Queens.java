package GA.Problem;

import GA.Genes.GeneInteger;

/**
 * An implementation for the N-Queens problem
 */
public class Queens extends AbstractPermutationIndividual {
    /**
     * The size of the board last built; each board counts its own queens by its genes, so a
     * board of another size built later leaves the existing ones as they are.
     */
    public static int NUMBER_OF_QUEEN = 8;

    /** Creates a new instance. */
    public Queens() {
        // The default constructor always resets the board size to 8.
        NUMBER_OF_QUEEN = 8;
        for (int index = 0; index < NUMBER_OF_QUEEN; index++) {
            GeneInteger g = new GeneInteger(0L, NUMBER_OF_QUEEN - 1);
            // Genes start as the identity 0..N-1, so each row and column holds one queen and only
            // diagonal attacks remain.
            g.setValue(index);
            genome.addGene(g);
        }
    }

    /** Creates a new instance. */
    public Queens(int dim) {
        if (dim != NUMBER_OF_QUEEN) {
            NUMBER_OF_QUEEN = dim;
        }

        for (int index = 0; index < NUMBER_OF_QUEEN; index++) {
            GeneInteger g = new GeneInteger(0L, NUMBER_OF_QUEEN - 1);
            g.setValue(index);
            genome.addGene(g);
        }
    }


    @Override
    public double Fitness() {
        // Each diagonal attack is counted from both queens, so it costs 2.
        int ataks = 0;
        int queens = genome.getNumGenes();
        for (int index = 0; index < queens; index++) {
            ataks += getAtaks(index);
        }
        // For example a conflict-free board of 8 scores 64.
        return ((queens * queens) - ataks);

    }


    public int getQueen(int queen) {
        return ((int) genome.getGene(queen).getValue());
    }

    public void setQueen(int index, int value) {
        ((GeneInteger) genome.getGene(index)).setValue(value);
    }

    public int getAtaks(int queen) {
        double posQueen = genome.getGene(queen).getValue();
        int numAtaks = 0;

        for (int index = 0; index < genome.getNumGenes(); index++) {
            if (index != queen) {
                double posIndex = genome.getGene(index).getValue();
                // Two queens attack when their column distance equals their row distance.
                if (Math.abs(queen - index) == Math.abs((int) posQueen - (int) posIndex)) {
                    numAtaks++;
                }
            }
        }
        return (numAtaks);
    }

    /**
     * For each attacked queen, tries every swap, undoes it, then keeps the swap with the fewest
     * attacks on the two queens.
     */
    public void MutateQueen() {
        for (int index = 0; index < genome.getNumGenes(); index++) {
            if (getAtaks(index) > 0) {
                //Swaps with the queen that leaves the fewest conflicts
                int bestQ = 0;
                int MAXAtack = 999999;
                for (int iQ = 0; iQ < genome.getNumGenes(); iQ++) {
                    SwapGenes(index, iQ);

                    int numAtack = getAtaks(index) + getAtaks(iQ);
                    if (numAtack < MAXAtack) {
                        bestQ = iQ;
                        MAXAtack = numAtack;
                    }
                    SwapGenes(index, iQ);
                }
                SwapGenes(index, bestQ);
            }
        }
        // Sets fitness directly, without going through Evaluate() or the evaluation counter.
        fitness = Fitness();
    }
}
