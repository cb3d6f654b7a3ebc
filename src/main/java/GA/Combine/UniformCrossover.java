/*
 * Crosses binary genomes by pairing random individuals from select and exchanging their bits at
 * every even index, so positions 0, 2, 4 and so on trade places while odd positions stay. Both
 * results are added to the children, which then replace select.
 */
package GA.Combine;

import GA.Problem.AbstractIndividual;
import GA.Util.BitField;
import GA.Util.Chromossom;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
* This class implements a crossover for binary encoded genomes that swaps every second bit between two parents.
*/

public class UniformCrossover extends AbstractCombination {


	public void Execute() {
		SimplesPopulation childs = (SimplesPopulation) Utils.makeObject(select);
		
		AbstractIndividual template = select.getGenotype(0);
		
		while (select.getNumIndividuals()>1) {
			int index = random.nextInt(select.getNumGenotypes());		
			AbstractIndividual i1 = (AbstractIndividual)Utils.makeObject(template);
			i1.copy(select.removeIndividual(index));
			
			index = random.nextInt(select.getNumGenotypes());		
			AbstractIndividual i2 = (AbstractIndividual)Utils.makeObject(template);
			i2.copy(select.removeIndividual(index));
			
				doFlatCrossover(i1,i2);
				childs.addIndividual(i1);
				childs.addIndividual(i2);
		}
		select.SetPopulation(childs);
	}	
	
	private void doFlatCrossover(AbstractIndividual i1, AbstractIndividual i2) {
		Chromossom c1 = i1.getGenome();
		Chromossom c2 = i2.getGenome();
		BitField b1 = c1.getBinString();
		BitField b2 = c2.getBinString();
		// Stepping by two swaps only the even positions: with six bits, bits 0, 2 and 4 are
		// exchanged and bits 1, 3 and 5 are left alone.
		for (int i=0; i<b1.getNumberOfBits();i+=2) {
			boolean b1Value = b1.getBit(i);
			boolean b2Value = b2.getBit(i);
			b1.setBit(i,b2Value);
			b2.setBit(i, b1Value);
		}
		// The bit fields are written back and the genomes reassigned, so each individual ends up
		// holding its changed string.
		c1.setBinString(b1);
		c2.setBinString(b2);
		
		i1.setGenome(c1);
		i2.setGenome(c2);
	}
	  public String toString(){
	        StringBuffer str = new StringBuffer();
	        str.append("Interconnection Combination:\n");
	        str.append("A A A A A A\n");
	        str.append("B B B B B B\n");
	        str.append("---------------\n");	        
	        str.append("A B A B A B\n");
	        str.append("B A B A B A\n");
	        return str.toString();       
	    }

}
