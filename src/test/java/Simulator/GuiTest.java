package Simulator;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Timeout;

/** A new simulator for each test, and its windows closed after it. */
@Timeout(120)
abstract class GuiTest {
    Gui gui;

    @BeforeEach
    void start() throws Exception {
        gui = new Gui();
    }

    /**
     * Runs even when the test fails, so no window outlives its test.
     */
    @AfterEach
    void stop() throws Exception {
        gui.close();
    }
}
