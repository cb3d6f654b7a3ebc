/*
 * Builds each named problem by its class name and evolves it for four generations in both
 * population kinds. It checks that statistics grow, that the gene count is kept, and that the best
 * fitness is a number. A second test sets genomes and genes by hand and checks the fitness those
 * values give, including two Queens board sizes and how fillRandom places the last TSP city.
 */
package GA.Problem;

import static org.junit.jupiter.api.Assertions.*;

import GA.GeneticSolver;
import GA.Genes.GeneInteger;
import GA.Util.MultiPopulation;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.junit.jupiter.api.Test;

/** Job 13: every problem builds, evaluates and evolves. */
class ProblemsTest {

    @ParameterizedTest
    @ValueSource(strings = {"AllOnes", "Simples", "VerySimples", "Sin3", "Sin3Simetric", "Eq2g", "Ernesto1", "Ernesto3",
        "ChangeMoney", "M_Ackley", "M_Griewank", "M_Rastrigin", "M_Rosenbrock", "M_Schwefel", "M_Sphere", "Queens",
        "Queens_20", "Queens_50", "Queens_100", "TSP", "TSP_20", "TSP_100", "SimplesPermutation", "C_Knapsack",
        "C_MKnapsack", "H_BusyBeaver"})
    void problemEvolves(String name) {
        // The template's gene count and kind are read once and compared after the runs.
        AbstractIndividual template = (AbstractIndividual) Utils.makeObject("GA.Problem." + name);
        int genes = template.getNumGenes();
        boolean permutation = template instanceof AbstractPermutationIndividual;
        for (SimplesPopulation type : new SimplesPopulation[] {new SimplesPopulation(), new MultiPopulation()}) {
            GeneticSolver solver = new GeneticSolver(16, template, type);
            solver.getSelection().setNumIndividuals(16);
            // Permutation problems get PMX and SwapGenes, which keep each genome a permutation.
            if (permutation) {
                solver.setCombination(new GA.Combine.MultiPMXCrossover());
                solver.setMutation(new GA.Mutate.SwapGenes());
            }
            solver.getMutation().setProbability(0.05);
            double first = solver.getBest().getFitness();
            for (int i = 0; i < 4; i++) solver.run();
            // One entry exists before the runs and each of the 4 runs adds one.
            assertEquals(5, solver.getStatistic().size());
            assertEquals(genes, solver.getBest().getNumGenes());
            assertFalse(Double.isNaN(solver.getBest().getFitness()), name);
            // The population must not fall below the dimension of 16 it was created with.
            assertTrue(solver.getPopulation().getNumIndividuals() >= 16, name);
        }
    }

    @Test
    void fitnessReadsTheGenesValues() {
        AllOnes ones = new AllOnes();
        ones.getGenome().setBinString(new GA.Util.BitField("11111111"));
        // Eight one bits read as the value 255.
        assertEquals(255, ones.Fitness());

        ChangeMoney change = new ChangeMoney();
        int[] coins = {0, 2, 7, 7};
        for (int i = 0; i < 4; i++) ((GeneInteger) change.getGene(i)).setValue(coins[i]);
        // The fitness for these four gene values is 500.
        assertEquals(500, change.Fitness());

        Queens twenty = new Queens_20();
        Queens queens = new Queens();
        // A new board scores its size: 8 for eight queens, and 400 - 380 = 20 for twenty. The
        // solved board below scores 64, the square of 8.
        assertEquals(8, queens.Fitness());
        assertEquals(400 - 20 * 19, twenty.Fitness(), "a board keeps its own size");
        int[] solution = {0, 4, 7, 5, 2, 6, 1, 3};
        for (int i = 0; i < 8; i++) queens.setQueen(i, solution[i]);
        assertEquals(64, queens.Fitness());
        queens.SwapGenes(0, 1);
        queens.MutateQueen();
        // getFitness is the stored value and Fitness recomputes it; after a swap and one mutated
        // queen, the board must score at least 60.
        assertTrue(queens.getFitness() > queens.Fitness() - 1e-9 && queens.Fitness() >= 60);

        boolean lastStays = false;
        // Up to 400 random tours are drawn, stopping at the first one that ends with city 19.
        for (int i = 0; i < 400 && !lastStays; i++) {
            TSP_20 tour = new TSP_20();
            tour.fillRandom();
            lastStays = tour.getGene(19).getValue() == 19;
        }
        assertTrue(lastStays, "fillRandom can leave the last city in place, as any permutation");
    }
}
