/*
 * Hands replacement to an MGeneralWar, passing it the current children and parents on every
 * Execute call.
 */
package GA.Replace;

public class Default extends AbstractReplacement
{ AbstractReplacement func = new MGeneralWar();

	public Default()
	{ super();
	}

	public void Execute()
  { func.setChilds(childs);
    func.setParents(parents);
    func.Execute();
  }

	public String toString()
	{ return func.toString();
	}
}
