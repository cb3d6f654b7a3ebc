/*
 * Starts each small program from its main in a separate JVM, using this JVM's class path and a new
 * temporary folder as the working folder, and checks what it prints and the files it writes. run
 * merges error output into the output, waits up to 60 seconds and needs an exit code of 0. The
 * SimplesPopulation test first writes pop.obj for the program to read, and the testColors test
 * calls main in this JVM and finds its window on the event thread.
 */
import static org.junit.jupiter.api.Assertions.*;

import GA.Problem.AllOnes;
import GA.Util.SimplesPopulation;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 15 to 21: the small programs, each started from its main as the README says. */
class SmallProgramsTest {
    /**
     * JUnit gives each test a new folder, which is also the programs' working folder, so files
     * such as pop.obj and allones.obj are read and written there.
     */
    @TempDir
    File dir;

    /** What the program prints, run in its own JVM in the folder dir. */
    String run(String mainClass) throws Exception {
        // The java binary under java.home starts the same Java runtime as the tests.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), mainClass)
                .directory(dir).redirectErrorStream(true).start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS), mainClass + " ends");
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.exitValue(), out);
        return out;
    }

    @Test
    void testMainPrintsGoodNews() throws Exception {
        assertEquals("GOOD news", run("testMain").trim());
    }

    @Test
    void logaritmosPrintsTheBitsOfAValue() throws Exception {
        assertEquals("3 = 2 BITS", run("Tests.Logaritmos").trim());
    }

    @Test
    void bitFieldDemo() throws Exception {
        String out = run("GA.Util.BitField");
        assertTrue(out.contains("string  b3 =\t 111111"));
        assertTrue(out.contains("VALOR :\t 63"));
        assertTrue(out.contains("BITS  :\t 011011"));
        assertTrue(out.trim().endsWith("HEX   :\t 6c"), out);
    }

    @Test
    void simplesPopulationPrintsOneItBuildsAndOneItReads() throws Exception {
        // A 3-individual population is evaluated and serialized into dir; the program must print
        // the 10-individual population it builds, then the 3 it reads, ending with the same
        // individual lines as the written one.
        SimplesPopulation pop = new SimplesPopulation();
        pop.CreatePopulation(3, new AllOnes());
        pop.Evaluate();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, "pop.obj")))) {
            out.writeObject(pop);
        }
        String out = run("GA.Util.SimplesPopulation");
        assertTrue(out.startsWith("#Dimension : 10\t#Individuals : 10"), out);
        assertTrue(out.contains("#Dimension : 3\t#Individuals : 3"), out);
        String written = pop.toString();
        assertTrue(out.endsWith(written.substring(written.indexOf('\n')) + "\n"), out);
    }

    @Test
    void allOnesWritesAndReadsBackAnIndividual() throws Exception {
        // The program prints an individual before writing allones.obj and after reading it back,
        // so both lines must match and the file must not be empty.
        String[] lines = run("GA.Problem.AllOnes").split("\n");
        assertEquals(2, lines.length);
        assertEquals(lines[0], lines[1]);
        assertTrue(new File(dir, "allones.obj").length() > 0);
    }

    @Test
    void touringPrintsMachinesThatLeaveOnes() throws Exception {
        String out = run("GA.Problem.Utils.Touring");
        // Output is split at each line starting with "MT "; a piece with "Fitness:" has its value
        // read up to " V", and every such piece except one starting with MACHINE needs a positive
        // fitness.
        for (String machine : out.split("\nMT ")) {
            if (!machine.contains("Fitness:")) continue;
            double fitness = Double.parseDouble(machine.replaceAll("(?s).*Fitness:(\\S+) V.*", "$1"));
            if (machine.startsWith("MACHINE")) continue;
            assertTrue(fitness > 0, machine);
        }
        assertTrue(out.contains("\nMT "));
    }

    @Test
    void testColorsDrawsAGradient() throws Exception {
        GA.Graphics.Utils.testColors.main(new String[0]);
        GA.Graphics.Utils.testColors[] frame = new GA.Graphics.Utils.testColors[1];
        // Polls the event thread up to 200 times, 50 ms apart, for a showing testColors window.
        for (int i = 0; i < 200 && frame[0] == null; i++) {
            java.awt.EventQueue.invokeAndWait(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof GA.Graphics.Utils.testColors && w.isShowing()) frame[0] = (GA.Graphics.Utils.testColors) w;
            });
            Thread.sleep(50);
        }
        // The window's drawing goes into a 400 by 10 image, and more than 10 distinct colours
        // along row 5 count as a gradient.
        BufferedImage image = new BufferedImage(400, 10, BufferedImage.TYPE_INT_RGB);
        java.awt.EventQueue.invokeAndWait(() -> frame[0].DrawColors(image.getGraphics(), 400, 10));
        java.awt.EventQueue.invokeAndWait(frame[0]::dispose);
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int x = 0; x < 400; x++) colours.add(image.getRGB(x, 5));
        assertTrue(colours.size() > 10, "a gradient, not one colour");
    }
}
