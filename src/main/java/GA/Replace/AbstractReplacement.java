/*
 * Base for replacement strategies that merge a parent population and a child population into the
 * next generation. Callers set parents and childs and then call Execute, which each subclass
 * implements. Elitism lets a subclass start its new population from a leading share of childs and
 * then of parents. The elitism percentages and the Random are static, so they are shared by every
 * replacement instance.
 */
package GA.Replace;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

import java.util.Random;

abstract public class AbstractReplacement
{ protected SimplesPopulation parents,childs;
   public static Random random = new Random();

	//Elitism ...
	protected static double elistPopulationPercentage = 0.0;
	protected static double elistChildPercentage = 0.0;

	abstract public void Execute();

	public void setParents(SimplesPopulation population)
  { this.parents = population;
  }

  public void setChilds(SimplesPopulation population)
  { this.childs = population;
  }

  public void setElitismPopulationPercentage(double percentage)
	{ elistPopulationPercentage = percentage;
	}

	public void setElitismChildsPercentage(double percentage)
	{ elistChildPercentage = percentage;
  }

	public double getElitismPopulationPercentage()
	{ return elistPopulationPercentage;
	}

	public double getElitismChildsPercentage()
	{ return elistChildPercentage;
  }

	public SimplesPopulation Elitism()
	{ int numPop = (int) (parents.getNumIndividuals()*elistPopulationPercentage);

		// Children go in first, then parents; both are removed from the front of their lists, so
		// they no longer compete in the subclass rounds.
		SimplesPopulation newPop = ChildsElitism(); // Make the elitism ...

		for(int index=0 ; index<numPop ; index++)
		{ AbstractIndividual ind = parents.removeIndividual(0);
  		newPop.addIndividual(ind);
    }

  	return newPop;
	}

  private SimplesPopulation ChildsElitism()
	{ int numChild = (int) (childs.getNumIndividuals()*elistChildPercentage);
	  // The result population is built from parents through Utils.makeObject, and the elite
	  // children are then added to it.
	  SimplesPopulation newPop = (SimplesPopulation)Utils.makeObject(parents);

		for(int index=0 ; index<numChild ; index++)
		{ AbstractIndividual ind = childs.removeIndividual(0);
  		newPop.addIndividual(ind);
    }

  	return newPop;
  }

  /**
   * Evaluate must run before Sort, since the sort uses the fitness the evaluation sets.
   */
  public void EvaluateChilds()
  { childs.Evaluate();
    childs.Sort();
  }

  public String toString()
	{ StringBuffer buffer = new StringBuffer();
    buffer.append("Abstract Replacement:\n");
    return buffer.toString();
	}

}
