/*
 * Locates a file by name, ignoring case. The search starts at a load module's folder and goes
 * depth-first through subfolders in sorted order; getFilePath returns the file's path or null.
 */
package se.elnolia.cello.viewfilecreator.mao;

import java.io.File;

/**
 * Finds a file of a given name in the folder of a load module file (or below it, when the load
 * module path is a folder).
 */
public class FilePathCreator {

    /** The name of the CPP client configuration file. */
    public static final String FILTER_CPPCLIENTCONFIG = "CPPClientConfig.xml";

    private final String filter;

    /**
     * @param filter the name of the file to find
     */
    public FilePathCreator(String filter) {
        this.filter = filter;
    }

    /**
     * @param loadModuleFilePath the path of a load module file or folder
     * @return the path of the first file of the filter's name in the load module's folder or
     *         below it, or null when there is none
     */
    public String getFilePath(String loadModuleFilePath) {
        if (loadModuleFilePath == null) {
            return null;
        }
        File lm = new File(loadModuleFilePath);
        // A plain file name with no folder part has no parent, so the search returns null.
        File dir = lm.isDirectory() ? lm : lm.getParentFile();
        File found = dir == null ? null : find(dir);
        return found == null ? null : found.getPath();
    }

    private File find(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for a non-folder or a read error, and that case counts as not
        // found.
        if (files == null) {
            return null;
        }
        // Sorting makes the result the same across runs, whatever order listFiles returns.
        java.util.Arrays.sort(files);
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile() && files[i].getName().equalsIgnoreCase(filter)) {
                return files[i];
            }
        }
        // Files of this folder are checked before any subfolder. With a/CPPClientConfig.xml and
        // b/CPPClientConfig.xml, the one under a is returned.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                File f = find(files[i]);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
