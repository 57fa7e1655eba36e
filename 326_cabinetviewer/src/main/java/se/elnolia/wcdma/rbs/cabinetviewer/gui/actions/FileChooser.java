package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * FileChooser customization.
 */
public class FileChooser extends JFileChooser {

    /**
     * Must be set before the user approves, because it is written as is by saveFile.
     */
    private String contents = null;

    /**
     * The string contents to be saved.
     */
    public void setContents(final String contents) {
        this.contents = contents;
    }

    /**
     * Shows the save dialog.
     * 
     * @see javax.swing.JFileChooser#showSaveDialog(java.awt.Component)
     */
    public void showSaveDialog(String dialogTitle, String defaultFileName) {
        setDialogTitle(dialogTitle);
        setSelectedFile(new File(defaultFileName));
        // The dialog's return value is not used; the file is written inside approveSelection. A
        // null parent centres the dialog on the screen.
        super.showSaveDialog(null);
    }

    /**
     * The file is saved and approved if it does not exist. If a file with the
     * same name exists the user is asked to approve the overwrite before the
     * file is saved.
     * 
     * @see javax.swing.JFileChooser#approveSelection()
     */
    public void approveSelection() {

        // Built from the current directory plus the last name component only, so directory parts
        // typed into the name field are dropped.
        File file = makeFile();

        if (!file.exists()) {
            saveFile(file);
            super.approveSelection();
        } else {
            // If the user declines, super.approveSelection is not called and the dialog stays
            // open.
            if (confirmOverwrite()) {
                saveFile(file);
                super.approveSelection();
            }
        }
    }

    /**
     * Makes a File object based on the current directory and the currently selected file.
     * 
     * @return File object
     */
    private File makeFile() {
        return new File(getCurrentDirectory().getPath() + File.separator + getSelectedFile().getName());
    }

    /**
     * Saves the specified file.
     * 
     * @param file
     */
    private void saveFile(File file) {
        try {
            FileWriter out = new FileWriter(file);
            out.write(contents);
            out.close();
        } catch (IOException e) {
            // A write failure is traced and reported to the user.
            Trace.error(this, e.getMessage(), e);
            JOptionPane.showMessageDialog(this, "Could not save " + file.getName() + ": " + e.getMessage(), "Save",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Ask the user to approve the overwrite operation.
     * 
     * @return true if ok pressed else false
     */
    private boolean confirmOverwrite() {
        StringBuffer msg = new StringBuffer();

        msg.append("Are you sure you want to overwrite ");
        msg.append(getSelectedFile().getName());
        msg.append("?");
        // The YES answer of YES_NO_OPTION has the same value as OK_OPTION, so this comparison
        // means "Yes".
        return (JOptionPane.showConfirmDialog(null, msg.toString(), "Overwrite", JOptionPane.YES_NO_OPTION,
                JOptionPane.WARNING_MESSAGE) == JOptionPane.OK_OPTION);
    }
}
