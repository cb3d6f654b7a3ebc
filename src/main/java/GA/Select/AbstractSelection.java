/*
 * Base for selection strategies that build a mating pool from a parent population. Callers set the
 * population and the pool size numIndividuals, then call Execute, which returns the pool as a new
 * population.
 */
package GA.Select;

import GA.Util.SimplesPopulation;

import java.util.Random;

abstract public class AbstractSelection
{ protected Random random = new Random();
  /**
   * Pool size. Every shown subclass returns an empty pool when it is zero or negative.
   */
  protected int numIndividuals;
  protected SimplesPopulation parents;

  abstract public SimplesPopulation Execute();

  public void setPopulation(SimplesPopulation population)
  { this.parents = population;
  }

  public void setNumIndividuals(int num)
  { this.numIndividuals = num;
  }

  public int getNumIndividuals()
  { return numIndividuals;
  }

  public String toString()
  { StringBuffer buffer = new StringBuffer();
    buffer.append("Abstract Selection");
    return buffer.toString();
  }
}
