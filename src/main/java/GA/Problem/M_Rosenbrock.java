/*
 * Rosenbrock benchmark over DIM 16-bit real genes, defaulting to 30 genes on [-500, 500].
 */
package GA.Problem;

import GA.Genes.GeneDouble;

public class M_Rosenbrock extends AbstractIndividual {
    int DIM = 30;
    int BITS = 16;

    public M_Rosenbrock() {
        this(30,-500.0,500.0);
    }

    public M_Rosenbrock(int dim, double min, double max) {
        DIM = dim;
        for (int i=0; i<DIM; i++){
            addGene(new GeneDouble(BITS, min, max));
        }
    }

    @Override
    public double Fitness() {
        double [] values = new double[DIM];

        for (int i=0;i<DIM; i++){
            values[i] = genome.getValue(i);
        }

        double total = 0;
        // each term pairs a value with the next one
        for (int i = 0; i < DIM - 1; i++) {
            // Every term vanishes when all values are 1, so that point scores 0; with DIM of 1 the
            // loop never runs and the result is 0.
            total += 100.0 * (values[i + 1] - values[i] * values[i]) *
                (values[i + 1] - values[i] * values[i]) +
                (values[i] - 1.0) * (values[i] - 1.0);
        }
        return (total);
    }
}
