/*
 * Order crossover over a population: Execute draws two random genotypes from select, clones them
 * and, while both still have copies, crosses the pair again and adds both to the children,
 * spending one copy of each per round. A parent left with copies is kept as a genotype, any last
 * unpaired genotype is moved across, and the children replace select.
 */
package GA.Combine;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
* This class implements an OX (order) Crossover used to generate two children for order-based genomes.
*/

public class OXCrossover extends AbstractCombination {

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
			
			// The product stays positive only while both counts are, so the rounds equal the
			// smaller count, and each round crosses the previous round's result.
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
		// Snapshots are needed because both genomes change below while the loops must still read
		// the segments as they were.
		AbstractIndividual i1Original = (AbstractIndividual) Utils.makeObject(i1);
		i1Original.clone(i1); 
		AbstractIndividual i2Original = (AbstractIndividual)Utils.makeObject(i2);
		i2Original.clone(i2); 
		
		// Cuts fall between 1 and numGenes-2 and are redrawn until cut1 is below cut2, so gene 0
		// and the final gene always stay outside the segment.
		int cut1 = 1+random.nextInt(numGenes-2); //cut 1 and 2
		int cut2 = 1+random.nextInt(numGenes-2); //cut 1 and 2
		while (cut1 >= cut2) {
			cut1 = 1+random.nextInt(numGenes-2); //cut 1and 2
			cut2 = 1+random.nextInt(numGenes-2); //cut 1and 2
		}		
		
		for (int i=cut1; i<cut2;i++) { //delete genes from each genome that cutted genome have
			i1.removeGene(i2Original.getGene(i));
			i2.removeGene(i1Original.getGene(i));
		}
		
		for (int i=cut1; i<cut2;i++) { //add cutted genome genes to each genome
			// Every gene is inserted at cut1, pushing earlier inserts to the right, so the block
			// lands reversed, as in toString where 3 4 6 5 becomes 5 6 4 3.
			i1.addGeneAt(cut1,i2Original.getGene(i));
			i2.addGeneAt(cut1,i1Original.getGene(i));
		}		
		
		
	}

	  public String toString(){
	        StringBuffer str = new StringBuffer();
	        str.append("ORDER Crossover Combination \n");
	        str.append("I1 = 0 2 [ 3 6 7 4 ] 1 5\n");
	        str.append("I2 = 0 2 [ 3 4 6 5 ] 1 7\n");
	        str.append("-------------------------\n");	        
	        str.append("I1 = 0 2 [ 5 6 4 3 ] 7 1\n");
	        str.append("I2 = 0 2 [ 4 7 6 3 ] 5 1\n");
	        return str.toString();       
	    }	
}
