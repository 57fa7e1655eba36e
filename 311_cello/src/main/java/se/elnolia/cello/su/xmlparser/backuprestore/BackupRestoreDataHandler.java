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

    public synchronized String getCurrentFileName() {
        return currentFileName;
    }

    public synchronized void setCurrentFileName(String aFileName) {
        currentFileName = aFileName;
    }
}
