/*
 * Base for combination operators: a caller hands in the population with setPopulation, then calls
 * Execute, which subclasses implement to recombine that population using the shared random source.
 */
package GA.Combine;

import GA.Util.SimplesPopulation;

import java.util.Random;

public abstract class AbstractCombination {
    protected Random random = new Random();
    protected SimplesPopulation select;
    
    public abstract void Execute();
    
    /**
     * sets the new population 
     * @param pop SimplesPopulation
     */
    public void setPopulation ( SimplesPopulation pop ){
        // Keeps the reference, so Execute changes the caller's population object.
        select = pop;
    }

    public String toString(){
        StringBuffer str = new StringBuffer();
        str.append("Abstract Combination");
        return str.toString();
    }
    
}
