/*
 * Schwefel benchmark over DIM 16-bit real genes on [-500, 500] by default, returning the negated
 * sum of x·sin(√|x|).
 */
package GA.Problem;

import GA.Genes.GeneDouble;

public class M_Schwefel extends AbstractIndividual {
    int DIM = 30;
    int BITS = 16;

    public M_Schwefel() {
        this(30,-500.0,500.0);
    }

    public M_Schwefel(int dim, double min, double max) {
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
        for (int i=0; i<DIM; i++){
            // The absolute value keeps the square root defined for negative genes, where Math.sqrt
            // would give NaN.
            total+= values[i]*Math.sin(Math.sqrt(Math.abs(values[i])));
        }
        return (-total);
    }
}
