/*
 * Two 16-bit real genes on [-1, 1] scored by a product of sines and a cosine of x and y.
 */
package GA.Problem;

import GA.Genes.GeneDouble;

public class Ernesto3 extends AbstractIndividual {

    /** Creates a new instance. */
    public Ernesto3() {
        addGene(new GeneDouble(16, -1.0,1.0));
        addGene(new GeneDouble(16, -1.0,1.0));
    }

    @Override
    public double Fitness() {
        double x = genome.getValue(0);
        double y = genome.getValue(1);
        // 5.1f is a float literal, so the factor is the float nearest 5.1 widened to double, not
        // the double 5.1.
        return (Math.sin(x * Math.PI*5.1f)*Math.cos(y*Math.PI*5.1f) * Math.sin(x*Math.PI) * Math.sin(y*Math.PI));
    }
}
