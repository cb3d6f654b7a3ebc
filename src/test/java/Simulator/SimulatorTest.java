/*
 * Uses the main simulator window through the Gui helper: choosing problems and creating
 * populations, drawing with every graphics display, running, stopping and stepping the solver, and
 * showing, hiding, resizing and closing the windows. The lines helper counts marks in the text
 * windows, so "#Pop:" counts generations and " = " counts genomes. One test puts its own subclass
 * of GA.GeneticSolver into the window and counts overlapping run calls to check that a stopped run
 * and the next one never run a generation at the same time.
 */
package Simulator;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import org.junit.jupiter.api.Test;

/** Jobs 2, 3, 10 and 11: the simulator window used as a user does, under a display. */
class SimulatorTest extends GuiTest {
    static int lines(String text, String mark) {
        // Pattern.quote makes marks such as "#Pop:" literal, and the limit -1 keeps trailing empty
        // pieces, so pieces minus one is the exact count even when the text ends with the mark: "a
        // = 1\nb = 2" with " = " gives 3 pieces and a count of 2.
        return text.split(java.util.regex.Pattern.quote(mark), -1).length - 1;
    }

    @Test
    void newPopulationShowsTheProblemAndFillsEveryWindow() throws Exception {
        // The chooser opens in the folder of the problem's class, and the info begins with the
        // problem and its gene count, 8 for Queens.
        File folder = gui.select("Select Problem", "GA.Problem.Queens");
        assertEquals(new File(Gui.classFile("GA.Problem.Queens").getParent()), folder);
        assertEquals("GA.Problem.Queens", gui.fieldText("Select Problem"));
        assertTrue(gui.info("Select Problem").startsWith("PROBLEM:GA.Problem.Queens\nGENES\t:8"));

        // A selection class is not a problem: the field reads ERROR and the info "ERROR " with a
        // trailing space; passing null must give ERROR as well.
        gui.select("Select Problem", "GA.Select.MTournament");
        assertEquals("ERROR", gui.fieldText("Select Problem"));
        assertEquals("ERROR ", gui.info("Select Problem"));

        gui.select("Select Problem", null);
        assertEquals("ERROR", gui.fieldText("Select Problem"));

        // Each problem, in both population kinds of 12, must list 12 genomes, leave Children at
        // dimension 0, log one "#Pop:12" line and, except ChangeMoney, draw more than 3 colours.
        for (String problem : new String[] {"H_BusyBeaver", "Sin3", "Ernesto1", "Queens", "TSP_20", "C_Knapsack", "C_MKnapsack", "ChangeMoney"})
            for (boolean multi : new boolean[] {false, true}) {
                gui.create(problem, multi, 12);
                String population = Gui.text("Population");
                assertTrue(population.startsWith("#Dimension : 12\t#Individuals : 12"), problem + "\n" + population);
                assertEquals(12, lines(population, " = "), population);
                assertTrue(Gui.text("Children").startsWith("#Dimension : 0"));
                assertTrue(Gui.text("Information").contains("#Pop:12"));
                // the Default display has no drawing for ChangeMoney's four genes
                assertEquals(!problem.equals("ChangeMoney"), Gui.colours(Gui.graphics()) > 3, problem + " is drawn");
            }
    }

    @Test
    void everyDisplayDrawsItsProblem() throws Exception {
        // Each pair names a display class and a problem that it draws.
        String[][] displays = {
            {"Default", "H_BusyBeaver"}, {"Default", "Sin3"}, {"DisplayFunction2D", "Sin3"},
            {"DisplayFunction3D", "Ernesto1"}, {"DisplayFunctionAckley", "M_Ackley"}, {"DisplayCoins", "ChangeMoney"},
            {"DisplayQueens", "Queens"}, {"Display_6_Queens", "Queens_20"}, {"DisplayTSP", "TSP_20"},
            {"Display_6_TSP", "TSP"}, {"Display_6_KnapSack", "C_Knapsack"}, {"Display_6_MKnapSack", "C_MKnapsack"},
            {"Display_6_BusyBeaver", "H_BusyBeaver"}};
        gui.create("Sin3", false, 10);
        for (String[] pair : displays) {
            // The Default display is set before each problem is created, and the pair's display is
            // chosen only after the population exists.
            gui.select("Select Graphics", "GA.Graphics.Default");
            gui.create(pair[1], false, 10);
            File folder = gui.select("Select Graphics", "GA.Graphics." + pair[0]);
            assertTrue(folder.getPath().endsWith("GA" + File.separator + "Graphics"));
            assertEquals("GA.Graphics." + pair[0], gui.fieldText("Select Graphics"));
            assertFalse(gui.info("Select Graphics").startsWith("ERROR"));
            gui.click("Display Population");
            java.awt.image.BufferedImage drawn = Gui.graphics();
            assertTrue(Gui.colours(drawn) > 3, pair[0] + " draws " + pair[1]);
            // A second Display Population must give the same image pixel for pixel, so the drawing
            // depends only on the population.
            gui.click("Display Population");
            java.awt.image.BufferedImage again = Gui.graphics();
            for (int x = 0; x < drawn.getWidth(); x++)
                for (int y = 0; y < drawn.getHeight(); y++)
                    assertEquals(drawn.getRGB(x, y), again.getRGB(x, y), pair[0] + " draws the same population in the same place");
        }
        gui.select("Select Graphics", "GA.Problem.Sin3");
        assertEquals("ERROR", gui.fieldText("Select Graphics"));
    }

    @Test
    void functionDisplaysDrawOneFitnessAndANarrowRange() throws Exception {
        // The function displays must draw a population of a single individual with more than 3
        // colours.
        gui.create("Sin3", false, 10);
        for (String[] pair : new String[][] {{"DisplayFunction2D", "Sin3"}, {"DisplayFunction3D", "Ernesto3"}}) {
            gui.select("Select Graphics", "GA.Graphics.Default");
            gui.create(pair[1], false, 1);
            gui.select("Select Graphics", "GA.Graphics." + pair[0]);
            gui.click("Display Population");
            assertTrue(Gui.colours(Gui.graphics()) > 3);
        }
        // A 300-pixel view of the narrow range 0.3877 to 1.2961 on both axes; drawAxis runs
        // preemptively so that a loop that never ends fails within 10 seconds instead of stopping
        // the test.
        GA.Graphics.VirtualDisplay window = new GA.Graphics.VirtualDisplay();
        window.virtualXmax = window.virtualYmax = 300;
        window.realXmin = window.realYmin = 0.3877;
        window.realXmax = window.realYmax = 1.2961;
        window.NormalizeXScale();
        window.NormalizeYScale();
        java.awt.Graphics g = new java.awt.image.BufferedImage(340, 340, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
        assertTimeoutPreemptively(java.time.Duration.ofSeconds(10), () -> new GA.Graphics.Default().drawAxis(g, window), "the axis of a narrow range is drawn");
    }

    @Test
    void runTabRunsStopsAndStepsTheSolver() throws Exception {
        AbstractButton run = Gui.onEdt(() -> gui.button("Run"));
        // With no population yet, each Run click must still end and give the button back its Run
        // label.
        for (int click = 0; click < 2; click++) { // before any population: each click tries a run
            gui.click("Run");
            Gui.waitFor("the failed run to end", () -> run.getText().equals("Run"));
        }
        gui.create("AllOnes", false, 10);
        gui.tab("Run");
        assertTrue(gui.info("Create New Population").startsWith("GA.Problem.AllOnes\nGA.Select.Default #6"));

        // With 5 runs, Information holds 6 "#Pop:10" lines, the new population plus one per
        // generation; the run without graphics adds 5 more for 11.
        gui.type("Runs", "5");
        JProgressBar bar = gui.near("Runs", JProgressBar.class);
        gui.click("Run");
        assertEquals("Stop", Gui.onEdt(run::getText));
        Gui.waitFor("the run to end", () -> run.getText().equals("Run") && !bar.isVisible());
        assertEquals(6, lines(Gui.text("Information"), "#Pop:10"));
        assertEquals(5, Gui.onEdt(bar::getMaximum));
        gui.click("Graphics"); // the Graphics window closed in Options
        gui.click("Run");
        Gui.waitFor("the run without graphics to end", () -> run.getText().equals("Run") && !bar.isVisible());
        assertEquals(11, lines(Gui.text("Information"), "#Pop:10"));

        // A long run is stopped early; after the bar hides, the count of generations taken half a
        // second later must still be the same half a second after that.
        gui.type("Runs", "100000");
        gui.click("Run");
        Gui.waitFor("the progress bar", bar::isVisible);
        gui.click("Stop");
        Gui.waitFor("the stop", () -> !bar.isVisible());
        Thread.sleep(500);
        int generations = lines(Gui.text("Information"), "#Pop:");
        assertTrue(generations < 100000);
        Thread.sleep(500);
        assertEquals(generations, lines(Gui.text("Information"), "#Pop:"), "no generation after Stop");

        // The step buttons in order: select 6 children, combine and mutate keeping 6 genomes,
        // replace back to 10 individuals, and decimate leaving 10.
        gui.click("Select");
        assertTrue(Gui.text("Children").contains("#Individuals : 6"));
        gui.click("Combine");
        gui.click("Mutate");
        assertEquals(6, lines(Gui.text("Children"), " = "));
        gui.click("Replace");
        assertTrue(Gui.text("Population").startsWith("#Dimension : 10\t#Individuals : 10"));
        gui.click("Decimate");
        assertTrue(Gui.text("Population").contains("#Individuals : 10"));

        // A new population leaves one "#Pop:" line in Information.
        gui.click("Create New Population");
        assertEquals(1, lines(Gui.text("Information"), "#Pop:"));
        assertTrue(gui.info("Create New Population").startsWith("GA.Problem.AllOnes"));
    }

    @Test
    void aStoppedRunEndsItsGenerationAloneBeforeTheNextRun() throws Exception {
        // inRun signals that the first generation has begun, and release holds it inside run while
        // Stop and a second Run are clicked; most keeps the highest count of overlapping calls and
        // calls counts them all.
        java.util.concurrent.CountDownLatch inRun = new java.util.concurrent.CountDownLatch(1), release = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.atomic.AtomicInteger running = new java.util.concurrent.atomic.AtomicInteger(), most = new java.util.concurrent.atomic.AtomicInteger(), calls = new java.util.concurrent.atomic.AtomicInteger();
        gui.main.solver = new GA.GeneticSolver(10, new GA.Problem.AllOnes(), new GA.Util.SimplesPopulation()) {
            @Override
            public void run() {
                most.accumulateAndGet(running.incrementAndGet(), Math::max);
                calls.incrementAndGet();
                inRun.countDown();
                try { release.await(); } catch (InterruptedException e) { throw new RuntimeException(e); }
                super.run();
                running.decrementAndGet();
            }
        };
        // The replaced solver selects 6 individuals, the count the Run tab shows for the default
        // selection.
        gui.main.solver.getSelection().setNumIndividuals(6);
        gui.type("Runs", "2");
        AbstractButton run = Gui.onEdt(() -> gui.button("Run"));
        gui.click("Run");
        inRun.await();
        gui.click("Stop");
        gui.click("Run");
        // The pause gives the second run time to start a generation of its own, if it would, while
        // the first is still blocked.
        Thread.sleep(500);
        release.countDown();
        // The wait needs the Run label and at least 3 calls; the pause after it lets any extra
        // call show up before the exact count of 3 is asserted.
        Gui.waitFor("the second run to end", () -> run.getText().equals("Run") && calls.get() >= 3);
        Thread.sleep(500);
        assertEquals(1, most.get(), "one generation at a time");
        assertEquals(3, calls.get(), "the stopped run's generation, then the two of the new run");
    }

    @Test
    void optionsShowHideAndResizeTheWindowsThenClose() throws Exception {
        String[] titles = {"Population", "Children", "Information", "Population Graphics"};
        // The Population button toggles its window; None must hide all four windows and All must
        // show them again.
        gui.click("Population");
        assertNull(Gui.window("Population"));
        gui.click("Population");
        assertNotNull(Gui.window("Population"));
        gui.click("None");
        for (String title : titles) assertNull(Gui.window(title), title);
        gui.click("All");
        for (String title : titles) assertNotNull(Gui.window(title), title);

        // After a resize, the Population window's width is 640 minus the main window's width and
        // the graphics window's height is 480 minus its height; a custom width of 900 works the
        // same way.
        gui.click("640 x 480");
        gui.click("Resize");
        JFrame population = Gui.window("Population");
        assertEquals(640 - gui.main.getWidth(), Gui.onEdt(population::getWidth));
        assertEquals(480 - gui.main.getHeight(), Gui.onEdt(Gui.window("Population Graphics")::getHeight));

        gui.type("Custom", "900");
        gui.click("Resize");
        assertEquals(900 - gui.main.getWidth(), Gui.onEdt(Gui.window("Population")::getWidth));

        gui.tab("About");
        assertTrue(gui.main.isShowing());
        // Close must dispose of the main window and of all four other windows.
        gui.click("Close");
        assertFalse(Gui.onEdt(gui.main::isDisplayable));
        for (String title : titles) assertNull(Gui.window(title), title);
    }
}
