/*
 * Keeps a population as distinct individuals, each stored once with a copy count. Individuals are
 * numbered 0 to getNumIndividuals()-1 across the slots, and the private indexOfIndividual(int)
 * maps such a number to its slot. Adding a matching individual only raises the held count;
 * removing one decrements it, and the slot goes with its last copy.
 */
package GA.Util;

import GA.Problem.AbstractIndividual;

public class MultiPopulation extends SimplesPopulation {

	public MultiPopulation() {
		super();
	}

	public MultiPopulation(int tam) {
		super(tam);
		
	}


	/**
	 * Records popsize as the dimension, then makes popsize addRandom calls, each adding a slot
	 * with count 1.
	 */
	public void CreatePopulation( int popsize, AbstractIndividual genotype){

		int i;

		dimensionOfPopulation=popsize;  //a populacao deve ser inicializada aqui

		for ( i=0; i < popsize; i++ ){
			addRandom(genotype);
		}

		return ;
	}

	/**
	 * Sums copy counts, so the result can exceed size(): counts 2 and 3 give 5.
	 */
	public int getNumIndividuals(){
		int nIndividuals=0;
		int i; 

		for(i=0; i<size(); i++){
			nIndividuals += ((AbstractIndividual) super.get(i)).getNumCopys();
		}

		return nIndividuals;
	}

	public int indexOfIndividual(AbstractIndividual ind){
		return indexOf(ind);
	}

	/**
	 * Adds counts slot by slot until the running sum passes number. With counts 2 and 3, numbers 0
	 * and 1 give slot 0, 2 to 4 give slot 1, and 5 prints an error and returns -1.
	 */
	private int indexOfIndividual(int number){
		int sum = 0;
		int i; 

		for(i=0; i<size(); i++){
			sum += ((AbstractIndividual) super.elementAt(i)).getNumCopys();
			if(sum>number) return i;
		}

		System.out.println("\nERROR  MultiPopulation.indexOfIndividual(int number) "+number);

		return -1;
	}


	public AbstractIndividual getIndividual(int index){

		int index2 = indexOfIndividual(index); // converte o indice do individuo

		if(index2 < 0){ System.out.println(" ERROR : MultiPopulation.getIndividual(int index) :"+index); }
		
		// Returns a copy with count 1; the stored element keeps its copies.
		AbstractIndividual ind = (AbstractIndividual) Utils.makeObject(elementAt(index2));
		ind.copy((AbstractIndividual) elementAt(index2));

		return ind;
	}

	public void addIndividual(AbstractIndividual newInd){
		addIndividual(newInd,1);
	}

	public void appendIndividual(AbstractIndividual newInd){
		addIndividual(newInd, newInd.getNumCopys());
	}

	/**
	 * Builds p as a copy carrying numCopys; when indexOf finds a match, p is dropped and only the
	 * held count grows.
	 */
	public void addIndividual(AbstractIndividual newInd, int numCopys){

		AbstractIndividual p = (AbstractIndividual) Utils.makeObject(newInd);

		p.copy(newInd);
		p.setNumCopys(numCopys);

		int index = indexOfIndividual(newInd);

		if (index < 0) {
			super.addElement(p);
		} else {
			((AbstractIndividual) elementAt(index)).incrementCopys(numCopys);
		}
	}

	/**
	 * Refills the candidate until indexOf finds no match or 100 tries pass, then adds it with
	 * count 1 either way.
	 */
	public void addRandom(AbstractIndividual template){

		int errors=0;

		AbstractIndividual newInd = (AbstractIndividual) Utils.makeObject(template);
		do {
			newInd.fillRandom();
			errors++;
		} while ( indexOfIndividual(newInd)>=0 && errors< 100);

		newInd.setNumCopys(1); 

		super.add(newInd);
	}

	/**
	 * The returned copy is built from tmp after the decrement, then reset to count 1.
	 */
	public AbstractIndividual removeIndividual(int index) {

		int multiIndex = indexOfIndividual(index);

		if(multiIndex<0){ 	System.out.println("MultiPopulation.removeIndividual(int index)"); return null; }

		AbstractIndividual tmp = (AbstractIndividual) elementAt(multiIndex);

		if (tmp.getNumCopys() <= 1) {
			super.removeElementAt(multiIndex);
		} else {
			tmp.decrementCopys();
		}

		AbstractIndividual retInd=(AbstractIndividual) Utils.makeObject(tmp);
		retInd.clone(tmp);
		retInd.setNumCopys(1);

		return retInd;
	}

	public void removeIndividual(AbstractIndividual ind) {

		int multiIndex = indexOfIndividual(ind);

		if(multiIndex<0){
			System.out.println("ERROR MultiPopulation.removeIndividual(AbstractIndividual ind)"+ind.toString());
		}else{
			// multiIndex is a position in the vector, not an individual number
			AbstractIndividual tmp = (AbstractIndividual) elementAt(multiIndex);
			if (tmp.getNumCopys() <= 1) {
				super.removeElementAt(multiIndex);
			} else {
				tmp.decrementCopys();
			}
		}

	}


	public void addGenotype(AbstractIndividual newInd){
		addIndividual(newInd,newInd.getNumCopys());
	}

	/**
	 * Each genotype keeps its own copy count, so matches raise existing counts.
	 */
	public void appendPopulation(SimplesPopulation pop){

		for(int index=0; index < pop.size(); index++){
			addGenotype(pop.getGenotype(index));
		}

	}

}
