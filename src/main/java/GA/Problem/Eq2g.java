/*
 * One 8-bit real gene on [0, 16] scored by -0.5x² + 8x, which peaks at x = 8 with value 32.
 */
package GA.Problem;

import GA.Genes.GeneDouble;

public class Eq2g extends AbstractIndividual {
    /** Creates a new instance. */
    public Eq2g() {
        addGene(new GeneDouble(8, 0.0, 16.0));
    }

    @Override
    public double Fitness() {
        double x = genome.getValue(0);
        return (-0.5 * x * x + 8.0 * x);
    }
}
