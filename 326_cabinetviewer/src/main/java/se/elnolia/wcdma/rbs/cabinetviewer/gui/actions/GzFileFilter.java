/*
 * Accepts directories, so the user can browse into them, and files whose name ends in ".gz" in any
 * letter case.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filters .gz and directories only.
 * 
 */

class GzFileFilter extends FileFilter {

    /**
     * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
     */
    public boolean accept(File file) {
        boolean accept = false;
        // Lower-casing the name means "LOG.GZ" is accepted too.
        String fileName = file.getName().toLowerCase();
        if (file.isDirectory() || fileName.endsWith(".gz")) {
            accept = true;
        }
        return accept;
    }

    /**
     * @see javax.swing.filechooser.FileFilter#getDescription()
     */
    public String getDescription() {
        return "gz files";
    }
}
