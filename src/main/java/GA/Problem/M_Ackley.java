/*
 * Ackley benchmark over DIM real genes of 16 bits each, defaulting to 30 genes on [-30, 30].
 */
package GA.Problem;

import GA.Genes.GeneDouble;

public class M_Ackley extends AbstractIndividual {
    /**
     * The constructor overwrites DIM; BITS is already 16 when the constructor body runs, since
     * field initialisers run first.
     */
    int DIM = 30;
    int BITS = 16;

    public M_Ackley() {
        this(30,-30.0,30.0);
    }

    public M_Ackley(int dim, double min, double max) {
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

        double t1 = 0.0;
        double t2 = 0.0;
        double pi2= 2 * Math.PI;

        for (int i=0;i<DIM; i++){
            t1+= x[i]*x[i];
            t2+= Math.cos(pi2 * x[i]);
        }
        // 1.0/DIM keeps the division in double; 1/DIM in int would be 0 for any DIM above 1.
        t1= -0.2*Math.sqrt(1.0/DIM * t1);
        t2=(  1.0/DIM* t2);

        // At the origin t1 is 0 and t2 is 1, so the result is -20 - e + 20 + e = 0.
        return ( -20.0*Math.exp(t1)- Math.exp(t2)+ 20.0 +Math.E);

    }
}
