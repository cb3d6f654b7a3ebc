package GA.Mutate;

import GA.Util.SimplesPopulation;

import java.util.Random;

/**
 * Template Method, for all types of mutation
 * 
 */
public abstract class AbstractMutation {
	
	 /**
	  * One generator shared by every mutation type, so results depend on the order in which
	  * mutations draw from it.
	  */
	 public static Random R = new Random();
	 
     /**Define the current population*/
	 protected SimplesPopulation pop;
	 
	 /**Defines the probability */
	 protected double probability;
	  
	 /**
	  * Execute the mutation method.
	  * Must be implemented in the derived classes
	  */
	 public abstract void Execute();
   
	 /**
	  * Sets the current population
	  * @param pop the Population
	  */
	 public void setPopulation( SimplesPopulation pop )
	 {  this.pop = pop; }
	 
	 /**
	  * Sets the mutation probability 
	  * @param prob
	  */
	 public void setProbability( double prob )
	 { this.probability = prob; }
	 
	 /**
	  * @return the mutation probability 
	  */
	 public double getProbability()
	 { return this.probability; }
	 
	 
	 public String toString()
	 {
		StringBuffer str = new StringBuffer();
		str.append("Abstract Mutation:\n");
		
		return str.toString();
	 }
	 
}
