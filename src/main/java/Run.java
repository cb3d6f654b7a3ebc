/*
 * Starts the simulator window. On the Swing event thread it builds the simulator, prints a banner
 * with the library and simulator versions and dates, then shows the window.
 */
import Simulator.GaSimulator;

import java.awt.EventQueue;

public class Run {
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Creating and showing the window on the event dispatch thread keeps Swing component work
        // off the main thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                GaSimulator muga = new GaSimulator();
                System.out.println("-----------------------------------------------");
                System.out.println("MUGA     - MUltipopulations Genetic Algorithm");
                System.out.println("(c) Jane Roe & John Doe 2007");
                System.out.print("\nLIBRARY:");
                System.out.print("\tVERSION  " + GaSimulator.getLibraryVersion());
                System.out.println("\t" + GaSimulator.getLibraryDate());
                    
                System.out.print("SIMULATOR:");
                System.out.print("\tVERSION  " + GaSimulator.VER);
                System.out.println("\t" + GaSimulator.DATE);
                System.out.println("-----------------------------------------------");
                System.out.println("run . . . ");
                // The window is made visible only after the banner is printed.
                muga.setVisible(true);
            }
        });
    }
}
