/*
 * Sphere benchmark: the sum of squares of DIM 16-bit real genes, zero only at the origin.
 */
package GA.Problem;

import GA.Genes.GeneDouble;

public class M_Sphere extends AbstractIndividual {
    /**
     * The constructor replaces this, so the no-argument constructor builds 30 genes, not 28.
     */
    int DIM = 28;
    int BITS = 16;

    public M_Sphere() {
        this(30,-500.0,500.0);
    }

    public M_Sphere(int dim, double min, double max) {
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
            total+= values[i]*values[i];
        }
        return (total);
    }
}
