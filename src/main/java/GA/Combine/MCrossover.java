package GA.Combine;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 * This class uses the Crossover operator
 * but instead of to use one-to-one
 * needs a PopulationMulti which arranges the Individuals in MultiIndividuals
 * So to loop on the copies of an Individual for each of the Individuals of its pair
 */
public class MCrossover extends Crossover {
    /**
     * Combines pairs of multi-individuals, making min(#I1, #I2)
     * crossovers for each pair
     * THIS METHOD NEEDS A PROBLEM WITHOUT RESTRICTIONS ON GENOME CONSTRUCTION
     * SINCE TWO NEW INDIVIDUALS ARE CREATED
     */
    public void Execute() {
        // Works on genotypes, where each carries a copy count, instead of working on single
        // individuals.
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
                // Parents are reset from the originals before each cut, so every crossover starts
                // from the unchanged genomes.
                parent1.copy(i1);
                parent2.copy(i2);
                i1.decrementCopys();
                i2.decrementCopys();
                doCrossover(parent1,parent2);
                childs.addIndividual(parent1);
                childs.addIndividual(parent2);
            }
            // remaining copies go back to the selected population
            if( i1.getNumCopys( )> 0) {
                // Leftover copies are put back into select, so the while loop pairs them again;
                // the loop ends because each pass removes at least min(copies) copies.
                select.appendIndividual(i1);
            }
            if( i2.getNumCopys( )> 0)  {
                select.appendIndividual(i2);
            }
        }
        // if there is an Individual left we just add it
        if (select.getNumGenotypes() > 0) {
            // An unpaired genotype is moved to the children unchanged.
            childs.appendIndividual(select.getGenotype(0));
        }
        select.SetPopulation(childs);
    }

    public String toString(){
        StringBuffer str = new StringBuffer();
        str.append("Multi Crossover Combination with a cut point\n");
        str.append(" Select two multiindividuals [#]I1 and [#]I2\n");
        str.append(" make min(#I1, #I2) combinations\n");
        return str.toString();
    }

}
