/*
 * Checks the two population kinds and the genome's bit handling. MultiPopulation keeps equal
 * genotypes once, with a copy count, and indexes individuals across those copies, while
 * SimplesPopulation keeps each added individual separately. A population written to a string and
 * read back has equal genomes, copies, fitness and dimension. The genome splits its bits back into
 * its genes by their sizes, and copies and clones never share bits with the original.
 */
package GA.Util;

import static org.junit.jupiter.api.Assertions.*;

import GA.Problem.AbstractIndividual;
import GA.Problem.AllOnes;
import GA.Problem.M_Ackley;
import GA.Problem.TSP_20;
import java.io.BufferedReader;
import java.io.StringReader;
import java.io.StringWriter;
import org.junit.jupiter.api.Test;

/** Job 14: the populations, their copies, and their Write/Read. */
class PopulationTest {

    /**
     * Pads the binary text to 8 digits with zeros, e.g. 5 gives "101", then "00000101".
     */
    static AllOnes allOnes(int value) {
        AllOnes ind = new AllOnes();
        ind.getGenome().setBinString(new BitField(String.format("%8s", Integer.toBinaryString(value)).replace(' ', '0')));
        ind.Evaluate();
        return ind;
    }

    @Test
    void multiPopulationCountsCopiesOfOneGenotype() {
        MultiPopulation pop = new MultiPopulation();
        // Adding 3, four more copies of 3, and then 7 gives 2 genotypes holding 1 + 4 + 1 = 6
        // individuals.
        pop.addIndividual(allOnes(3));
        pop.addIndividual(allOnes(3), 4);
        pop.addIndividual(allOnes(7));
        assertEquals(2, pop.getNumGenotypes());
        assertEquals(6, pop.getNumIndividuals());
        assertEquals(5, pop.getGenotype(0).getNumCopys());
        // Individual index 2 falls inside genotype 0's five copies and comes back as a single
        // copy.
        assertEquals(1, pop.getIndividual(2).getNumCopys());
        assertEquals(5, pop.getGenotype(0).getNumCopys(), "reading an individual leaves its genotype's copies");

        // Removing individual 0 gives one copy of 3 and leaves 4; the one copy of 7 is then at
        // individual index 4, and removing it drops its genotype.
        AbstractIndividual removed = pop.removeIndividual(0);
        assertEquals(allOnes(3), removed);
        assertEquals(1, removed.getNumCopys());
        assertEquals(4, pop.getGenotype(0).getNumCopys());
        assertEquals(allOnes(7), pop.removeIndividual(4));
        assertEquals(1, pop.getNumGenotypes());

        SimplesPopulation simples = new SimplesPopulation();
        // SimplesPopulation stores the two copies as two separate genotypes.
        simples.addIndividual(allOnes(3), 2);
        assertEquals(2, simples.getNumGenotypes());
    }

    /**
     * Writes to a string, then reads into a fresh, empty instance of the same population class.
     */
    static SimplesPopulation copy(SimplesPopulation pop) throws Exception {
        StringWriter out = new StringWriter();
        pop.Write(out);
        SimplesPopulation read = (SimplesPopulation) Utils.makeObject(pop);
        read.Read(new BufferedReader(new StringReader(out.toString())));
        return read;
    }

    @Test
    void writeThenReadGivesTheSameGenomesCopiesAndDimension() throws Exception {
        for (AbstractIndividual template : new AbstractIndividual[] {new AllOnes(), new M_Ackley(), new TSP_20()})
            for (SimplesPopulation pop : new SimplesPopulation[] {new SimplesPopulation(), new MultiPopulation()}) {
                pop.CreatePopulation(12, template);
                pop.Evaluate();
                pop.getGenotype(0).incrementCopys(2);
                SimplesPopulation read = copy(pop);
                assertEquals(pop, read, template.getClass().getName());
                assertEquals(pop.getNumIndividuals(), read.getNumIndividuals());
                assertEquals(pop.getGenotype(3).getFitness(), read.getGenotype(3).getFitness());
                assertEquals(pop.getGenotype(3).getGenome().getBinString(), read.getGenotype(3).getGenome().getBinString());
                // The read population's dimension is its number of genotypes.
                assertEquals(pop.getNumGenotypes(), read.DimensionOfPopulation());
            }
    }

    @Test
    void genomeSplitsItsBitsBackIntoItsGenesAndCopiesOwnTheirBits() {
        M_Ackley ind = new M_Ackley();
        assertEquals(480, ind.getGenome().getBinString().getNumberOfBits());
        Chromossom genome = new Chromossom();
        genome.addGene(new GA.Genes.GeneBinary(3));
        genome.addGene(new GA.Genes.GeneInteger(10, 13));
        // The bits are split by gene size: the first 3 bits, "101", give 5, and the last 2, "11",
        // go to the integer gene, which reads 13.
        genome.setBinString(new BitField("10111"));
        assertEquals(5.0, genome.getValue(0));
        assertEquals(13.0, genome.getValue(1));
        assertEquals("101 13", genome.toString());
        GA.Genes.GeneInteger upTo4 = new GA.Genes.GeneInteger(0, 4);
        // Three one bits hold 7, which lies above the range 0 to 4.
        upTo4.getAlels().StoreBitField(new BitField("111"));
        assertEquals(4.0, upTo4.getValue(), "bits above the range give its top");
        BitField wide = new BitField(40);
        // A 40-bit value with bit 35 set must come back whole, so values wider than 32 bits are
        // kept.
        wide.storeValue(0, 40, 1L << 35 | 5);
        assertEquals(1L << 35 | 5, wide.getValue(0, 40));

        Chromossom copy = new Chromossom(genome);
        // Probability 1 flips every bit, so 10111 becomes 01000; the original genome keeps its own
        // bits because the copy holds clones of its genes.
        copy.mutate(1.0);
        assertEquals("01000", copy.getBinString().toString());
        assertEquals("10111", genome.getBinString().toString());
        AllOnes a = allOnes(5), b = new AllOnes();
        b.copy(a);
        // Flipping a bit of b's gene in place must leave a's fitness at 5, so copy must not share
        // the bit field.
        b.getGenome().getGene(0).getAlels().invertBit(0);
        assertEquals(5.0, a.Fitness());
    }
}
