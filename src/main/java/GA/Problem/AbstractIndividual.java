/*
 * Base class for GA individuals: it holds a genome of genes, a cached fitness and a count of the
 * identical copies this entry stands for. Subclasses supply Fitness, and Evaluate calls it at most
 * once until fillRandom clears the evaluated flag, adding to a counter shared by all individuals.
 * compareTo sorts higher fitness first, while equals compares genomes only. Write and Read use one
 * text layout: a copy-count line, the genome's own text, then a fitness line, so a Read must
 * follow the same order as the Write.
 */
package GA.Problem;

import GA.Genes.AbstractGene;
import GA.Util.Chromossom;

import java.io.BufferedReader;
import java.io.Serializable;
import java.io.Writer;

/**
 * It contains all functions that an individual of GA can have; At your problem just implements the Fitness()
 */
public abstract class AbstractIndividual implements Comparable, Serializable {
    /**
     * Static, so every instance of every subclass adds to the same total; it grows only when
     * Fitness really runs inside Evaluate.
     */
    public static int NUM_EVALUATIONS = 0;

    /**
     * How many identical individuals this one entry stands for; toString shows it only when above
     * 1, and Write and Read save and load it.
     */
    protected int numCopys = 1;
    protected double fitness;
    protected boolean isEvaluated = false;
    protected Chromossom genome = new Chromossom();

    abstract public double Fitness();

    public AbstractIndividual() {
        this.numCopys = 1;
    }

    /**
     * Stores Fitness in the cached field; calls after the first return at once until fillRandom or
     * Read sets the flag again.
     */
    public void Evaluate(){
        if (!isEvaluated){
                this.fitness = this.Fitness();
                isEvaluated = true;
                NUM_EVALUATIONS++;
        }
    }

    /**
     * Clones each gene in turn so the two genomes share no gene objects; the copy count is reset
     * to 1, whereas clone keeps the other's count, and the evaluated flag keeps this object's own
     * value in both.
     */
    public void copy(AbstractIndividual other) {
        this.genome = new Chromossom();
        this.numCopys = 1;
        this.fitness = other.fitness;
        for (int i = 0; i < other.genome.getNumGenes(); i++) {
            this.genome.addGene((AbstractGene) other.genome.getGene(i).clone());
        }
    }

    public void clone(AbstractIndividual other) {
        this.genome = new Chromossom();
        this.numCopys = other.numCopys;
        this.fitness = other.fitness;
        for (int i = 0; i < other.genome.getNumGenes(); i++) {
            this.genome.addGene((AbstractGene) other.genome.getGene(i).clone());
        }
    }

    public int getNumCopys() {
        return numCopys;
    }

    public void setNumCopys(int copys) {
        this.numCopys = copys;
    }

    public void incrementCopys() {
        this.numCopys++;
    }

    public void incrementCopys(int value) {
        this.numCopys += value;
    }

    public void decrementCopys() {
        this.numCopys--;
    }

    public double getFitness() {
        return fitness;
    }

    public void setFitness(double fitness) {
        this.fitness = fitness;
    }

    public Chromossom getGenome() {
        return genome;
    }

    public void setGenome(Chromossom genome) {
        this.genome = genome;
        this.fitness = 0;
    }

    public void addGene(AbstractGene newGene) {
        genome.addGene(newGene);
    }

    public void addGeneAt(int position, AbstractGene newGene) {
        genome.addGeneAt(position, newGene);
    }

    public int getNumGenes() {
        return genome.getNumGenes();
    }

    public AbstractGene getGene(int index) {
        return genome.getGene(index);
    }

    public void replaceGene(int index, AbstractGene newGene) {
        genome.replaceGene(index, newGene);
    }

    public void removeGene(AbstractGene newGene) {
        genome.removeGene(newGene);
    }

    public void removeGeneAt(int index) {
        genome.removeGeneAt(index);
    }

    public void insertGeneAt(int index, AbstractGene newGene) {
        genome.addGeneAt(index, newGene);
    }

    public void fillRandom() {
        genome.fillRandom();
        this.isEvaluated = false;
        this.fitness = 0;
    }

    /**
     * For example, three copies with fitness 5.0 give "[3]", a tab, the genome text, then " =
     * 5.0"; a single copy has no bracket.
     */
    public String toString() {
        StringBuffer result = new StringBuffer();

        if (numCopys > 1) {
            result.append("[" + numCopys + "]");
        }
        result.append("\t");
        result.append(genome.toString());
        result.append(" = ");
        result.append(fitness);

        return result.toString();
    }

    /**
     * Fitness and copy count play no part, so two individuals with equal genomes are equal even
     * when their scores differ.
     */
    public boolean equals(Object obj) {
        if (obj instanceof AbstractIndividual) {
            AbstractIndividual other = (AbstractIndividual) obj;
            return other.genome.equals(this.genome);
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Reverses the natural order so sorting puts the best first: fitness 5 against 3 returns -1.
     * Any argument that is not an individual throws ClassCastException at the cast.
     */
    public int compareTo(Object other) {
        AbstractIndividual tmp = (AbstractIndividual) other;
        if (this.fitness < tmp.fitness) {
            return 1;
        }
        if (this.fitness > tmp.fitness) {
            return (-1);
        }
        return (0);
    }

    /**
     * Gives the class name, the gene count, then one line per gene with its class and bit count.
     */
    public String getGenomeInformation() {
        StringBuffer str = new StringBuffer();
        str.append("PROBLEM:");
        str.append(this.getClass().getName());
        str.append("\nGENES\t:");
        int numGenes = genome.getNumGenes();
        str.append(numGenes);
        for (int index = 0; index < numGenes; index++) {
            AbstractGene g = genome.getGene(index);
            str.append("\n\t  ");
            str.append(g.getClass().getName());
            str.append(" - ");
            str.append(g.getAlels().getNumberOfBits());
            str.append(" bits");
        }

        return str.toString();
    }

    /**
     * Any exception is printed and swallowed, so the caller gets no sign that writing failed.
     */
    public void Write(Writer file) {
        try {
            file.write("" + numCopys);
            file.write("\n");
            genome.Write(file);
            file.write("\n" + this.fitness + "\n");
        } catch (Exception e) {
            System.out.println("INDIVIDUAL WRITE ERROR " + e.toString());
        }
    }

    /**
     * The copy-count line is read before the genome but parsed after it, which matches Write's
     * layout; marking the result evaluated means Evaluate will not recompute the loaded fitness.
     * An exception stops reading at that point and leaves earlier fields set.
     */
    public void Read(BufferedReader file) {
        try {
            String strCopys = file.readLine();
            genome.Read(file);
            this.numCopys = Integer.parseInt(strCopys);
            String strFitness = file.readLine();
            this.fitness = Double.parseDouble(strFitness);
            isEvaluated = true;

        } catch (Exception e) {
            System.out.println("INDIVIDUAL READ ERROR " + e.toString());
        }
    }
}
