/*
 * Scores a traveling-salesman tour stored as a permutation of city indices, using a city layout
 * held in static arrays shared by every instance. Constructors call Randomize, which rebuilds the
 * layout only when the city count changes, then fill the genome in index order 0..n-1. Fitness
 * rotates the genome to start at the lowest city index and turns the closed tour length into a
 * score that rises as tours get shorter.
 */
package GA.Problem;

import GA.Genes.AbstractGene;
import GA.Genes.GeneInteger;
import GA.Util.Chromossom;

import java.awt.Point;

/**
 * Individuo para o problema do caixeiro viajante, resolvido atraves de permutacao. <br>
 * 
 * As cidades ficam aproximadamente sobre um circulo, com um ruido angular aleatorio.
 */
public class TSP extends AbstractPermutationIndividual {
	/**
	 * Starts at 0, so the first Randomize call with a positive count always builds a layout; later
	 * instances with the same count reuse it.
	 */
	public static int NUM_CITYES =0;
	private static double [] x;
	private static double [] y;
	/**
	 * Inicializa o cromossomo com 8 cidades na ordem 0..7.
	 */
	public TSP () {
		super();
		Randomize(8);
		for (int index=0;index<NUM_CITYES;index++) {
			GeneInteger g = new GeneInteger(0,NUM_CITYES-1);
			g.setValue(index);
			genome.addGene(g);
		}
	}
	public TSP (int nc) {
		super();
		Randomize(nc);
		for (int index=0;index<NUM_CITYES;index++) {
			GeneInteger g = new GeneInteger(0,NUM_CITYES-1);
			g.setValue(index);
			genome.addGene(g);
		}
	}

	public static void Randomize(int nc) {
		if (NUM_CITYES!=nc) {
			NUM_CITYES=nc;
			x= new double[NUM_CITYES];
			y = new double[NUM_CITYES];
	        double x0=0;
	        double y0 =0.9;
	        // Cities start evenly spaced clockwise on a circle of radius 0.9, beginning at the
	        // point (0, 0.9).
	        double angle=-2*Math.PI/NUM_CITYES;
	        for (int i=0;i<NUM_CITYES;i++){
	            double xf = x0*Math.cos(angle*i)-y0*Math.sin(angle*i);
	            double yf = x0*Math.sin(angle*i)+y0*Math.cos(angle*i);
	            x[i]=xf;
	            y[i]=yf;
	        }
	        
	        // Each city is then rotated by a random angle below one spacing, e.g. under 45 degrees
	        // for 8 cities, so it stays on the circle but loses even spacing.
	        double anglNoise=2*Math.PI/NUM_CITYES;
	        for (int i=0;i<NUM_CITYES;i++){
	        	x0=x[i];
	        	y0=y[i];
	    		angle=Math.random()*anglNoise;
	            double xf = x0*Math.cos(angle)-y0*Math.sin(angle);
	            double yf = x0*Math.sin(angle)+y0*Math.cos(angle);
	            x[i]=xf;
	            y[i]=yf;
	        }
		}
	}
	/**
	 * Chamada pelo algoritimo genetico para avaliar a aptidao do individuo.
	 * @return Fitness do individuo
	 * @see AG
	 * @see AbstractIndividual
	 */
	public double Fitness() {
		// Normalize changes this individual's gene order before scoring; rotating the order leaves
		// the closed tour and its length unchanged.
		Normalize();
		
		// Example: 8 cities and a tour length of 5 give 160 - 50 = 110.
		return 20*NUM_CITYES-10*LenghtOfPath();
	}

	public double LenghtOfPath() {
		double length=0;
		for (int i=0;i<NUM_CITYES-1;i++) {
			GeneInteger g1=(GeneInteger)genome.getGene(i);			
			GeneInteger g2=(GeneInteger)genome.getGene(i+1);
			length+=PitagorasTeorem ((int)g1.getValue(), (int)g2.getValue());
		}
		GeneInteger g1=(GeneInteger)genome.getGene(0);			
		GeneInteger g2=(GeneInteger)genome.getGene(NUM_CITYES-1);
		length+=PitagorasTeorem ((int)g1.getValue(), (int)g2.getValue());
		return length;
	}
	public void Normalize() {
		int minIndex = 0;
		int minCity = GetCity(0); 
		for (int i=1;i<NUM_CITYES;i++) {
			if (GetCity(i)<minCity){
				minCity=GetCity(i);
				minIndex =i;
			}
		}
		// Rotaciona o percurso para comecar na menor cidade
		Chromossom tmp = new Chromossom (genome);
		// Rotates left by minIndex, reading every gene from tmp while genome is rewritten:
		// [3,1,0,2] with minIndex 2 becomes [0,2,3,1].
		for (int index=0;index <NUM_CITYES;index++) {
			genome.replaceGene(index,tmp.getGene((index+minIndex)%NUM_CITYES));
		}
	}
	private static double PitagorasTeorem (int index1,int index2) {
		return Math.sqrt(Math.pow((x[index1]-x[index2]),2)+Math.pow((y[index1]-y[index2]),2));
	}
	public double GetCityDistance (int index1,int index2) {		
		return GetCityDistance(this.getGene(index1),this.getGene(index2));
	}
	public static double GetCityDistance (AbstractGene index1,AbstractGene index2) {
		return PitagorasTeorem ((int)index1.getValue(), (int)index2.getValue());
	}
	public  static int GetNumCities() {
		return NUM_CITYES;
	}
	public int GetCity (int index) {
		if ((index<0)||(index>=NUM_CITYES))
			System.out.println("ERRO "+index);
		return (int)this.getGenome().getValue(index);
	}
	public static double GetCityX (int index) {
		return x[index];
	}
	public static double GetCityY (int index) {
		return y[index];
	}
	public static Point GetCityPoint (int index) {
		Point pos = new Point();
		// Point keeps int coordinates, so setLocation rounds each value, which for this radius
		// gives -1, 0 or 1.
		pos.setLocation(x[index], y[index]);
		return pos;
	}
	public static double[] GetXCoordinates() {
		return x;
	}
	public static double[] GetYCoordinates() {
		return y;
	}
}
