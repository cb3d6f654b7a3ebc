/*
 * Hands selection to an MTournament, copying the pool size and population into it on each Execute
 * call. It returns that pool and reports the delegate's description.
 */
package GA.Select;

import GA.Util.SimplesPopulation;

public class Default extends AbstractSelection
{ AbstractSelection function = new MTournament();

  public Default()
  { super();
  }

  public SimplesPopulation Execute()
  { function.setNumIndividuals(numIndividuals);
    function.setPopulation(parents);
    return function.Execute();
  }

  public String toString()
  { return function.toString();
  }
}
