/*
 * Two 16-bit real genes, x1 on [-3, 12.1] and x2 on [4.1, 5.8], scored by 21.5 plus x1·sin(4πx1)
 * plus x2·sin(20πx2).
 */
package GA.Problem;

import GA.Genes.GeneDouble;

public class Ernesto1 extends AbstractIndividual {

    public Ernesto1() {
        addGene(new GeneDouble(16, -3.0, 12.1));
        addGene(new GeneDouble(16, 4.1, 5.8));
    }

    @Override
    public double Fitness() {
        double x1 = genome.getValue(0);
        double x2 = genome.getValue(1);
        return (21.5 + x1 * Math.sin(4 * Math.PI * x1) + x2 * Math.sin(20 * Math.PI * x2));
    }
}
