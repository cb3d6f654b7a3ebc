/*
 * Crosses genomes whose genes must not repeat. Execute pairs random genotypes from select and,
 * while both have copies, swaps genes at random positions, repairs duplicates, and adds both
 * results to the children each round. Leftover copies and any last unpaired genotype are carried
 * over, and the children replace select.
 */
package GA.Combine;

import GA.Genes.AbstractGene;
import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
* This class implements a UX Crossover used to generate two children, swapping genes at random
* positions and then repairing repeated genes.
*/

public class UXCrossover extends AbstractCombination {

	@Override
	public void Execute() {
		SimplesPopulation childs = (SimplesPopulation) Utils.makeObject(select);
		
		AbstractIndividual template = select.getGenotype(0);
		
		while (select.getNumGenotypes()>1) {
			int index = random.nextInt(select.getNumGenotypes());		
			AbstractIndividual i1 = (AbstractIndividual)Utils.makeObject(template);
			i1.clone(select.removeGenotype(index));
			
			index = random.nextInt(select.getNumGenotypes());		
			AbstractIndividual i2 = (AbstractIndividual)Utils.makeObject(template);
			
			i2.clone(select.removeGenotype(index));
			
			while (i2.getNumCopys()*i1.getNumCopys()>0) {
				doCrossover(i1,i2);
				childs.addIndividual(i1);
				childs.addIndividual(i2);
				i1.decrementCopys();
				i2.decrementCopys();
			}
			
			if (i1.getNumCopys()>0) childs.addGenotype(i1);
			if (i2.getNumCopys()>0) childs.addGenotype(i2);			
		}
		
		while(select.getNumGenotypes()>0) {
			childs.addGenotype(select.removeGenotype(0));
		}		
		select.SetPopulation(childs);
	}	
	
	private void doCrossover(AbstractIndividual i1, AbstractIndividual i2) {
		int numGenes = i1.getGenome().getNumGenes();
		
		// A swap moves genes across at the same index, so both genomes keep their length, but
		// either one can end up holding a gene twice.
		for (int i=0; i<numGenes;i++) { 
			if (random.nextBoolean()) {
				AbstractGene tmp = i1.getGenome().getGene(i);
				i1.getGenome().replaceGene(i,i2.getGenome().getGene(i));
				i2.getGenome().replaceGene(i, tmp);				
			}
		}
		// repair: swap repeated genes between the two individuals until i1 has none
		int i1_index1;
		// Each pass trades i1's first repeated gene for i2's: for example, i1 = A B A and i2 = C B
		// C give i1 = C B A and i2 = A B C after one pass.
		while( (i1_index1 = getGeneDuplicatedIndex(i1)) >-1) {
			int i2_index1 = getGeneDuplicatedIndex(i2);
			
			AbstractGene tmp = i1.getGene(i1_index1);
			i1.replaceGene(i1_index1, i2.getGene(i2_index1));
			i2.replaceGene(i2_index1,tmp);
		}
	}
	
	/**
	 * Checks every pair of distinct positions and returns the first index whose gene equals
	 * another one, or -1 when all genes differ.
	 */
	private int getGeneDuplicatedIndex(AbstractIndividual ind) {
		int numGenes = ind.getNumGenes();
		for (int i=0; i<numGenes;i++) {
			AbstractGene tmp1 = ind.getGene(i);
			for (int j=0; j<numGenes;j++) {
				if (i==j) continue;
				if (tmp1.equals(ind.getGene(j))) {
					return i;
				}
			}			
		}
		
	return -1;	
	}
	  public String toString(){
	        StringBuffer str = new StringBuffer();
	        str.append("Uniform Crossover Combination \n");
	        str.append("[x] [AAAAAAAA] [BBBBBBBB] \n");
	        str.append(" randomly select bits from one or another \n");
	        str.append("[x] [ABABBAAB] [BABAABBA]\n");
	        str.append("Repair Chromossoms swaping repeated genes\n");
	        return str.toString();       
	    }


}
