/*
 * Recombines a binary-encoded population in place: Execute repeatedly draws two random genotypes
 * out of select, clones them, and breeds as many child pairs as the smaller copy count allows,
 * each pair made by doUniformCrossover from fresh copies of the parents. Parents with copies left
 * go back into select to be drawn again. A final unpaired genotype, if any, joins the children,
 * which then replace select's contents.
 */
package GA.Combine;

import GA.Problem.AbstractIndividual;
import GA.Util.BitField;
import GA.Util.Chromossom;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
* This class implements a Uniform Crossover usually used to generate two children for binary encoded genomes.
*/

public class MultiUniformCrossover extends AbstractCombination {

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
			
			// Copy counts bound the number of pairs: with 3 copies of i1 and 1 of i2, one pair is
			// bred and i1 returns to select holding 2.
			int numCross = Math.min(i1.getNumCopys(),i2.getNumCopys());
			AbstractIndividual i1a = (AbstractIndividual)Utils.makeObject(i1);
			AbstractIndividual i2a = (AbstractIndividual)Utils.makeObject(i2);
			for (int i=0;i<numCross;i++) {
				// Resetting i1a and i2a from the parents on each pass makes every pair a cross of
				// the original genomes rather than of the previous children.
				i1a.copy(i1); i2a.copy(i2);
				i1.decrementCopys(); i2.decrementCopys();
				doUniformCrossover(i1a, i2a);
				childs.addIndividual(i1a);
				childs.addIndividual(i2a);
			}
			if (i1.getNumCopys()>0) select.appendIndividual(i1);
			if (i2.getNumCopys()>0) select.appendIndividual(i2);			
		}
		
		if (select.getNumGenotypes()>0) childs.appendIndividual(select.getGenotype(0));
		
		select.SetPopulation(childs);
	}	    		
	
	   protected void doUniformCrossover(AbstractIndividual i1, AbstractIndividual i2) {
			Chromossom c1 = i1.getGenome();
			Chromossom c2 = i2.getGenome();
			BitField p1 = c1.getBinString();
			BitField p2 = c2.getBinString();
			BitField f1 = new BitField(p1.getNumberOfBits());
	        BitField f2 = new BitField(p2.getNumberOfBits());
	        // Each position flips a coin: heads keeps both bits and tails swaps them, so at every
	        // index f1 and f2 together hold the two parent bits.
	        for (int i = 0; i<p1.getNumberOfBits(); i++) {
	          if (random.nextBoolean()) { f1.setBit(i, p1.getBit(i)); //copy allele from parent 1 to child 1
	                                      f2.setBit(i, p2.getBit(i)); //copy allele from parent 2 to child 2
	          } else {
	      	    f1.setBit(i, p2.getBit(i));  //copy allele from parent 2 to child 1
	      	    f2.setBit(i, p1.getBit(i)); //copy allele from parent 1 to child 2
	          }
	        }
	        c1.setBinString(f1);
	        c2.setBinString(f2);
	        
	        i1.setGenome(c1);
	        i2.setGenome(c2);
	      }
	   

	  public String toString(){
	        StringBuffer str = new StringBuffer();
	        str.append("Uniform Crossover Combination \n");
	        str.append(" [AAAAAAAA] [BBBBBBBB] \n");
	        str.append(" randomly select bits from one or another \n");
	        str.append(" [ABABBAAB] [BABAABBA]\n");
	        return str.toString();       
	    }

}
