package Simulator;

import java.awt.Component;
import java.io.File;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Lets the user choose a class of the library from its compiled file.
 */
public class FileManager
{
    /**
     * Opens a file chooser, modal and owned by parent, on the folder of the package GA.folder of
     * the running program.
     * @return the chosen class's full name, e.g. GA.Problem.Queens, or null on cancel
     */
    public static String OpenFileGA(Component parent, String folder)
    {
        File root;
        try {
            // The folder or archive that holds the compiled classes; when it cannot be found, the
            // working folder is used instead.
            root = new File(FileManager.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (Exception e) {
            root = new File(".");
        }
        // The chooser opens on root/GA/folder, e.g. root/GA/Problem.
        JFileChooser chooser = new JFileChooser(new File(new File(root, "GA"), folder));
        chooser.setDialogTitle("Select " + folder);
        chooser.setFileFilter(new FileNameExtensionFilter("Classes", "class"));
        // The dialog blocks until it is closed; cancel or an error gives null.
        if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) return null;
        // The path below the program's folder names the package, e.g. GA/Problem/Queens.class
        String path = root.toURI().relativize(chooser.getSelectedFile().toURI()).getPath();
        // Only a trailing .class is removed, then the folders become package dots.
        return path.replaceFirst("\\.class$", "").replace('/', '.');
    }
}
