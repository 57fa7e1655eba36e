/*
 * A single shared instance holds the name of the configuration version file being written now.
 * That name starts empty, and its synchronized getter and setter let threads see the latest value.
 */
package se.elnolia.cello.su.xmlparser.backuprestore;

/**
 * The backup (configuration version) data being written: the name of the file of it that is made
 * now.
 */
public final class BackupRestoreDataHandler {

    private static final BackupRestoreDataHandler INSTANCE = new BackupRestoreDataHandler();

    private String currentFileName = "";

    private BackupRestoreDataHandler() {
    }

    public static BackupRestoreDataHandler instance() {
        return INSTANCE;
    }

    /**
     * @return the name of the upgrade package list file of the version, UP_InfoList_N.clx
     */
    public static String getUpListFileName(String aVersion) {
        // For "7" this gives UP_InfoList_7.clx.
        return "UP_InfoList_" + aVersion + ".clx";
    }

    public synchronized String getCurrentFileName() {
        return currentFileName;
    }

    public synchronized void setCurrentFileName(String aFileName) {
        currentFileName = aFileName;
    }
}
