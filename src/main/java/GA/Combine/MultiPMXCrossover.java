package GA.Combine;

import GA.Genes.AbstractGene;
import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 * <p>PMX Two points Crossover idea from Goldberg in Genetic Algoritms</p>
 * <p>Description: For the traveling Problem is a useful Method because
 *              it maintains the generated routes always correct</p>
 */

public class MultiPMXCrossover extends PMXCrossover
{
    /**
     * Executes the PMX crossover on pairs of multi-individuals
     * and replaces the population with the new population
     */
    public void Execute() {
        // Pairs are chosen at random, crossed once for each copy both sides still have, and the
        // rest keep their copy counts.
        SimplesPopulation childs = (SimplesPopulation)Utils.makeObject(select);
        AbstractIndividual template = select.getGenotype(0);
        
        // CREATE PAIRS OF INDIVIDUALS TO COMBINE
        while(select.getNumGenotypes()  > 1 ) {
            int index1 = random.nextInt(select.getNumGenotypes());
            AbstractIndividual i1 = (AbstractIndividual)Utils.makeObject(template);
            i1.clone(select.removeGenotype(index1));
            int index2 = random.nextInt(select.getNumGenotypes());
            AbstractIndividual i2 = (AbstractIndividual)Utils.makeObject(template);
            i2.clone(select.removeGenotype(index2));
            
            // The loop goes on while both copy counts are positive; example: 2 and 3 give 2
            // crossovers, leaving i2 with 1 copy.
            while(i2.getNumCopys()*i1.getNumCopys() > 0) {
                // i1 and i2 are crossed again on each pass, so later children come from already
                // crossed genomes.
                doCrossover(i1,i2);
                childs.addIndividual(i1);
                childs.addIndividual(i2);
                i1.decrementCopys();
                i2.decrementCopys();
            }
            // childs are put in the Multi-Population
            if( i1.getNumCopys( )> 0)
                childs.addGenotype(i1);
            if( i2.getNumCopys( )> 0)
                childs.addGenotype(i2);
        }
        // if there is an individual left we just add it
        while(select.getNumGenotypes()>0) {
            childs.addGenotype(select.removeGenotype(0));
        }
        select.SetPopulation(childs);
    }

    private void doCrossover(AbstractIndividual i1, AbstractIndividual i2) {
        int numGenes = i1.getGenome().getNumGenes();
        // Both cut points lie in 1..numGenes-2, so a genome needs at least 3 genes; if the points
        // are equal, no segment is swapped.
        int p1 = 1 + random.nextInt(numGenes-2);
        int p2 = 1 + random.nextInt(numGenes-2);
        if (p1>p2) {
            int aux=p1;
            p1=p2;
            p2=aux;
        }

        // cross genes partial map
        for(int index=p1;index<p2;index++) {
            AbstractGene tmp = i1.getGenome().getGene(index);
            i1.getGenome().replaceGene(index, i2.getGenome().getGene(index) );
            i2.getGenome().replaceGene(index, tmp );
        }
        
        // repair duplicated genes outside the swapped section
        int i1_index1;
        // Repairs go on until i1 has no duplicate; the copy outside the swapped section is
        // exchanged with i2's out-of-section duplicate.
        while ( (i1_index1=getGeneDuplicatedIndex1(i1)) >= 0) {
            int i1_index2 = getGeneDuplicatedIndex2(i1);
            if (i1_index1>=p1 && i1_index1<p2)
                i1_index1 = i1_index2;
            int i2_index1 = getGeneDuplicatedIndex1(i2);
            int i2_index2 = getGeneDuplicatedIndex2(i2);
            if (i2_index1>=p1 && i2_index1<p2)
                i2_index1 = i2_index2;
            AbstractGene tmp = i1.getGene(i1_index1);
            i1.replaceGene(i1_index1, i2.getGene(i2_index1) );
            i2.replaceGene(i2_index1, tmp );
        }
    }
    
    /**
     * aux method for the crossover
     * searches for one gene copy in the individual genes
     * @param ind AbstractIndividual
     * @return int position of the found gene
     */
    private int getGeneDuplicatedIndex1(AbstractIndividual  ind) {
        // Returns the first position whose gene appears again elsewhere, or -1 when every gene is
        // unique.
        int numGenes= ind.getNumGenes();
        for (int index1=0;index1<numGenes;index1++ ) {
            AbstractGene tmp1 = ind.getGene(index1);
            for(int index2=0;index2<numGenes;index2++) {
                if ( (index1!=index2) && tmp1.equals(ind.getGene(index2))) {
                    return index1;
                }
            }
        }
        return -1;
    }

    /**
     * aux method for the crossover
     * searches for one gene copy in the individual genes
     * @param ind AbstractIndividual
     * @return int position of the found copy
     */
    private int getGeneDuplicatedIndex2(AbstractIndividual  ind) {
        // Returns the position of the other occurrence of the first duplicated gene, or -1 when
        // there is none.
        int numGenes= ind.getNumGenes();
        for (int index=0;index<numGenes;index++ ) {
            AbstractGene tmp1 = ind.getGene(index);
            for(int index2=0;index2<numGenes;index2++) {
                if ( (index!=index2) && tmp1.equals(ind.getGene(index2))) {
                    return index2;
                }
            }
        }
        return -1;
    }

   /**
    * Static information - help text
    */
    public String toString(){
        StringBuffer str = new StringBuffer();
        str.append("MultiPMX Crossover Combination\n");
        str.append("[x] 0 1|2 3 4|5 6 7 8\n");
        str.append("[x] 8 7|6 5 4|3 2 1 0\n");
        str.append("---------------\n");
        str.append("[ ] 0 1|6 5 4|3 2 7 8\n");
        str.append("[ ] 8 7|2 3 4|5 6 1 0\n");
        str.append(". . . . .\n");
        return str.toString();
    }

}
