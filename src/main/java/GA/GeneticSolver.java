package GA;

import GA.Combine.AbstractCombination;
import GA.Decimate.AbstractDecimation;
import GA.Graphics.AbstractDisplay;
import GA.Mutate.AbstractMutation;
import GA.Problem.AbstractIndividual;
import GA.Replace.AbstractReplacement;
import GA.Select.AbstractSelection;
import GA.Util.SimplesPopulation;
import GA.Util.Statistical;
import GA.Util.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

/**
 * Genetic Algorithm Engine
 */

public class GeneticSolver {
    public static String VER = "1.2 (c) j@doe ";
    public static String DATE ="26-11-2005";
    
    protected SimplesPopulation pop;// population
    protected SimplesPopulation child;// population
    protected Vector statistic;// statistic 
    protected AbstractSelection selectFunction;// select function
    protected AbstractCombination combineFunction;// Combine function
    protected AbstractMutation mutateFunction;// Mutate function
    protected AbstractReplacement replaceFunction;// Replace function
    protected AbstractDecimation decimateFunction;// Decimate function
    protected AbstractDisplay displayFunction;// Display function
    protected int itera=0;// count of iterations

    /**
     * constructor method, loads the simulation from a file
     * @param filename String
     * @throws Exception
     */
    public GeneticSolver(String  filename) throws Exception {
        loadSimulation(filename);
        // The child population is made from the class name of the loaded population, so both are
        // always of the same population type.
        child = (SimplesPopulation)Utils.makeObject(pop.getClass().getName());
        statistic = new Vector();
        itera=0;
        // Generation zero is recorded at once, so the statistic vector holds one more entry than
        // the number of run() calls.
        statistic.add(new Statistical(pop,itera++));
    }

    /**
     * Builds a random population of dimPop individuals from the template, evaluates it, and
     * installs the Default operator for each stage.
     */
    public GeneticSolver(int dimPop, AbstractIndividual template, SimplesPopulation typePop) {
        pop = (SimplesPopulation)Utils.makeObject(typePop);
        child = (SimplesPopulation)Utils.makeObject(typePop);
        statistic = new Vector();
        itera=0;
        pop.CreatePopulation(dimPop, template);
        // The population must be evaluated before the first Statistical is taken, since the
        // statistic reads fitness values.
        pop.Evaluate();
        statistic.add(new Statistical(pop,itera++));
        selectFunction = new GA.Select.Default();// select function
        combineFunction = new GA.Combine.Default();// Combine function
        mutateFunction = new GA.Mutate.Default();// Mutate function
        replaceFunction = new GA.Replace.Default();// Replace function
        decimateFunction = new GA.Decimate.Default();// Decimate function
        displayFunction = new GA.Graphics.Default();// Display function
    }
    
     /**
     * Returns the best individual (the first of the population)
     * @return AbstractIndividual
     */
    public AbstractIndividual getBest() {
        // Returns null before any population exists; otherwise index 0, which is the best only
        // after doDecimation has sorted the population.
        if (pop == null) return null;
        return pop.getGenotype(0);
    }
    
    /**
     * returns the population  
     * @return SimplesPopulation
     */
    public SimplesPopulation getPopulation() {
        return pop;
    }

    /**
     * sets new population 
     * @param newPopulation SimplesPopulation
     */
    public void setPopulation(SimplesPopulation newPopulation) {
        pop = newPopulation;
    }
    
    /**
     * returns the child population  
     * @return SimplesPopulation
     */
    public SimplesPopulation getChild() {
        return child;
    }
    
    // SELECTION FUNCTIONS
    
    /**
     * selection function 
     * @return AbstractSelection
     */
    public AbstractSelection getSelection() {
        return selectFunction;
    }
    
    /**
     * sets a new selection function 
     * @param selection AbstractSelection
     */
    public void setSelection(AbstractSelection selection) {
        selectFunction = selection;
    }
    
    /**
     * executes the selection function
     * that produces a child population from the parent population
     */
    public void doSelection() {
        selectFunction.setPopulation(pop);
        // The selection returns a new child population; the parent population is only read here.
        child = selectFunction.Execute();
    }
    
    // COMBINE FUNCTIONS
    
    /**
     * returns the combination function
     * @return AbstractCombination
     */
    public AbstractCombination getCombination() {
        return combineFunction;
    }
    
    /**
     * sets a new combination function
     * @param comb AbstractCombination
     */
    public void setCombination(AbstractCombination comb) {
        combineFunction = comb;
    }
    
    /**
     * executes the combination function to the child population 
     */
    public void doCombination() {
        // Combination and mutation work in place on the child population chosen by the last
        // doSelection.
        combineFunction.setPopulation(child);
        combineFunction.Execute();
    }
    
    
    // MUTATION FUNCTIONS
    
    /**
     * returns the mutation function
     * @return AbstractMutation
     */
    public AbstractMutation getMutation() {
        return mutateFunction;
    }
    
    /**
     * sets a new mutation function
     * @param mut AbstractMutation
     */
    public void setMutation(AbstractMutation mut) {
        mutateFunction = mut;
    }
    
    /**
     * executes the mutation function to the child population 
     */
    public void doMutation() {
        mutateFunction.setPopulation(child);
        mutateFunction.Execute();
    }
    

    // REPLACEMENT FUNCTIONS
    
    /**
     * returns the replacement function
     * @return AbstractReplacement
     */
    public AbstractReplacement getReplacement() {
        return replaceFunction;
    }
    
    /**
     * sets a new replacement function
     * @param rep AbstractReplacement
     */
    public void setReplacement(AbstractReplacement rep) {
        replaceFunction = rep;
    }
    
    /**
     * executes the replacement function to the parent population 
     */
    public void doReplacement() {
        replaceFunction.setParents(pop);
        replaceFunction.setChilds(child);
        // Children are evaluated before replacement, so the replacement can compare their fitness
        // with the parents.
        replaceFunction.EvaluateChilds();
        replaceFunction.Execute();
    }
    
    
    // DECIMATION 
    
    /**
     * returns the decimation function
     * @return AbstractDecimation
     */
    public AbstractDecimation getDecimation() {
        return decimateFunction;
    }
    
    /**
     * sets a new decimation function
     * @param dec AbstractDecimation
     */
    public void setDecimation(AbstractDecimation dec) {
        decimateFunction = dec;
    }
    

    /**
     * executes the decimation function and sorts the population
     */
    public void doDecimation() {
        decimateFunction.setPopulation(pop);
        decimateFunction.Execute();
        // Sorting after decimation keeps the best individual at index 0, which getBest relies on.
        pop.Sort();
    }
    
    // InterfaceFunction
    
    /**
     * returns the display function
     * @return AbstractDisplay
     */
    public AbstractDisplay getDisplay() {
        return displayFunction;
    }
    
    /**
     * sets a new display function
     * @param dec AbstractDisplay
     */
    public void setDisplay(AbstractDisplay dec) {
        displayFunction = dec;
    }
        

    /**
     * display hook, does nothing
     */
    public void doDisplay() {
    }
    
        
    /**
     * Execute one iteration of the algorithm 
     */
    public void run() {
            // The order matters: select builds child, combine and mutate change child, replace
            // merges child into pop, and decimate trims and sorts pop.
            doSelection();
            doCombination();
            doMutation();
            doReplacement();
            doDecimation();
            // itera counts recorded generations; after n calls the statistic holds n+1 entries.
            statistic.add(new Statistical(pop,itera++));
    }
    
    /**
     * returns the settings of all functions used 
     * @return String
     */
    public String toString() {
        StringBuffer txt = new StringBuffer();
        // Fails if the population is empty, because genotype 0 is read.
        txt.append(""+pop.getGenotype(0).getClass().getName()+"\n");
        
        txt.append(selectFunction.getClass().getName());
        txt.append(" #"+selectFunction.getNumIndividuals() + "\n");
        
        txt.append(combineFunction.getClass().getName()+"\n");
        
        txt.append(mutateFunction.getClass().getName()+" = ");
        txt.append(" " + mutateFunction.getProbability() * 100 + "%\n");
        
        txt.append(replaceFunction.getClass().getName() + "\n");
        txt.append("Elistism: population=" + replaceFunction.getElitismPopulationPercentage() * 100 + "% ");
        txt.append( " Childs=" + replaceFunction.getElitismChildsPercentage() * 100 + "%\n");
        txt.append(decimateFunction.getClass().getName());
        return txt.toString();
    }       
    
    /**
     * returns the statistic of the simulation
     * @return Vector 
     */
    public Vector getStatistic() {
        return statistic;
    }
    
    /**********************************************
     * save and load data
    **********************************************/
    
    /**
     * save the simulation in a file
     * @param filename String
     * @throws IOException
     * @return boolean
     */
    public boolean saveSimulation(String filename) throws IOException {
        // The file is plain text, one value per line, in exactly the order loadSimulation reads
        // it; changing one side means changing the other.
        FileWriter fn = new FileWriter(filename);
        BufferedWriter f = new BufferedWriter(fn);
        // selectFunction
        f.write(selectFunction.getClass().getName() + "\n");
        f.write(Integer.toString(selectFunction.getNumIndividuals()) + "\n");
        // combineFunction
        f.write(combineFunction.getClass().getName() + "\n");
        // mutateFunction;
        f.write(mutateFunction.getClass().getName() + "\n");
        f.write(Double.toString(mutateFunction.getProbability()) + "\n");
        // replaceFunction
        f.write(replaceFunction.getClass().getName() + "\n");
        
        f.write(Double.toString(replaceFunction.getElitismPopulationPercentage()) + "\n");
        f.write(Double.toString(replaceFunction.getElitismChildsPercentage()) + "\n");
        // decimateFunction
        f.write(decimateFunction.getClass().getName() + "\n");
        // displayFunction
        f.write(displayFunction.getClass().getName() + "\n");
        // population
        f.write(pop.getClass().getName() + "\n");
        // The population writes its own data after its class name, and the reader reads it back
        // with the matching Read.
        pop.Write(f);
        f.close();
        return true;
    }
    
    /**
     * load a simulation from a file
     * @param filename String
     * @throws IOException
     * @return boolean
     */
    public boolean loadSimulation(String filename) throws IOException {
        // Each operator is created from the class name on its line, followed by its numeric
        // settings; a missing line or a bad number throws.
        FileReader fn = new FileReader(filename);
        BufferedReader f = new BufferedReader(fn);
        String line;
        // selectFunction
        line = f.readLine();
        selectFunction = (AbstractSelection)Utils.makeObject(line);
        line = f.readLine();
        selectFunction.setNumIndividuals(Integer.parseInt(line));
        // combineFunction
        line = f.readLine();
        combineFunction = (AbstractCombination)Utils.makeObject(line);
        // mutateFunction;
        line = f.readLine();
        mutateFunction = (AbstractMutation)Utils.makeObject(line);
        line = f.readLine();
        mutateFunction.setProbability(Double.parseDouble(line));
        // replaceFunction
        line = f.readLine();
        replaceFunction = (AbstractReplacement)Utils.makeObject(line);
        line = f.readLine();
        replaceFunction.setElitismPopulationPercentage(Double.parseDouble(line));
        line = f.readLine();
        replaceFunction.setElitismChildsPercentage((Double.parseDouble(line)));
        // decimateFunction
        line = f.readLine();
        decimateFunction = (AbstractDecimation)Utils.makeObject(line);
        // displayFunction
        line = f.readLine();
        displayFunction = (AbstractDisplay)Utils.makeObject(line);
        // population
        line = f.readLine();
        // The population class must be able to read back what its Write method stored.
        pop = (SimplesPopulation)Utils.makeObject(line);
        pop.Read(f);
        f.close();
        // Loading restarts the statistic and the iteration count at generation zero.
        statistic = new Vector();
        itera=0;
        statistic.add(new Statistical(pop,itera++));
        return true;
    }
    
    /**
     * saves the statistic file
     * @param filename String 
     * @throws IOException
     * @return boolean
     */
    public boolean saveStatistic(String filename) throws IOException {
        FileWriter fn = new FileWriter(filename);
        BufferedWriter f = new BufferedWriter(fn);
        
        String str = Utils.SetStringSize("ITERA", 6);
        f.write(str);f.write("\t");
        str = Utils.SetStringSize("Pop_Size", 12);
        f.write(str);f.write("\t");
        str = Utils.SetStringSize("Pop_Average", 12);
        f.write(str);f.write("\t");
        str = Utils.SetStringSize("Best_Fitness", 12);
        f.write(str);f.write("\t");
        str = Utils.SetStringSize("Best_Individual", 25);
        f.write(str);f.newLine();
        
        for (int index = 0; index < statistic.size(); index++) {
            Statistical stat = (Statistical)statistic.get(index);
            // Iterations are numbered from 1 in the file, while the first entry is the starting
            // population.
            str = Utils.IntegerToString(index + 1, 6);
            f.write(str);f.write("\t");
            str = Utils.IntegerToString(stat.getNumIndividuals() , 12);
            f.write(str);f.write("\t");
            str = Utils.DoubleToString(stat.getAverage(), 12);
            f.write(str);f.write("\t");
            // Every Statistical must hold a best individual, since its fitness and genome are
            // written on every row.
            str = Utils.DoubleToString( stat.getBest().Fitness() , 12);
            f.write(str);f.write("\t");
            f.write(stat.getBest().getGenome().toString());
            f.newLine();
        }
        f.close();
        return true;
    }
 
}// End of class
