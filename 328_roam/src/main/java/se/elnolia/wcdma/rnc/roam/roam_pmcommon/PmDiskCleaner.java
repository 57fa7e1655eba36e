package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;

import se.elnolia.cello.pms.generic.Time;

/**
 * Static-only utility, hence the private constructor; the ROP cleaners run on their own threads,
 * the temp-file cleaner on the caller's.
 */
public class PmDiskCleaner {
    private static final String ROAM_PM_GPEH_FILE_CLEANER_TITLE = "Gpeh";

    private static final String ROAM_PM_GPEH_ROP_FILE_PATTERN = "GPEH";

    private static final String ROAM_PM_GPEH_ROP_FILE_EXTENSION = ".gz";
    
    /**
     * lastIndexOf > -1 just means the pattern appears anywhere in the name, so "xGPEHy.gz" matches
     * as well as "GPEH_1.gz".
     */
    private static final FilenameFilter gpehFilenameFilter = new FilenameFilter() {
        public boolean accept(File dir, String filename) {
            return filename.lastIndexOf(ROAM_PM_GPEH_ROP_FILE_PATTERN) > -1
                    && filename.endsWith(ROAM_PM_GPEH_ROP_FILE_EXTENSION);
        }
    };

    /** Max no. of GPEH ROP files allowed in the directory. */
    public static final int ROAM_PM_MAX_NO_OF_GPEH_ROP_FILES = 180;
    
    private static final String ROAM_PM_REC_FILE_CLEANER_TITLE = "Recording";
    
    private static final String ROAM_PM_REC_ROP_FILE_PATTERN = "TR";

    private static final String ROAM_PM_REC_ROP_FILE_EXTENSION = ".gz";

    private static final String ROAM_PM_TEMP_REC_ROP_FILE_EXTENSION = "bin.tmp";
    
    private static final FilenameFilter recFilenameFilter = new FilenameFilter() {
        public boolean accept(File dir, String filename) {
            return filename.lastIndexOf(ROAM_PM_REC_ROP_FILE_PATTERN) > -1
                    && filename.endsWith(ROAM_PM_REC_ROP_FILE_EXTENSION);
        }
    };

    /**
     * Matches names containing "TR" and ending in "bin.tmp"; the ".gz" recording filter never
     * selects these files.
     */
    private static final FilenameFilter tempRecFilenameFilter = new FilenameFilter() {
        public boolean accept(File dir, String filename) {
            return filename.lastIndexOf(ROAM_PM_REC_ROP_FILE_PATTERN) > -1
                    && filename.endsWith(ROAM_PM_TEMP_REC_ROP_FILE_EXTENSION);
        }
    };

    /** Max no. of Recording ROP files allowed in the directory. */
    private static final int ROAM_PM_MAX_NO_OF_REC_ROP_FILES = 180;
    
    /** Lazily resolved class reference used for tracing. */
    static Class pmDiskCleanerClass;

    private PmDiskCleaner() {
    }

    /**
     * Cleans up GPEH ROP files when the current number of files exceeds the maximum allowed number. When the maximum
     * number is exceeded, the oldest files will be deleted.
     *
     * @param pathnames
     *            array of the paths to the directories that are to be checked
     * @param fileDiskBudgetKb
     *            the number of kb allocated to ROP gpeh files
     * @param delaySeconds
     *            the number of seconds to wait before clean up should take place.
     */
    public static void cleanGpehFiles(final File[] pathnames, long fileDiskBudgetKb, int delaySeconds) {
        // Returns as soon as the cleaner thread is started; deletion happens after delaySeconds on
        // that thread.
        dispatch(pathnames, gpehFilenameFilter, ROAM_PM_MAX_NO_OF_GPEH_ROP_FILES,
                fileDiskBudgetKb, delaySeconds, ROAM_PM_GPEH_FILE_CLEANER_TITLE);
    }

    /**
     * Cleans up recording ROP files when the current number of files exceeds the maximum allowed number. When the
     * maximum number is exceeded, the oldest files will be deleted.
     *
     * @param pathnames
     *            array of the paths to the directories that are to be checked
     * @param fileDiskBudgetKb
     *            the number of kb allocated to ROP recording files
     * @param delaySeconds
     *            the number of seconds to wait before clean up should take place.
     */
    public static void cleanRecordingFiles(final File[] pathnames, long fileDiskBudgetKb, int delaySeconds) {
        dispatch(pathnames, recFilenameFilter, ROAM_PM_MAX_NO_OF_REC_ROP_FILES,
                fileDiskBudgetKb, delaySeconds, ROAM_PM_REC_FILE_CLEANER_TITLE);
    }

    /**
     * Deletes the application's temporary recording files (*.bin.tmp) specified by the arguments.
     *
     * @param pathnames
     *            pathnames to the directories to clean
     */
    public static void cleanTempRecordingFiles(final File[] pathnames) {
        // Runs synchronously, with no delay; a null pathnames array throws NullPointerException.
        for (int i = 0; i < pathnames.length; i++) {
            File file = pathnames[i];

            /* Ignore null and empty path names. */
            if (file == null || file.getName().length() <= 0) {
                continue;
            }
            if (!file.exists()) {
                // The class reference is resolved on first use and cached; racing threads would
                // both store the same Class object.
                PmTrace.exceptionCase(pmDiskCleanerClass == null ? (pmDiskCleanerClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmDiskCleaner")) : pmDiskCleanerClass,
                        "Directory doesn't exist: " + file);
            } else if (!file.isDirectory()) {
                PmTrace.exceptionCase(pmDiskCleanerClass == null ? (pmDiskCleanerClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmDiskCleaner")) : pmDiskCleanerClass,
                        "Specified path is not directory: " + file);
            } else {
                deleteTempFiles(file);
            }
        }
    }

    private static void deleteTempFiles(final File dir) {
        File[] files;
        // listFiles returns null if the directory can't be read, and then nothing is deleted.
        files = dir.listFiles(tempRecFilenameFilter);
        if (files != null) {
            for (int j = 0; j < files.length; j++) {
                File file = files[j];
                // A failed delete is traced and the loop moves on to the next file.
                if (!file.delete()) {
                    PmTrace.exceptionCase(pmDiskCleanerClass == null ? (pmDiskCleanerClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmDiskCleaner")) : pmDiskCleanerClass,
                            "Failed to delete file: " + file);
                } else {
                    PmTrace.general(pmDiskCleanerClass == null ? (pmDiskCleanerClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmDiskCleaner")) : pmDiskCleanerClass,
                            "Deleted file: " + file);
                }
            }
        }
    }

    /**
     * Every call creates and starts a new thread, so overlapping calls can clean the same
     * directories concurrently.
     */
    private static void dispatch(File[] pathnames, FilenameFilter filter,
            int maxNoOfFiles, long fileDiskBudgetKb, int delaySeconds, String cleanerName) {
        FileCleaner cleaner = new FileCleaner(pathnames, filter, maxNoOfFiles, fileDiskBudgetKb, delaySeconds,
                cleanerName);
        cleaner.start();
    }

    /**
     *
     * Class utility method
     */
    static Class classForName(String clazzname) {
        try {
            return Class.forName(clazzname);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * One-shot thread: sleeps, cleans each directory once, then ends.
     */
    private static class FileCleaner extends Thread {

        /**
         * Orders files by name, with nulls first; both cleaning passes delete from the front of
         * this order.
         */
        private static final Comparator fileNameComparator = new Comparator() {
            public int compare(Object o1, Object o2) {
                if (o1 == null && o2 == null)
                    return 0;

                if (o1 == null)
                    return -1;

                if (o2 == null)
                    return 1;

                File f1 = (File) o1;
                File f2 = (File) o2;

                return f1.getName().compareTo(f2.getName());
            }
        };

        private File[] dirs;

        private FilenameFilter fileFilter;

        private int maxNoOfFiles;

        private long fileDiskBudget;

        private int delay;

        /**
         * Constructor.
         *
         * @param dirs
         *            array of directories to be checked for file deletion
         * @param fileFilter
         *            file filter for selecting files to be deleted
         * @param maxNoOfFiles
         *            the maximum number of files allowed in a directory
         * @param fileDiskBudgetKb
         *            the number of kB allocated to files within a directory
         * @param delaySeconds
         *            number of seconds to wait before running the FileCleaner
         * @param title
         *            The thread name.
         */
        public FileCleaner(File[] dirs, FilenameFilter fileFilter,
                int maxNoOfFiles, long fileDiskBudgetKb, int delaySeconds, String title) {
            // Thread name is title + "FileCleaner - " + date + ":" + time of creation, which tells
            // apart cleaners started at different times.
            super(title
                    + "FileCleaner - "
                    + Time.instance().yyyyMMddTime(Calendar.getInstance().getTime())
                    + ":"
                    + Time.instance().HHmmTime(Calendar.getInstance().getTime()));
            this.dirs = dirs;
            this.fileFilter = fileFilter;
            this.maxNoOfFiles = maxNoOfFiles;
            // Budget is given in kB but compared with byte lengths, e.g. 500 kB becomes 512000
            // bytes.
            this.fileDiskBudget = fileDiskBudgetKb * 1024L;
            // int multiplication to milliseconds, e.g. 30 s gives a sleep of 30000 ms.
            this.delay = delaySeconds * 1000;

            traceGeneral("FileCleaner::FileCleaner thread created! (max num files = "
                            + this.maxNoOfFiles
                            + ", file disk budget = "
                            + this.fileDiskBudget
                            + ")");
        }

        public void run() {
            traceGeneral("run::FileCleaner thread running!");
            try {
                // An interrupt during this sleep ends the thread without cleaning any directory.
                sleep(delay);

                traceGeneral("run::FileCleaner thread awake!");
                for (int i = 0; i < dirs.length; i++) {
                    File file = dirs[i];

                    /* Ignore null and empty path names. */
                    if (file == null || file.getName().length() <= 0) {
                        continue;
                    }
                    if (!file.exists()) {
                        traceException("Directory doesn't exist: " + file);
                    } else if (!file.isDirectory()) {
                        traceException("Specified path is not directory: " + file);
                    } else {
                        cleanDirectory(file);
                    }
                }
            } catch (InterruptedException e) {
                PmTrace.info(getClass(), "run::Cleaner "
                        + "thread interrupted!");
            } catch (Exception e) {
                PmTrace.error(getClass(),
                        "run::FileCleaner error: " + e.toString(), e);
            }
            traceGeneral("run::FileCleaner thread finished!");
        }

        private void traceGeneral(String msg) {
            PmTrace.general(getClass(), msg);
        }

        private void traceException(String msg) {
            PmTrace.exceptionCase(getClass(), msg);
        }

        /**
         * Cleans up just one directory.
         *
         * @param dir
         *            the directory that will be cleaned up
         */
        private void cleanDirectory(File dir) {
            File[] files = dir.listFiles(fileFilter);
            if (files != null) {
                int maxNumDeletedFiles = 0;
                int maxNumOriginalFiles = files.length;

                // The file-count limit is applied first, so the disk budget is measured only on
                // what that pass left behind.
                if (files.length > maxNoOfFiles) {
                    maxNumDeletedFiles = cleanForMaxNumFiles(files, maxNoOfFiles);
                    if (maxNumDeletedFiles > 0) {
                        // We have deleted some files. Get fresh array of files
                        files = dir.listFiles(fileFilter);
                    }
                }
                int diskDeletedFiles = 0;
                long diskAllocationInDir = calcAllocatedDiskSpace(files);
                // The byte limit applies only to files matching the filter, not to the whole
                // directory.
                if (files != null && diskAllocationInDir > fileDiskBudget) {
                    diskDeletedFiles = cleanForDiskBudget(files, diskAllocationInDir, fileDiskBudget);
                }
                String tempMsg = "Dir " + dir + ": Max num files = "
                        + maxNoOfFiles;
                if (maxNumDeletedFiles > 0) {
                    tempMsg += " exceeded. Deleted "
                            + maxNumDeletedFiles + " files.";
                } else {
                    tempMsg += " not exceeded (currently "
                            + maxNumOriginalFiles + ")";
                }
                String msg = tempMsg + " Disk budget = " + fileDiskBudget;
                if (diskDeletedFiles > 0) {
                    msg += " bytes, exceeded with "
                            + (diskAllocationInDir - fileDiskBudget)
                            + " bytes. Deleted " + diskDeletedFiles + " files.";
                } else {
                    msg += " not exceeded (currently " + diskAllocationInDir
                            + " bytes).";
                }
                traceGeneral(msg);
            }
        }

        /**
         * Deletes files in name order until the excess is covered, e.g. 1200 bytes over with files
         * of 500, 500, 400 deletes all three.
         */
        private int cleanForDiskBudget(File[] files,
                long diskAllocationInDir, long fileDiskBudget) {
            Arrays.sort(files, fileNameComparator);
            int index = 0;
            int deleted = 0;
            long deltaDisk = diskAllocationInDir - fileDiskBudget;
            while ((deltaDisk > 0) && (index < files.length)) {
                File file = files[index++];
                long allocInFile = file.length();
                if (!file.delete()) {
                    traceException("Failed to delete file: " + file);
                } else {
                    traceGeneral("Deleted file: " + file);
                    deleted++;
                }
                // A file's size is subtracted whether or not its delete succeeded, so the loop
                // ends after at most one pass over the array.
                deltaDisk -= allocInFile;
            }
            return deleted;
        }

        /**
         * Deletes a number of files in the specified files array. The number
         * of files to be deleted are calculated according to the wanted number
         * of files in the directory specified as argument.
         *
         * @param files
         *            the files to check for file deletion
         * @param maxNoOfFiles
         *            the max no of allowed files
         */
        private int cleanForMaxNumFiles(File[] files, int maxNoOfFiles) {
            // Sorting in place reorders the caller's array too.
            Arrays.sort(files, fileNameComparator);
            // Deletes exactly the surplus, e.g. 185 files with a limit of 180 deletes the first 5
            // by name; the return value counts only successful deletes.
            int numFilesToCheck = files.length - maxNoOfFiles;
            numFilesToCheck = numFilesToCheck > 0 ? numFilesToCheck : 0;

            int deleted = 0;
            for (int i = 0; i < numFilesToCheck; i++) {
                File file = files[i];
                if (!file.delete()) {
                    traceException("Failed to delete file: " + file);
                } else {
                    traceGeneral("Deleted file: " + file);
                    deleted++;
                }
            }
            return deleted;
        }

        private static long calcAllocatedDiskSpace(File[] files) {
            long diskAllocation = 0;
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    // A file deleted between listing and summing is skipped rather than counted.
                    if (file.exists() && !file.isDirectory()) {
                        diskAllocation += file.length();
                    }
                }
            }
            return diskAllocation;
        }
    }
}
