package GA.Problem;

import GA.Genes.GeneDouble;

/**
 * Exemplo de individuo.<br>
 *
 * Neste exemplo a funcao avaliada e sin3
 * <br> float x entre 0 e 10.
 * <br>
 *
 *
 */
public class Sin3 extends AbstractIndividual {
	/**
	 * Inicializa o cromossomo com um gene real entre 0 e 10.
	 */
	public Sin3 () {
		super();
		this.addGene(new GeneDouble(10, 0,10));//X
	}

	/**
	 * Chamada pelo algoritimo genetico para avaliar a aptidao do individuo.
	 * @return Fitness do individuo
	 * @see AG
	 * @see AbstractIndividual
	 */
	public double Fitness() {
		double x = genome.getValue (0);
		// The sine product lies in [-1, 1], so the fitness stays within 0..2 and never goes
		// negative.
		return 1+Math.sin(3*x)*Math.sin(0.25*x);
	}

}
