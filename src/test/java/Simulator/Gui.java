package Simulator;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the simulator's windows as a user does: components are found by their text in the
 * windows' component trees, and the dialogs are answered where they open.
 */
class Gui {
    /**
     * Milliseconds waitFor waits before it fails.
     */
    static final long TIMEOUT = 30000;

    final GaSimulator main;

    Gui() throws Exception {
        // The window is built and shown on the event thread, as Swing requires.
        main = onEdt(GaSimulator::new);
        onEdt(() -> { main.setVisible(true); return null; });
    }

    /**
     * Runs the task on the event thread and waits; an exception is thrown again on the caller's
     * thread. Must not be called from the event thread, where invokeAndWait throws.
     */
    static <T> T onEdt(Callable<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        EventQueue.invokeAndWait(() -> {
            try { result.set(task.call()); } catch (Exception e) { error.set(e); }
        });
        if (error.get() != null) throw error.get();
        return result.get();
    }

    /**
     * Polls every 50 ms on the caller's thread until the condition holds or TIMEOUT runs out.
     */
    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(50);
        }
    }

    /**
     * Depth first, each container before its children, so "first" below means first in this order.
     */
    static List<Component> all(Container root) {
        List<Component> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            found.add(c);
            if (c instanceof Container) found.addAll(all((Container) c));
        }
        return found;
    }

    /**
     * Only a showing JFrame with exactly that title; null when there is none.
     */
    static JFrame window(String title) throws Exception {
        return onEdt(() -> {
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof JFrame && title.equals(((JFrame) w).getTitle())) return (JFrame) w;
            return null;
        });
    }

    /** The text of the shown window with that title. */
    static String text(String title) throws Exception {
        JFrame w = window(title);
        // The first AWT TextArea in the window; get fails when the window has none.
        return onEdt(() -> ((TextArea) all(w.getContentPane()).stream()
                .filter(c -> c instanceof TextArea).findFirst().get()).getText());
    }

    /** The button with that text; call it on the event thread. */
    AbstractButton button(String label) {
        // The first match in tree order; call it on the event thread.
        return (AbstractButton) all(main.getContentPane()).stream()
                .filter(c -> c instanceof AbstractButton && label.equals(((AbstractButton) c).getText()))
                .findFirst().orElseThrow(() -> new AssertionError("no button " + label));
    }

    /** Shows the tab, as a user's click on it does, so the panel's own listeners run. */
    void tab(String title) throws Exception {
        // Selects the tab in every tabbed pane that has it; setSelectedIndex fires the pane's
        // change listeners.
        onEdt(() -> {
            for (Component c : all(main.getContentPane()))
                if (c instanceof JTabbedPane) {
                    JTabbedPane tabs = (JTabbedPane) c;
                    int index = tabs.indexOfTab(title);
                    if (index >= 0) tabs.setSelectedIndex(index);
                }
            return null;
        });
    }

    void click(String label) throws Exception {
        onEdt(() -> { button(label).doClick(); return null; });
    }

    /** Clicks without waiting, for a button whose handler opens a modal dialog. */
    void clickLater(String label) throws Exception {
        // Not waited for: a modal dialog would block the handler, and invokeAndWait with it.
        EventQueue.invokeLater(() -> button(label).doClick());
    }

    /** The component of that type nearest to the label or button with that text, in its panel. */
    <T extends Component> T near(String label, Class<T> type) throws Exception {
        return onEdt(() -> {
            // The mark is the first label or button with exactly that text.
            Component mark = all(main.getContentPane()).stream()
                    .filter(c -> label.equals(c instanceof JLabel ? ((JLabel) c).getText()
                            : c instanceof AbstractButton ? ((AbstractButton) c).getText() : null))
                    .findFirst().orElseThrow(() -> new AssertionError("no " + label));
            Container panel = mark.getParent();
            Point at = center(mark.getBounds());
            // Bounds are relative to each component's own parent, so all are converted into the
            // panel's coordinates before centres are compared.
            return all(panel).stream().filter(type::isInstance)
                    .min(Comparator.comparingDouble(c -> at.distance(
                            center(SwingUtilities.convertRectangle(c.getParent(), c.getBounds(), panel)))))
                    .map(type::cast).orElseThrow(() -> new AssertionError("nothing near " + label));
        });
    }

    void slide(String label, int value) throws Exception {
        JSlider slider = near(label, JSlider.class);
        onEdt(() -> { slider.setValue(value); return null; });
    }

    static Point center(Rectangle r) {
        return new Point(r.x + r.width / 2, r.y + r.height / 2);
    }

    String fieldText(String label) throws Exception {
        JTextField field = near(label, JTextField.class);
        return onEdt(field::getText);
    }

    String info(String label) throws Exception {
        JTextArea area = near(label, JTextArea.class);
        return onEdt(area::getText);
    }

    /** Types into the field near the label, presses Enter and leaves it, as a user who moves on does. */
    void type(String label, String text) throws Exception {
        JTextField field = near(label, JTextField.class);
        onEdt(() -> {
            field.setText(text);
            // The key event goes straight to the field's listeners, not through the event queue.
            java.awt.event.KeyEvent enter = new java.awt.event.KeyEvent(field, java.awt.event.KeyEvent.KEY_PRESSED,
                    System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_ENTER, '\n');
            for (java.awt.event.KeyListener l : field.getKeyListeners()) l.keyPressed(enter);
            // Focus loss is sent too, for handlers that act when the field is left.
            for (java.awt.event.FocusListener l : field.getFocusListeners())
                l.focusLost(new java.awt.event.FocusEvent(field, java.awt.event.FocusEvent.FOCUS_LOST));
            return null;
        });
    }

    /**
     * Answers the open class chooser with that file, or cancels it when file is null.
     * @return the folder the chooser opened on
     */
    static File choose(File file) throws Exception {
        AtomicReference<JFileChooser> chooser = new AtomicReference<>();
        // Any showing window holding a chooser will do; when there are several, the last found is
        // used.
        waitFor("the file chooser", () -> {
            for (Window w : Window.getWindows())
                if (w.isShowing())
                    for (Component c : all(w))
                        if (c instanceof JFileChooser) chooser.set((JFileChooser) c);
            return chooser.get() != null;
        });
        return onEdt(() -> {
            // Read before the answer, while the chooser still shows the folder it opened on.
            File folder = chooser.get().getCurrentDirectory();
            if (file == null) {
                chooser.get().cancelSelection();
            } else {
                chooser.get().setSelectedFile(file);
                chooser.get().approveSelection();
            }
            return folder;
        });
    }

    /**
     * Presses the button that opens a class chooser and picks the class's file in it.
     * @return the folder the chooser opened on
     */
    File select(String button, String className) throws Exception {
        clickLater(button);
        File folder = choose(className == null ? null : classFile(className));
        onEdt(() -> null); // the button's handler ends before this runs
        return folder;
    }

    /** New Population: the problem picked in the chooser, the dimension, the kind of population. */
    void create(String problem, boolean multi, int dimension) throws Exception {
        select("Select Problem", "GA.Problem." + problem);
        type("Dimension", "" + dimension);
        click(multi ? "Multi Population" : "Simples Population");
        click("Create Population");
    }

    /** What the Graphics window draws now. */
    static BufferedImage graphics() throws Exception {
        JFrame frame = window("Population Graphics");
        // An image the size of the frame, made and painted on the event thread.
        BufferedImage image = onEdt(() -> new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_ARGB));
        onEdt(() -> { frame.paint(image.createGraphics()); return null; });
        return image;
    }

    static int colours(BufferedImage image) {
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        // Every second pixel in each direction, a quarter of the image, is enough to count
        // colours.
        for (int x = 0; x < image.getWidth(); x += 2)
            for (int y = 0; y < image.getHeight(); y += 2) seen.add(image.getRGB(x, y));
        return seen.size();
    }

    /** Answers the open Save or Load dialog with that file. */
    static void fileDialog(File file) throws Exception {
        AtomicReference<FileDialog> dialog = new AtomicReference<>();
        waitFor("the file dialog", () -> {
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof FileDialog) dialog.set((FileDialog) w);
            return dialog.get() != null;
        });
        onEdt(() -> {
            // The folder ends with a separator; hiding the dialog ends the modal wait of the code
            // that showed it, which then reads folder and file.
            dialog.get().setDirectory(file.getParent() + File.separator);
            dialog.get().setFile(file.getName());
            dialog.get().setVisible(false);
            return null;
        });
        onEdt(() -> null); // the button's handler ends before this runs
    }

    /** A compiled class of the program, as the choosers show it. */
    static File classFile(String className) throws Exception {
        // The folder of the compiled classes, the same root the class choosers use, so a chosen
        // file maps back to its class name.
        return new File(GaSimulator.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath(),
                className.replace('.', '/') + ".class");
    }

    void close() throws Exception {
        onEdt(() -> {
            // Disposes every window of the program, not only those this object opened.
            for (Window w : Window.getWindows()) w.dispose();
            return null;
        });
    }
}
