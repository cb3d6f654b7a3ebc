package GA.Problem;

import GA.Genes.GeneDouble;

/**
 * Exemplo de individuo.<br>
 *
 * Neste exemplo a funcao avaliada e sin3
 * <br> float x entre -5 e 5
 * </br>
 *
 */
public class Sin3Simetric extends AbstractIndividual {
	/**
	 * Inicializa o cromossomo com um gene real entre -5 e 5.
	 */
	public Sin3Simetric () {
		super();
		// Same function as Sin3, only the range is centred on zero, so the product of the two
		// sines is even in x.
		this.addGene(new GeneDouble(10, -5, 5));//X
	}

	/**
	 * Chamada pelo algoritimo genetico para avaliar a aptidao do individuo.
	 * @return Fitness do individuo
	 * @see AG
	 * @see AbstractIndividual
	 */
	public double Fitness() {
		double x = (genome.getValue (0));
		// sin(3x) and sin(0.25x) are both odd, so f(-x) equals f(x) and every peak has a mirror
		// peak.
		return 1+Math.sin(3*x)*Math.sin(0.25*x);
	}

}
