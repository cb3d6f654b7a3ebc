/*
 * Mutation that passes its probability and population to a FlipBits instance and runs it.
 */
package GA.Mutate;

public class Default extends AbstractMutation {
	
	 AbstractMutation funcDefault = new FlipBits();	
	
	public void Execute( )
	{
		 funcDefault.setProbability( probability  );
		 funcDefault.setPopulation( pop );
		 funcDefault.Execute();
	}
	
	public String toString()
	 {
		return funcDefault.toString();
	 }

}
