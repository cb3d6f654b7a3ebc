/*
 * Rastrigin benchmark over DIM 16-bit real genes; the no-argument constructor builds 10 genes on
 * [-5, 5].
 */
package GA.Problem;

import GA.Genes.GeneDouble;

public class M_Rastrigin extends AbstractIndividual {
    /**
     * Always replaced by the constructor argument, so the default of 30 never reaches Fitness.
     */
    int DIM = 30;
    int BITS = 16;

    public M_Rastrigin() {
        this(10,-5.0,5.0);
    }

    public M_Rastrigin(int dim, double min, double max) {
        DIM = dim;
        for (int i=0; i<DIM; i++){
            addGene(new GeneDouble(BITS, min, max));
        }
    }

    @Override
    public double Fitness() {
        double [] x = new double[DIM];

        for (int i=0;i<DIM; i++){
            x[i] = genome.getValue(i);
        }

        double total = 0;
        for (int i=0; i<DIM; i++){
            // Each term x² - 10cos(2πx) + 10 is zero at x = 0, so the origin scores 0.
            total+= x[i] * x[i] -
                10.0 * Math.cos(2 * Math.PI * x[i])
                +10;
        }
        return (total);
    }
}
