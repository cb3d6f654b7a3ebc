/*
 * Runs the solver on Ernesto1 through its public calls: each run adds one statistics entry and
 * keeps the best fitness on top. It also checks that toString lists every operator, that a saved
 * simulation loads with the same operators, genomes and copy counts and keeps running, and that
 * the statistics file has a header plus one fixed-width row per entry. Each test builds its solver
 * with the shared helper and then changes only what it needs.
 */
package GA;

import static org.junit.jupiter.api.Assertions.*;

import GA.Problem.AbstractIndividual;
import GA.Problem.Ernesto1;
import GA.Util.MultiPopulation;
import GA.Util.SimplesPopulation;
import GA.Util.Statistical;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 12: GeneticSolver as a caller of the library uses it. */
class GeneticSolverTest {

    /**
     * Builds a 20-individual solver on the given population kind, with selection of 10 and both
     * elitism percentages at 0, which the toString check below expects as 0.0%.
     */
    static GeneticSolver solver(SimplesPopulation type) {
        GeneticSolver solver = new GeneticSolver(20, new Ernesto1(), type);
        solver.getSelection().setNumIndividuals(10);
        solver.getReplacement().setElitismPopulationPercentage(0);
        solver.getReplacement().setElitismChildsPercentage(0);
        return solver;
    }

    @Test
    void runAdvancesAGenerationAndKeepsTheBestFirst() {
        GeneticSolver solver = solver(new SimplesPopulation());
        for (int i = 0; i < 5; i++) solver.run();
        // One entry exists before the first run and each run adds one, so 5 runs give 6.
        assertEquals(6, solver.getStatistic().size());
        SimplesPopulation pop = solver.getPopulation();
        // The population keeps its dimension of 20 across the runs.
        assertEquals(20, pop.getNumIndividuals());
        for (int i = 0; i < pop.getNumGenotypes(); i++)
            assertTrue(solver.getBest().getFitness() >= pop.getGenotype(i).getFitness());
        Statistical last = (Statistical) solver.getStatistic().lastElement();
        // The newest statistics entry records the same best fitness that getBest reports.
        assertEquals(solver.getBest().getFitness(), last.getBest().getFitness());
        // Each operator gives one line, in the order problem, selection with its count,
        // combination, mutation with its probability, replacement with both elitism percentages,
        // and decimation.
        assertEquals("GA.Problem.Ernesto1\nGA.Select.Default #10\nGA.Combine.Default\nGA.Mutate.Default =  0.0%\n"
                + "GA.Replace.Default\nElistism: population=0.0%  Childs=0.0%\nGA.Decimate.Default", solver.toString());
    }

    @Test
    void aSavedSimulationLoadsWithTheSameOperatorsAndGenomesAndRunsOn(@TempDir File dir) throws Exception {
        // Every operator and the display are swapped for non-default classes, so the loaded solver
        // can only match if the save records each class.
        GeneticSolver solver = solver(new MultiPopulation());
        solver.setSelection(new GA.Select.MRoulette_G());
        solver.getSelection().setNumIndividuals(12);
        solver.setCombination(new GA.Combine.MultiUniformCrossover());
        solver.setMutation(new GA.Mutate.MultiFlipBits());
        solver.getMutation().setProbability(0.03);
        solver.setReplacement(new GA.Replace.MultiTournament());
        solver.getReplacement().setElitismPopulationPercentage(0.1);
        solver.getReplacement().setElitismChildsPercentage(0.05);
        solver.setDecimation(new GA.Decimate.NoDecimation());
        solver.setDisplay(new GA.Graphics.DisplayFunction3D());
        for (int i = 0; i < 3; i++) solver.run();
        AbstractIndividual best = solver.getPopulation().getGenotype(0);
        // Two more copies make the best genotype's count differ from 1, so the load must carry
        // copy counts, and getBest must not alter them.
        best.incrementCopys(2);
        int copies = best.getNumCopys();
        assertSame(best, solver.getBest());
        assertEquals(copies, best.getNumCopys(), "getBest leaves the best's copies");
        String file = new File(dir, "sim.txt").getPath();
        assertTrue(solver.saveSimulation(file));

        // The constructor taking a path loads everything back from the file that saveSimulation
        // wrote.
        GeneticSolver loaded = new GeneticSolver(file);
        assertEquals(solver.toString(), loaded.toString());
        assertSame(GA.Graphics.DisplayFunction3D.class, loaded.getDisplay().getClass());
        assertSame(MultiPopulation.class, loaded.getPopulation().getClass());
        assertEquals(solver.getPopulation(), loaded.getPopulation());
        for (int i = 0; i < solver.getPopulation().size(); i++) {
            AbstractIndividual a = solver.getPopulation().getGenotype(i), b = loaded.getPopulation().getGenotype(i);
            assertEquals(a.getNumCopys(), b.getNumCopys());
            assertEquals(a.getFitness(), b.getFitness());
        }
        // The loaded solver starts its statistics with a single entry, whatever the saved run had.
        assertEquals(1, loaded.getStatistic().size());
        loaded.run();
        assertEquals(2, loaded.getStatistic().size());
    }

    @Test
    void saveStatisticWritesOneRowAGeneration(@TempDir File dir) throws Exception {
        GeneticSolver solver = solver(new SimplesPopulation());
        for (int i = 0; i < 4; i++) solver.run();
        File file = new File(dir, "stat.txt");
        assertTrue(solver.saveStatistic(file.getPath()));
        List<String> rows = Files.readAllLines(file.toPath());
        // Four runs leave five entries, plus the header row.
        assertEquals(1 + 5, rows.size());
        // The header's columns are split by tabs, and the last column is padded with 10 blanks.
        assertEquals("ITERA \tPop_Size    \tPop_Average \tBest_Fitness\tBest_Individual" + " ".repeat(10), rows.get(0));
        String[] last = rows.get(5).split("\t");
        // Row 5 is iteration 5, right-aligned in 6 characters as Utils.IntegerToString(5, 6) gives
        // it.
        assertEquals("     5", last[0]);
        assertEquals("          20", last[1]);
        // DoubleToString fills the 12 characters with decimals, e.g. 3.5 gets 12 - 1 - 1 = 10 of
        // them: "3.5000000000".
        assertEquals(12, last[3].length());
        Statistical stat = (Statistical) solver.getStatistic().lastElement();
        // The printed fitness is rounded to its decimals, so it is compared within 1e-6.
        assertEquals(stat.getBest().Fitness(), Double.parseDouble(last[3]), 1e-6);
        // The last column is the genome's toString, with its genes separated by blanks.
        assertEquals(stat.getBest().getGenome().toString(), last[4]);
    }
}
