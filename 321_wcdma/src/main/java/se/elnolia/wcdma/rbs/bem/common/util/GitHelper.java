/*
 * Finds the nearest folder at or above the working folder that holds a .git entry.
 */
package se.elnolia.wcdma.rbs.bem.common.util;

import java.io.File;

/**
 * Finds the source checkout the program runs in, for reading files that are not packaged.
 */
public class GitHelper {

    private GitHelper() {
    }

    /**
     * @return the root folder of the git work tree holding the current folder, ending in the file
     *         separator; "" when the current folder is in none
     */
    public static String getGitPath() {
        // Starts from user.dir made absolute so getParentFile can climb to the file system root;
        // exists() accepts a .git file as well as a folder. From /work/repo/app with
        // /work/repo/.git present, the result is /work/repo/.
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            if (new File(dir, ".git").exists()) {
                return dir.getPath() + File.separator;
            }
            dir = dir.getParentFile();
        }
        return "";
    }
}
