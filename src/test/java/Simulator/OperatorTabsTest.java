/*
 * Drives the simulator's operator tabs through the Gui helper, as a user would, for each
 * selection, combination, mutation, replacement and decimation method, and for saving and loading
 * a simulation file. The static helpers read the text windows: number takes the integer after a
 * label, genomes takes each listed genome's gene values, and assertTours checks that genomes are
 * tours. Each test creates a population, picks a method in the tab and clicks its Do button; apply
 * clicks Do Selection first so that the later operators have children to work on. Each operator
 * test ends by picking a class of the wrong kind.
 */
package Simulator;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import javax.swing.AbstractButton;
import javax.swing.JSlider;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 4 to 9: the operator tabs and the files of simulations, used as a user does. */
class OperatorTabsTest extends GuiTest {
    /**
     * Parses the leading digits of the text after the first occurrence of mark, so "#Dimension :
     * 12\t#Individuals : 12" with mark "#Individuals : " gives 12; the (?s) flag lets the pattern
     * drop everything after the digits, newlines included, and with no digits there parseInt
     * throws and the test fails.
     */
    static int number(String text, String mark) {
        String rest = text.substring(text.indexOf(mark) + mark.length());
        return Integer.parseInt(rest.replaceAll("(?s)^(\\d+).*", "$1"));
    }

    /** The genomes a text window lists, each as the values of its genes. */
    static List<List<Integer>> genomes(String text) {
        // Only lines containing " = " count as genomes; the genes are the space-separated integers
        // between the first tab and " = ", so a line "x\t4 2 7 = 5" gives [4, 2, 7], and a line
        // without a tab is read from its start because indexOf gives -1.
        List<List<Integer>> found = new ArrayList<>();
        for (String line : text.split("\n"))
            if (line.contains(" = ")) {
                List<Integer> genes = new ArrayList<>();
                for (String gene : line.substring(line.indexOf('\t') + 1, line.indexOf(" = ")).split(" "))
                    genes.add(Integer.valueOf(gene));
                found.add(genes);
            }
        return found;
    }

    static void assertTours(String text, int cities) {
        // An empty list fails first, so a window with no genomes cannot pass the loop vacuously;
        // then a TreeSet drops duplicates, so a size equal to cities means every gene value in a
        // tour is distinct.
        List<List<Integer>> tours = genomes(text);
        assertFalse(tours.isEmpty(), text);
        for (List<Integer> tour : tours) {
            assertEquals(cities, tour.size(), tour.toString());
            assertEquals(cities, new TreeSet<>(tour).size(), tour + " visits a city twice");
        }
    }

    /** Picks the method in the tab's chooser and checks that it is installed. */
    void method(String button, String className) throws Exception {
        // The chooser must open in the folder of the class file, the field must then show the
        // class name, and the tab's info must not start with ERROR.
        File folder = gui.select(button, className);
        assertEquals(Gui.classFile(className).getParentFile(), folder);
        assertEquals(className, gui.fieldText(button));
        assertFalse(gui.info(button).startsWith("ERROR"), className);
    }

    /** Do Selection, then the method picked in the tab and its Do button; the Children window after. */
    String apply(String button, String className, String doButton) throws Exception {
        gui.click("Do Selection");
        method(button, className);
        gui.click(doButton);
        return Gui.text("Children");
    }

    /**
     * A GA.Problem class is not an operator, so both the field and the info must read exactly
     * ERROR.
     */
    void wrongClass(String button) throws Exception {
        gui.select(button, "GA.Problem.Sin3");
        assertEquals("ERROR", gui.fieldText(button));
        assertEquals("ERROR", gui.info(button));
    }

    @Test
    void selectionTabSelectsWithEveryMethod() throws Exception {
        String[] methods = {"Default", "MTournament", "STournament", "SRoulette", "MRoulette_S", "MRoulette_G"};
        // The dimension is typed before any population exists, and the slider, read on the event
        // thread, must still follow it.
        gui.type("Dimension ", "8"); // before any population
        assertEquals(8, Gui.onEdt(gui.near("Dimension ", JSlider.class)::getValue));
        method("Selection Method", "GA.Select.MTournament");
        assertTrue(gui.info("Selection Method").startsWith("Multi Tournament Selection"));
        // Each method runs on a single population and then on a multi population, the second
        // argument of create.
        for (boolean multi : new boolean[] {false, true}) {
            gui.create("AllOnes", multi, 20);
            for (String m : methods) {
                if (multi && m.equals("STournament")) continue; // a selection of single individuals
                method("Selection Method", "GA.Select." + m);
                gui.click("Do Selection");
                // With a dimension of 8, the test accepts 8 to 16 individuals, so a method may
                // select up to twice the dimension.
                int individuals = number(Gui.text("Children"), "#Individuals : ");
                assertTrue(individuals >= 8 && individuals <= 16, m + " selected " + individuals);
            }
        }
        wrongClass("Selection Method");
    }

    @Test
    void combinationTabCombinesWithEveryMethod() throws Exception {
        // On Sin3 every general combination method must leave 6 individuals in the Children
        // window.
        gui.create("Sin3", false, 20);
        for (String m : new String[] {"Default", "Crossover", "MCrossover", "UniformCrossover", "MUniformCrossover", "MultiUniformCrossover"}) {
            assertEquals(6, number(apply("Combination Method", "GA.Combine." + m, "Do Combination"), "#Individuals : "), m);
        }
        // The permutation crossovers run on TSP_20, so assertTours checks that every child still
        // has 20 distinct cities, in both population kinds.
        for (boolean multi : new boolean[] {false, true}) {
            gui.create("TSP_20", multi, 20);
            for (String m : new String[] {"PMXCrossover", "MultiPMXCrossover", "OXCrossover", "UXCrossover"}) {
                assertTours(apply("Combination Method", "GA.Combine." + m, "Do Combination"), 20);
            }
        }
        wrongClass("Combination Method");
    }

    @Test
    void mutationTabMutatesWithEveryMethodAtTheRatio() throws Exception {
        // The slider holds the ratio times 1000: the field's value times 1000, rounded, must equal
        // it, and typing 0.25 gives 250.
        assertEquals(Math.round(Double.parseDouble(gui.fieldText("Ratio")) * 1000), (long) Gui.onEdt(gui.near("Ratio", JSlider.class)::getValue));
        gui.type("Ratio", "0.25"); // before any population
        assertEquals(250, Gui.onEdt(gui.near("Ratio", JSlider.class)::getValue));
        // The link works both ways: sliding to 400 writes 0.4 into the field.
        gui.slide("Ratio", 400);
        assertEquals("0.4", gui.fieldText("Ratio"));
        gui.create("Sin3", true, 20);
        gui.tab("Run");
        // The Run tab shows the ratio as a percent with one decimal, 0.4 as 40.0%.
        assertTrue(gui.info("Create New Population").contains("GA.Mutate.Default =  40.0%"));

        for (String m : new String[] {"Default", "FlipBits", "MultiFlipBits", "Inversion", "RandomizeInterval"}) {
            // A mutation may add individuals, so only a floor of the 6 selected children is
            // checked.
            assertTrue(number(apply("Mutation Method", "GA.Mutate." + m, "Do Mutation"), "#Individuals : ") >= 6, m);
        }
        // The TSP mutations must keep each of the 20-city tours free of repeats, and MutateQueen
        // must keep each Queens genome as 8 distinct values.
        gui.create("TSP_20", false, 20);
        for (String m : new String[] {"SwapGenes", "MoveGene", "MutateTSP", "MutateTSP_FP"}) {
            assertTours(apply("Mutation Method", "GA.Mutate." + m, "Do Mutation"), 20);
        }
        gui.create("Queens", false, 20);
        assertTours(apply("Mutation Method", "GA.Mutate.MutateQueen", "Do Mutation"), 8);
        wrongClass("Mutation Method");
    }

    @Test
    void replacementTabReplacesWithEveryMethodAndItsElitism() throws Exception {
        // The two elitism sliders show their values as percents; 20 and 50 come back in the Run
        // tab as 20.0% and 50.0%.
        gui.slide("Population ", 20);
        gui.slide("Childs", 50);
        assertEquals("20%", gui.fieldText("Population "));
        assertEquals("50%", gui.fieldText("Childs"));
        // Row 0 holds the methods tried on a single population and row 1 those on a multi
        // population, indexed by multi.
        String[][] methods = {{"Default", "MGeneralWar", "Tournament"}, {"Default", "MGeneralWar", "MultiTournament", "FitnessSharing"}};
        for (int multi = 0; multi < 2; multi++) {
            gui.create("AllOnes", multi == 1, 20);
            for (String m : methods[multi]) {
                gui.click("Do Selection");
                method("Replacement Method", "GA.Replace." + m);
                gui.click("Do Replacement");
                String population = Gui.text("Population");
                // After replacement the size must be back to 20, counted as genotypes in a multi
                // population and as individuals in a single one.
                assertEquals(20, multi == 1 ? number(population, "#Genotypes : ") : number(population, "#Individuals : "), m);
            }
        }
        gui.tab("Run");
        assertTrue(gui.info("Create New Population").contains("Elistism: population=20.0%  Childs=50.0%"));
        wrongClass("Replacement Method");
    }

    @Test
    void decimationTabDecimatesWithEveryMethod() throws Exception {
        gui.create("AllOnes", true, 20);
        // Each round selects and replaces before decimating; NoDecimation must keep the count and
        // the other methods may only keep or lower it.
        for (String m : new String[] {"Default", "Ceiling", "NoDecimation"}) {
            gui.click("Do Selection");
            gui.click("Do Replacement");
            method("Decimation Method", "GA.Decimate." + m);
            int before = number(Gui.text("Population"), "#Individuals : ");
            gui.click("Do Decimation");
            int after = number(Gui.text("Population"), "#Individuals : ");
            assertTrue(m.equals("NoDecimation") ? after == before : after <= before, m);
        }
        wrongClass("Decimation Method");
    }

    /**
     * Drops the first line, the header of counts, but keeps its newline, so two windows compare on
     * their listed individuals alone; a text without a newline makes substring throw.
     */
    static String individuals(String window) {
        return window.substring(window.indexOf('\n'));
    }

    @Test
    void saveWritesTheSimulationAndLoadBringsItBackToRunOn(@TempDir File folder) throws Exception {
        // Every tab is set, 3 generations are run, the simulation is saved, other settings are
        // chosen, and the load must restore them all and run again.
        gui.create("Ernesto1", true, 20);
        method("Selection Method", "GA.Select.MRoulette_S");
        method("Combination Method", "GA.Combine.MultiUniformCrossover");
        gui.type("Ratio", "0.02");
        method("Mutation Method", "GA.Mutate.MultiFlipBits");
        gui.slide("Population ", 10);
        method("Replacement Method", "GA.Replace.Default");
        method("Decimation Method", "GA.Decimate.Ceiling");
        method("Select Graphics", "GA.Graphics.DisplayFunction3D");
        gui.type("Runs", "3");
        AbstractButton run = Gui.onEdt(() -> gui.button("Run"));
        gui.click("Run");
        // Information gets one "#Pop:" per generation, so 5 pieces mean 4 marks, the new
        // population plus 3 runs, and the button reads Run again when the run ends.
        Gui.waitFor("the run", () -> Gui.text("Information").split("#Pop:").length == 5 && run.getText().equals("Run"));
        String saved = individuals(Gui.text("Population"));

        File file = new File(folder, "ernesto.sim");
        // clickLater lets the test go on to answer the file dialog that Save opens.
        gui.clickLater("Save");
        Gui.fileDialog(file);
        assertEquals("Save Problem OK", gui.info("Save"));
        assertEquals(file.getPath(), gui.fieldText("Save"));
        // The file starts with the selection class and its count 6, then the combination class,
        // the mutation class and the ratio 0.02, one per line.
        assertTrue(Files.readString(file.toPath()).startsWith("GA.Select.MRoulette_S\n6\nGA.Combine.MultiUniformCrossover\nGA.Mutate.MultiFlipBits\n0.02\n"));

        // Another display and problem are set before Load, so each later check shows a value that
        // came from the file.
        method("Select Graphics", "GA.Graphics.Default");
        gui.create("AllOnes", false, 10);
        gui.clickLater("Load");
        Gui.fileDialog(file);
        assertEquals("GA.Problem.Ernesto1", gui.fieldText("Select Problem"));
        assertEquals("GA.Select.MRoulette_S", gui.fieldText("Selection Method"));
        assertEquals("GA.Combine.MultiUniformCrossover", gui.fieldText("Combination Method"));
        assertEquals("GA.Mutate.MultiFlipBits", gui.fieldText("Mutation Method"));
        assertEquals("GA.Replace.Default", gui.fieldText("Replacement Method"));
        assertEquals("GA.Decimate.Ceiling", gui.fieldText("Decimation Method"));
        assertEquals("GA.Graphics.DisplayFunction3D", gui.fieldText("Select Graphics"));
        assertTrue(gui.info("Save").startsWith("GA.Problem.Ernesto1\nGA.Select.MRoulette_S #6"));
        assertEquals(saved, individuals(Gui.text("Population")));
        assertTrue(Gui.colours(Gui.graphics()) > 3);

        gui.click("Run");
        Gui.waitFor("the loaded run", () -> Gui.text("Information").split("#Pop:").length == 5 && run.getText().equals("Run"));
        assertTrue(Gui.text("Population").startsWith("#Dimension : "));
        // After the loaded run the population must hold more than 2 genotypes, not only the elite.
        assertTrue(number(Gui.text("Population"), "#Genotypes : ") > 2, "the population is refilled after the elite");

        // a Multi simulation whose first genotype has copies, and settings other than the window's
        GA.GeneticSolver made = new GA.GeneticSolver(20, new GA.Problem.Sin3(), new GA.Util.MultiPopulation());
        made.getPopulation().Sort();
        made.getPopulation().getGenotype(0).incrementCopys(2);
        String population = individuals(made.getPopulation().toString());
        made.getSelection().setNumIndividuals(8);
        made.getMutation().setProbability(0.5);
        made.getReplacement().setElitismPopulationPercentage(0.2);
        made.getReplacement().setElitismChildsPercentage(0.05);
        made.saveSimulation(file.getPath());
        gui.clickLater("Load");
        Gui.fileDialog(file);
        assertEquals(22, number(Gui.text("Population"), "#Individuals : "));
        assertEquals(population, individuals(Gui.text("Population")));
        assertEquals("8", gui.fieldText("Dimension "));
        assertEquals(8, Gui.onEdt(gui.near("Dimension ", JSlider.class)::getValue));
        assertEquals("0.5", gui.fieldText("Ratio"));
        assertEquals(500, Gui.onEdt(gui.near("Ratio", JSlider.class)::getValue));
        assertEquals("20%", gui.fieldText("Population "));
        assertEquals("5%", gui.fieldText("Childs"));
    }
}
