/*
 * Checks the rules the operators must keep, on both population kinds: permutation operators leave
 * every tour with 20 distinct cities, and multi-population combinations keep the number of
 * individuals. It also checks how odd counts and single-bit swaps are handled, that every
 * individual is replaced when that is asked for, and that tournaments, roulettes, fitness sharing,
 * elitism and ceiling decimation give the counts and order asserted. The operators are built by
 * class name through Utils.makeObject or directly, and each one gets its population through
 * setPopulation before Execute.
 */
package GA;

import static org.junit.jupiter.api.Assertions.*;

import GA.Combine.AbstractCombination;
import GA.Mutate.AbstractMutation;
import GA.Problem.AbstractIndividual;
import GA.Problem.AllOnes;
import GA.Problem.M_Ackley;
import GA.Problem.TSP_20;
import GA.Replace.AbstractReplacement;
import GA.Util.BitField;
import GA.Util.MultiPopulation;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.IntStream;
import org.junit.jupiter.api.Test;

/** The rules the operators of jobs 5 to 9 rest on. */
class OperatorsTest {

    /**
     * Every individual is evaluated first, because the operators read fitness values.
     */
    static SimplesPopulation population(SimplesPopulation pop, AbstractIndividual template, int size) {
        pop.CreatePopulation(size, template);
        pop.Evaluate();
        return pop;
    }

    /**
     * The TreeSet drops repeated values, so a tour that visits a city twice holds fewer than 20
     * distinct cities.
     */
    static void assertTours(SimplesPopulation pop, String operator) {
        for (int i = 0; i < pop.getNumGenotypes(); i++) {
            TreeSet<Double> cities = new TreeSet<>();
            AbstractIndividual tour = pop.getGenotype(i);
            for (int g = 0; g < tour.getNumGenes(); g++) cities.add(tour.getGene(g).getValue());
            assertEquals(20, tour.getNumGenes(), operator);
            assertEquals(20, cities.size(), operator + " repeats a city in " + tour);
        }
    }

    @Test
    void permutationOperatorsKeepEveryTourAPermutation() {
        // Each name is prefixed with "GA." and built by its no-argument constructor, so both
        // Combine and Mutate classes can share the loop.
        for (String name : new String[] {"Combine.PMXCrossover", "Combine.MultiPMXCrossover", "Combine.OXCrossover", "Combine.UXCrossover",
                "Mutate.SwapGenes", "Mutate.MoveGene", "Mutate.MutateTSP", "Mutate.MutateTSP_FP"})
            for (SimplesPopulation type : new SimplesPopulation[] {new SimplesPopulation(), new MultiPopulation()}) {
                SimplesPopulation pop = population(type, new TSP_20(), 20);
                // Three more copies of genotype 0 give the MultiPopulation case a genotype with
                // several copies for the operators to handle.
                pop.getGenotype(0).incrementCopys(3);
                // A fresh operator works on the same population five times, so later rounds act on
                // tours that earlier rounds already changed.
                for (int round = 0; round < 5; round++) {
                    Object operator = Utils.makeObject("GA." + name);
                    if (operator instanceof AbstractCombination) {
                        ((AbstractCombination) operator).setPopulation(pop);
                        ((AbstractCombination) operator).Execute();
                    } else {
                        ((AbstractMutation) operator).setProbability(0.3);
                        ((AbstractMutation) operator).setPopulation(pop);
                        ((AbstractMutation) operator).Execute();
                    }
                    assertTours(pop, name);
                }
            }
    }

    @Test
    void multiCombinationsKeepTheNumberOfCopies() {
        for (String name : new String[] {"MCrossover", "MUniformCrossover", "MultiUniformCrossover", "MultiPMXCrossover", "OXCrossover", "UXCrossover"}) {
            // Only names with a capital X are permutation crossovers and get TSP tours;
            // MCrossover, MUniformCrossover and MultiUniformCrossover work on AllOnes bit strings.
            AbstractIndividual template = name.contains("X") ? new TSP_20() : new AllOnes();
            SimplesPopulation pop = population(new MultiPopulation(), template, 9);
            pop.getGenotype(0).incrementCopys(4);
            pop.getGenotype(1).incrementCopys(2);
            AbstractCombination combination = (AbstractCombination) Utils.makeObject("GA.Combine." + name);
            combination.setPopulation(pop);
            combination.Execute();
            // Nine created individuals plus the 4 and 2 added copies make 15, and a combination
            // must leave that total as it is.
            assertEquals(15, pop.getNumIndividuals(), name);
        }
    }

    @Test
    void pmxCarriesAnUnpairedGenotypeAndMUniformCrossoverSwapsSingleBits() {
        // An odd count of 7 leaves one tour without a partner, and PMX must keep it so the count
        // stays at 7.
        SimplesPopulation tours = population(new SimplesPopulation(), new TSP_20(), 7);
        AbstractCombination pmx = new GA.Combine.PMXCrossover();
        pmx.setPopulation(tours);
        pmx.Execute();
        assertEquals(7, tours.getNumGenotypes());

        // One genome of 480 zeros and one of 480 ones, so every bit of a child shows which parent
        // it came from.
        SimplesPopulation pair = new MultiPopulation();
        for (String bit : new String[] {"0", "1"}) {
            M_Ackley ind = new M_Ackley();
            ind.getGenome().setBinString(new BitField(bit.repeat(480)));
            pair.addIndividual(ind);
        }
        AbstractCombination uniform = new GA.Combine.MUniformCrossover();
        uniform.setPopulation(pair);
        uniform.Execute();
        String bits = pair.getGenotype(0).getGenome().getBinString().toString();
        // Counts the places where a bit differs from the one before it; the parents have none, so
        // more than 20 means many short stretches were swapped rather than a few long blocks.
        assertTrue(IntStream.range(1, bits.length()).filter(i -> bits.charAt(i) != bits.charAt(i - 1)).count() > 20, bits);
    }

    @Test
    void randomizeIntervalReplacesEveryIndividualOnce() {
        SimplesPopulation pop = population(new SimplesPopulation(), new AllOnes(), 10);
        // The individuals are compared by identity, so an equal but new object still counts as a
        // replacement.
        List<Object> before = new ArrayList<>(pop);
        AbstractMutation mutation = new GA.Mutate.RandomizeInterval();
        // With probability 1 every individual must be mutated, and the count must stay at 10.
        mutation.setProbability(1);
        mutation.setPopulation(pop);
        mutation.Execute();
        assertEquals(10, pop.size());
        for (Object original : before) assertTrue(pop.stream().noneMatch(ind -> ind == original), "an individual was skipped");
    }

    /**
     * Sets the fitness and the copies directly, without Evaluate, so a test can choose values that
     * the bits would not give.
     */
    static AllOnes allOnes(String bits, double fitness, int copies) {
        AllOnes ind = new AllOnes();
        ind.getGenome().setBinString(new BitField(bits));
        ind.setFitness(fitness);
        ind.setNumCopys(copies);
        return ind;
    }

    /**
     * addGenotype keeps each given genotype with its own copy count.
     */
    static SimplesPopulation multi(AllOnes... genotypes) {
        SimplesPopulation pop = new MultiPopulation();
        for (AllOnes ind : genotypes) pop.addGenotype(ind);
        return pop;
    }

    @Test
    void tournamentsEndWhenOneGenotypeWinsEveryRoundAndSharingDividesTheFitness() {
        // Both populations hold only one genotype, so it wins every round; each tournament must
        // still stop after drawing 6, and the timeout turns an endless loop into a failure.
        SimplesPopulation one = multi(allOnes("00000001", 1, 5));
        SimplesPopulation single = population(new SimplesPopulation(), new AllOnes(), 1);
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
            assertTrue(new GA.Select.MTournament(6, one).Execute().getNumIndividuals() >= 6);
            assertEquals(6, new GA.Select.STournament(6, single).Execute().getNumIndividuals());
        });

        // With elitism at 0, the child with fitness 255 must beat parents with 1, 2 and 3 and come
        // first, while the parents keep 3 genotypes.
        AllOnes child = allOnes("11111111", 255, 4);
        SimplesPopulation parents = multi(allOnes("00000001", 1, 1), allOnes("00000010", 2, 1), allOnes("00000011", 3, 1));
        AbstractReplacement tournament = new GA.Replace.Tournament();
        tournament.setElitismPopulationPercentage(0);
        tournament.setElitismChildsPercentage(0);
        tournament.setParents(parents);
        tournament.setChilds(multi(child));
        assertTimeoutPreemptively(Duration.ofSeconds(10), tournament::Execute);
        assertEquals(3, parents.getNumGenotypes());
        assertEquals(child, parents.getGenotype(0));

        // Sharing divides fitness by the number of copies, so the crowded genotype scores 10 / 10
        // = 1 and the lone one scores 6 / 1 = 6.
        AllOnes crowded = allOnes("00001010", 10, 10), alone = allOnes("00000110", 6, 1);
        parents = multi(crowded);
        AbstractReplacement sharing = new GA.Replace.FitnessSharing();
        sharing.setParents(parents);
        sharing.setChilds(multi(alone));
        sharing.Execute();
        assertEquals(alone, parents.getGenotype(0), "6 alone beats 10 shared by 10 copies");
    }

    @Test
    void multiRoulettesAddOneIndividualADraw() {
        // One genotype with 30 copies, so every draw picks it.
        SimplesPopulation pop = population(new MultiPopulation(), new AllOnes(), 1);
        pop.getGenotype(0).setNumCopys(30);
        for (GA.Select.AbstractSelection roulette : new GA.Select.AbstractSelection[] {new GA.Select.MRoulette_S(6, pop), new GA.Select.MRoulette_G(6, pop)}) {
            // Each draw adds one individual to the result, and the source population keeps all 30.
            assertEquals(6, roulette.Execute().getNumIndividuals(), roulette.getClass().getName());
            assertEquals(30, pop.getNumIndividuals());
        }
    }

    @Test
    void elitismMovesTheBestParentsAndChildrenFirst() {
        SimplesPopulation parents = population(new SimplesPopulation(), new AllOnes(), 20);
        SimplesPopulation childs = population(new SimplesPopulation(), new AllOnes(), 6);
        // Sorting first makes genotypes 0 and 1 the two best parents that elitism must keep.
        parents.Sort();
        AbstractIndividual bestParent = parents.getGenotype(0), secondParent = parents.getGenotype(1);
        AbstractReplacement replacement = new GA.Replace.MGeneralWar(parents, childs);
        // 10% of 20 parents is 2 and 50% of 6 children is 3, so the elite holds 5.
        replacement.setElitismPopulationPercentage(0.1);
        replacement.setElitismChildsPercentage(0.5);
        replacement.EvaluateChilds();
        // Genotype 0 after EvaluateChilds is taken as the best child.
        AbstractIndividual bestChild = childs.getGenotype(0);
        SimplesPopulation elite = replacement.Elitism();
        assertEquals(5, elite.getNumIndividuals());
        // The 3 elite children come first, at positions 0 to 2, and the 2 elite parents follow at
        // 3 and 4.
        assertEquals(bestChild, elite.getGenotype(0));
        assertEquals(bestParent, elite.getGenotype(3));
        assertEquals(secondParent, elite.getGenotype(4));
        // The elite leave their sources, so the parents drop from 20 to 18 and the children from 6
        // to 3.
        assertEquals(18, parents.getNumIndividuals());
        assertEquals(3, childs.getNumIndividuals());
        replacement.setElitismPopulationPercentage(0);
        replacement.setElitismChildsPercentage(0);
    }

    @Test
    void ceilingDividesTheCopiesAndRoundsUp() {
        SimplesPopulation pop = population(new MultiPopulation(), new AllOnes(), 4);
        int[] copies = {1, 5, 10, 23};
        for (int i = 0; i < 4; i++) pop.getGenotype(i).setNumCopys(copies[i]);
        GA.Decimate.Ceiling ceiling = new GA.Decimate.Ceiling();
        ceiling.setPopulation(pop);
        ceiling.Execute();
        // Only the count of 23 is cut, to 21; counts of 1, 5 and 10 stay as they were.
        int[] expected = {1, 5, 10, 21};
        for (int i = 0; i < 4; i++) assertEquals(expected[i], pop.getGenotype(i).getNumCopys());
    }
}
