/*
 * Two 4-bit binary genes scored so the second counts 16 times the first, as if it were the high
 * digit.
 */
package GA.Problem;

import GA.Genes.GeneBinary;

public class Simples extends AbstractIndividual {
    /** Creates a new instance). */
    public Simples() {
        addGene(new GeneBinary(4));
        addGene(new GeneBinary(4));
    }

    @Override
    public double Fitness() {
        int v1 = (int)genome.getValue(0);
        int v2 = (int)genome.getValue(1);
        // For example, values 3 and 2 give 3 + 32 = 35.
        return ((v1) + (v2 * 16));
    }
}
