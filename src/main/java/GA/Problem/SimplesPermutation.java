package GA.Problem;

import GA.Genes.GeneInteger;

/**
 * Exemplo de individuo para problemas com resolucao atraves de permutacao. <br>
 * 
 * Neste exemplo a funcao avaliada e: <p>
 * 
 * f(x)=x1+x2^2+x3^3+x4^4
 * <br> inteiros x1..x4 permutados entre 0 e 4.
 * <br>
 */
public class SimplesPermutation extends AbstractPermutationIndividual {
	/**
	 * Inicializa o cromossomo com quatro genes inteiros de valores iniciais 0, 1, 2 e 3.
	 */
	public SimplesPermutation () {
		// Each gene starts at a distinct value in 0..4, so the genome starts as a permutation that
		// the permutation operators only reorder.
		genome.addGene(new GeneInteger(0, 4, 0)); //x1
		genome.addGene(new GeneInteger(0, 4, 1)); //x2
		genome.addGene(new GeneInteger(0, 4, 2)); //x3
		genome.addGene(new GeneInteger(0, 4, 3)); //x4
	}


	/**
	 * Chamada pelo algoritimo genetico para avaliar a aptidao do individuo.
	 * @return Fitness do individuo
	 * @see AG
	 * @see AbstractIndividual
	 */
	public double Fitness() {
		int x1 = (int) getGenome().getValue (0);
		int x2 = (int) getGenome().getValue (1);
		int x3 = (int) getGenome().getValue (2);
		int x4 = (int) getGenome().getValue (3);
	
		// Each term grows with its power, so the largest value belongs in x4; with values 0..3 the
		// best order gives 0+1+8+81 = 90.
		return x1+Math.pow(x2, 2)+Math.pow(x3, 3)+Math.pow(x4, 4);
	}

}
