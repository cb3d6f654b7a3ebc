/*
 * Combination that forwards its population to an internal MCrossover, runs it, and reports that
 * operator's description as its own.
 */
package GA.Combine;

/**
 * Default combination, delegates to MCrossover
 */
public class Default extends AbstractCombination {
    AbstractCombination comb = new MCrossover();
    
    public void Execute() {
        comb.setPopulation(select);
        comb.Execute();
    }
    
    public String toString(){
        return comb.toString();
    }
    
}
