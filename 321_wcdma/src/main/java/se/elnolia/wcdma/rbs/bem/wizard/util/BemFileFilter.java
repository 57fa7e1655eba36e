/*
 * Used by the wizard's browse dialog to list only XML files.
 */
package se.elnolia.wcdma.rbs.bem.wizard.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter that shows the folders and the files of one extension.
 */
public class BemFileFilter extends FileFilter {

    private final String extension;

    private final String description;

    /**
     * @param extension
     *            the extension without its dot, e.g. "xml"
     * @param description
     *            the text the chooser shows for the filter
     */
    public BemFileFilter(String extension, String description) {
        this.extension = extension;
        this.description = description;
    }

    public boolean accept(File f) {
        // The name's end is matched case-insensitively, so "a.XML" passes for "xml"; folders
        // always pass so the chooser can still open them.
        return f.isDirectory() || f.getName().toLowerCase().endsWith("." + extension.toLowerCase());
    }

    public String getDescription() {
        return description;
    }
}
