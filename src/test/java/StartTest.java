/*
 * Runs the program's entry point with standard output captured, collects the titles of showing
 * frames on the event thread, and checks the banner lines and the exact set of titles. The finally
 * block restores the console and disposes every window, so a failing assertion leaves no
 * redirected output or open frames behind.
 */
import static org.junit.jupiter.api.Assertions.*;

import GA.GeneticSolver;
import Simulator.GaSimulator;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

/** Job 1: Run prints the banner and opens the simulator with its four windows. */
class StartTest {
    @Test
    void runPrintsTheBannerAndOpensTheWindows() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush pushes each printed line into the buffer as it is written.
        System.setOut(new PrintStream(out, true));
        Set<String> titles = new HashSet<>();
        try {
            Run.main(new String[0]);
            // Reading windows on the event thread runs after events already queued.
            EventQueue.invokeAndWait(() -> {
                for (Window w : Window.getWindows())
                    if (w.isShowing() && w instanceof Frame) titles.add(((Frame) w).getTitle());
            });
        } finally {
            System.setOut(console);
            EventQueue.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
        }
        String banner = out.toString();
        assertTrue(banner.contains("LIBRARY:\tVERSION  " + GeneticSolver.VER + "\t" + GeneticSolver.DATE), banner);
        assertTrue(banner.contains("SIMULATOR:\tVERSION  " + GaSimulator.VER + "\t" + GaSimulator.DATE), banner);
        // Set equality fails on any extra or missing title but ignores order.
        assertEquals(Set.of("MUGA SIMULATOR " + GeneticSolver.VER + " realease:" + GeneticSolver.DATE,
                "Population", "Children", "Information", "Population Graphics"), titles);
    }
}
