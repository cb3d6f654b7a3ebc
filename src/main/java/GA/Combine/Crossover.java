/*
 * Implements k-point crossover on bit-string genomes. Execute draws two random parents at a time
 * from the selected population, copies them, crosses the copies and collects them as children,
 * then loads the children back into the same population object. doCrossover applies numCuts
 * single-point cuts one after another, each at a fresh random position, so later cuts act on
 * strings already swapped by earlier ones.
 */
package GA.Combine;

import GA.Problem.AbstractIndividual;
import GA.Util.BitField;
import GA.Util.Chromossom;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 * A simple crossover operator that takes two parents and generates two descendants
 * The bit strings of the descendants are cut at numCuts random points and
 * the tails after each cut are swapped
 */
public class Crossover extends AbstractCombination {
    /**
     * Cuts are independent, so two cuts at the same point swap the tails and then swap them back.
     */
    int numCuts = 2;
    
    public void setNumberOfCuts(int nCuts) {
        numCuts = nCuts;
    }
    
    /**
     * Executes the crossover and the population of the parents
     * is replaced by the child population
     */
    public void Execute() {
        SimplesPopulation childs = (SimplesPopulation)Utils.makeObject(select);
        AbstractIndividual template = select.getGenotype(0);
        
        // Parents are removed as they are drawn, so each is used at most once, and index2 is drawn
        // after the first removal.
        while (select.getNumIndividuals() > 1) {
            int index1 = random.nextInt(select.getNumIndividuals());
            AbstractIndividual i1 = (AbstractIndividual)Utils.makeObject(template);
            i1.copy(select.removeIndividual(index1));
            int index2 = random.nextInt(select.getNumIndividuals());
            AbstractIndividual i2 = (AbstractIndividual)Utils.makeObject(template);
            i2.copy(select.removeIndividual(index2));
            doCrossover(i1,i2);
            childs.addIndividual(i1);
            childs.addIndividual(i2);
        }
        select.SetPopulation(childs);
    }
    
    protected void doCrossover(AbstractIndividual i1, AbstractIndividual i2) {
        for(int i=0;i<numCuts;i++) {
            // The cut point lies in [0, bits), and a cut at 0 swaps the whole strings.
            int rnd = random.nextInt(i1.getGenome().getBinString().getNumberOfBits());
            doCut(i1,i2,rnd);
        }
    }

    protected void doCut(AbstractIndividual i1, AbstractIndividual i2,int rnd) {
        Chromossom c1 = i1.getGenome();
        Chromossom c2 = i2.getGenome();

        BitField b1 = c1.getBinString();
        BitField b2 = c2.getBinString();

        // Reading the second argument as a length: with 6 bits and rnd 2, b11 holds bits 0-1 of A
        // and b12 bits 2-5, so the first child becomes A's head plus B's tail.
        BitField b11 = b1.getSubBitField(0,rnd);
        BitField b21 = b2.getSubBitField(0,rnd);
        BitField b12 = b1.getSubBitField(rnd,b1.getNumberOfBits()-rnd);
        BitField b22 = b2.getSubBitField(rnd,b2.getNumberOfBits()-rnd);
    
        b11.appendBits(b22);
        b21.appendBits(b12);
        
        c1.setBinString(b11);
        c2.setBinString(b21);
        
        i1.setGenome(c1);
        i2.setGenome(c2);
    }
    
    public String toString(){
        StringBuffer str = new StringBuffer();
        str.append("Crossover Combination with a cut point\n");
        str.append("A A A A A A\n");
        str.append("B B B B B B\n");
        str.append("---------------\n");
        str.append("A A A B B B\n");
        str.append("B B B A A A\n");
        return str.toString();
    }

}
