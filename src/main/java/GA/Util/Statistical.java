/*
 * Takes a one-time snapshot of a population at a given iteration: its best individual, its total
 * individual count and its copy-weighted average fitness. All values are computed in the
 * constructor, and the getters only return them.
 */
package GA.Util;

import GA.Problem.AbstractIndividual;

public class Statistical
{
				  AbstractIndividual best;
				  int itera;
				  double average;
				  int numIndividuals;

				  /**
				   * Counts copies, not genotypes: copies 2 and 1 with fitness 3 and 6 give
				   * numIndividuals 3 and average (6+6)/3 = 4. Ties keep the earlier genotype, an
				   * empty population fails at getGenotype(0), and zero total copies make the
				   * average non-finite.
				   */
				  public Statistical (SimplesPopulation pop, int numItera)
				  {
						AbstractIndividual tmp = pop.getGenotype (0);
						double sumFitness = 0;


						numIndividuals = 0;
						for (int index=0; index<pop.getNumGenotypes(); index++)
						{
								AbstractIndividual x;
								x = pop.getGenotype (index);
								numIndividuals += x.getNumCopys ();
								sumFitness += x.getNumCopys ()*x.getFitness ();

								if (x.getFitness ()>tmp.getFitness ())
								{
										tmp = x;
								}
						}
						best = (AbstractIndividual)Utils.makeObject (tmp);
						best.copy (tmp);
						average = sumFitness / numIndividuals;
						this.itera = numItera;
				  }
				  public AbstractIndividual getBest ()
				  {
						return best;
				  }
				  public int getNumIndividuals ()
				  {
						return numIndividuals;
				  }
				  public double getAverage ()
				  {
						return average;
				  }
				  public String toString ()
				  {
					StringBuffer str = new StringBuffer ();
					str.append ("\n");
					str.append (this.itera);
					str.append ("\t");
					str.append ("Best:");
					str.append (best.toString ());
					str.append ("\t#Pop:");
					str.append (numIndividuals);
					str.append ("\t\tAvg:");
					str.append (average);
					return str.toString ();

				  }

}
