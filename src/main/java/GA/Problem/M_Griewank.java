/*
 * Griewank benchmark over DIM 16-bit real genes, defaulting to 30 genes on [-600, 600].
 */
package GA.Problem;

import GA.Genes.GeneDouble;

public class M_Griewank extends AbstractIndividual {
    int DIM = 30;
    int BITS = 16;

    public M_Griewank() {
        this(30,-600.0,600.0);
    }

    public M_Griewank(int dim, double min, double max) {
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

        double s=0, p=1;
        double fr =4000;

        for (int i=0;i<DIM; i++){
            s+= x[i]*x[i];
            // Dividing by the square root of i+1 gives each position its own scale and keeps index
            // 0 from dividing by zero.
            p*= Math.cos(x[i]/ Math.sqrt((i+1)));
        }

        // At the origin s is 0 and p is 1, so the result is 0.
        return (s / fr -p +1.0);

    }
}
