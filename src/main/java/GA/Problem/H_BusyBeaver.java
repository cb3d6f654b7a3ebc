/*
 * Busy-beaver individual: each machine state takes four genes. getMachine turns the gene values
 * into an int array and builds a Touring from it; Fitness runs that machine and returns the
 * Touring's own score.
 */
package GA.Problem;

import GA.Genes.GeneBinary;
import GA.Genes.GeneInteger;
import GA.Problem.Utils.Touring;

public class H_BusyBeaver extends AbstractIndividual {
    /**
     * Replaced by the constructor argument before any gene is built.
     */
    int N = 6;

    public H_BusyBeaver() {
        this(4);
    }

    public H_BusyBeaver(int dim) {
        N = dim;
        // four genes per machine state
        for (int i=0; i<N; i++){
            addGene(new GeneInteger(0L,N));
            addGene(new GeneBinary(2));
            addGene(new GeneInteger(0L,N-1));
            addGene(new GeneBinary(2));
        }
    }

    /**
     * Each gene value is cast to int, truncating any fraction, and the array keeps gene order, so
     * each state's four values stay together.
     */
    public Touring getMachine(){
        int[] genes = new int[genome.getNumGenes()];

        for (int i=0; i<getNumGenes(); i++){
            genes[i]= (int)getGene(i).getValue();
        }

        return new Touring(genes);
    }
    
    @Override
    public double Fitness() {
        Touring m = getMachine();
        m.run();
        return m.fitness();
    }

    
    public void insertRandom(int dim) {
    }

}
