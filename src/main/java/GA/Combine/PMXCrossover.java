package GA.Combine;

import GA.Genes.AbstractGene;
import GA.Problem.AbstractIndividual;
import GA.Util.Chromossom;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
* This class implements a PMX Crossover used to generate two children for order-based genomes.
*/

public class PMXCrossover extends AbstractCombination {


	@Override
	public void Execute() {
		SimplesPopulation childs = (SimplesPopulation) Utils.makeObject(select);
		
		AbstractIndividual template = select.getGenotype(0);
		int numGenes = template.getGenome().getNumGenes();
		
		while (select.getNumGenotypes()>1) {
			int index = random.nextInt(select.getNumGenotypes());		
			AbstractIndividual i1 = (AbstractIndividual)Utils.makeObject(template);
			i1.clone(select.removeGenotype(index));
			
			index = random.nextInt(select.getNumGenotypes());		
			AbstractIndividual i2 = (AbstractIndividual)Utils.makeObject(template);
			i2.clone(select.removeGenotype(index));
			
			// Cuts fall in 1..numGenes-2, so numGenes must be at least 3; both crossovers act on
			// the result of the first.
			int cut = 1+random.nextInt(numGenes-2); //cut 1and 2
			
			doCrossover(i1,i2,cut);
			
			cut = 1+random.nextInt(numGenes-2); //cut 1and 2
			
			doCrossover(i1,i2,cut);			
		
			childs.addIndividual(i1);
			childs.addIndividual(i2);
		}
		// An odd genotype left without a partner is carried over unchanged.
		while(select.getNumGenotypes()>0) {
			childs.addGenotype(select.removeGenotype(0));
		}
		select.SetPopulation(childs);
	}	
	/**
	 * Child 1 keeps parent 1's genes before the cut, then takes parent 2's genes in order,
	 * skipping any already present; child 2 does the same with the parents swapped. For example,
	 * with parents A C D E B and B C A E D and cut 2, child 1 is A C B E D.
	 */
	protected void doCrossover(AbstractIndividual parent1, AbstractIndividual parent2, int cut) {
		int numGenes = parent1.getGenome().getNumGenes();
		Chromossom child1 = new Chromossom();
		Chromossom child2 = new Chromossom();
		 for (int i = 0; i < cut; i++)
		  {
		     child1.addGene(parent1.getGenome().getGene(i));
		     child2.addGene(parent2.getGenome().getGene(i));
		  }
	    //fill the rest with the other parent's genes in their order, skipping genes already present
	    for (int i = 0; i < numGenes; i++) //loop to the remainders
	    {

	       AbstractGene gene2 = parent2.getGenome().getGene(i);
	       boolean foundEqualGene = false;
	       //search into partial genotype (already aligned)
	       for (int j = 0; j < child1.getNumGenes(); j++)
	       {
	          AbstractGene gene1 = child1.getGene(j);
	          if (gene1.equals(gene2))
	          {
	             foundEqualGene = true; //gene is already in the child
	             break;
	          }
	       }
	       if (!foundEqualGene)
	       {
	          child1.addGene(gene2);
	       }
	    }
		
	    for (int i = 0; i < numGenes; i++) //loop to the remainders
	    {

	       AbstractGene gene1 = parent1.getGenome().getGene(i);
	       boolean foundEqualGene = false;
	       //search into partial genotype (already aligned)
	       for (int j = 0; j < child2.getNumGenes(); j++)
	       {
	          AbstractGene gene2 = child2.getGene(j);
	          if (gene1.equals(gene2))
	          {
	             foundEqualGene = true; //gene is already in the child
	             break;
	          }
	       }
	       if (!foundEqualGene)
	       {
	          child2.addGene(gene1);
	       }
	    }
	  // The parents are overwritten, so the second call in Execute works on these children.
	  parent1.setGenome(child1);
	  parent2.setGenome(child2);
	  }

	  public String toString(){
	        StringBuffer str = new StringBuffer();
	        str.append("PMX Crossover Combination\n");
	        str.append("A C | D E B\n");
	        str.append("B C | A E D\n");
	        str.append("---------------\n");	        
	        str.append("A C   B E D\n");
	        str.append("B C   A D F\n");
	        return str.toString();       
	    }

}
