package GA.Problem;

import GA.Genes.GeneBinary;

/**
 * Exemplo de individuo.<br>

 * Neste exemplo a funcao avaliada e: <p>

 * f(x)=x1<br>
 * 
 * 
 * <br>
 * @see GA.Genes
 * @see GA.Problem
 * 
 */
public class VerySimples extends AbstractIndividual {
	/**
	 * Inicializa o cromossomo com um gene binario de 4 bits.
	 */
	public VerySimples () {
		super();

		// A 4-bit gene, so x1 and the fitness range from 0 to 15.
		addGene(new GeneBinary (4)); //x1		
	}
	
	/**
	 * Chamada pelo algoritimo genetico para avaliar a aptidao do individuo.
	 * @return Fitness do individuo
	 * @see AG
	 * @see AbstractIndividual
	 */
	public double Fitness() {
		int x1 = (int) genome.getValue (0);
	
		return x1;
	}

}
