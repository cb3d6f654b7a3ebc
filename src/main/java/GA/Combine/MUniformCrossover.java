package GA.Combine;

import GA.Problem.AbstractIndividual;
import GA.Util.BitField;
import GA.Util.Chromossom;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 * <p>This method extends the Crossover method.
 * doFlatCrossover swaps each bit between the two parents with probability 0.5</p>
 */
public class MUniformCrossover extends Crossover {
    /**
     * Combines pairs of multi-individuals, making min(#I1, #I2)
     * crossovers for each pair
     * THIS METHOD NEEDS A PROBLEM WITHOUT RESTRICTIONS ON GENOME CONSTRUCTION
     * SINCE TWO NEW INDIVIDUALS ARE CREATED
     */
    public void Execute() {
        // Same pairing by copy counts as MCrossover, with the uniform swap of doFlatCrossover.
        SimplesPopulation childs = (SimplesPopulation)Utils.makeObject(select);
        AbstractIndividual template = select.getGenotype(0);
        // CREATE PAIRS OF INDIVIDUALS TO COMBINE
        while (select.getNumGenotypes() > 1) {
            int index1 = random.nextInt(select.getNumGenotypes());
            AbstractIndividual i1 = (AbstractIndividual)Utils.makeObject(template);
            i1.clone(select.removeGenotype(index1));
            int index2 = random.nextInt(select.getNumGenotypes());
            AbstractIndividual i2 = (AbstractIndividual)Utils.makeObject(template);
            i2.clone(select.removeGenotype(index2));

            // Determine the number of combinations
            int numCross = Math.min(i1.getNumCopys(), i2.getNumCopys());

            AbstractIndividual parent1 = (AbstractIndividual) Utils.makeObject(i1);
            AbstractIndividual parent2 = (AbstractIndividual) Utils.makeObject(i2);
            // MAKE COMBINATIONS
            for (int count = 0; count < numCross; count++){
                // Copying from the originals on each pass keeps the children of one pair
                // independent of each other.
                parent1.copy(i1);
                parent2.copy(i2);
                i1.decrementCopys();
                i2.decrementCopys();
                doFlatCrossover(parent1,parent2);
                childs.addIndividual(parent1);
                childs.addIndividual(parent2);
            }
            // remaining copies go back to the selected population
            if( i1.getNumCopys( )> 0) {
                // Remaining copies return to select, so they are paired again in a later pass.
                select.appendIndividual(i1);
            }
            if( i2.getNumCopys( )> 0)  {
                select.appendIndividual(i2);
            }
        }
        // if there is an Individual left we just add it
        if (select.getNumGenotypes() > 0) {
            childs.appendIndividual(select.getGenotype(0));
        }
        select.SetPopulation(childs);
    }

    /**
     * Each bit position is swapped with probability one half, and the bits are written back into
     * both genomes.
     */
    private void doFlatCrossover(AbstractIndividual i1, AbstractIndividual i2) {
        Chromossom c1 = i1.getGenome();
        Chromossom c2 = i2.getGenome();

        BitField b1 = c1.getBinString();
        BitField b2 = c2.getBinString();
        
        for(int index=0;index<b1.getNumberOfBits();index++)
            if ( random.nextBoolean() ) {
                boolean b1Value = b1.getBit(index);
                boolean b2Value = b2.getBit(index);
            
                b1.setBit(index,b2Value);
                b2.setBit(index,b1Value);
            }
        c1.setBinString(b1);
        c2.setBinString(b2);
    }
    
    public String toString(){
        StringBuffer str = new StringBuffer();
        str.append("Multi Uniform Crossover Combination \n");
        str.append(" Select two multiindividuals [#]I1 and [#]I2\n");
        str.append(" make min(#I1, #I2) combinations\n");
        return str.toString();
    }

}
