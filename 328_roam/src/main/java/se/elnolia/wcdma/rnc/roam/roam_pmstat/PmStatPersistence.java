/*
 * Keeps the predefined performance monitoring scanners on the PMS portal in line with the
 * definitions parsed by PmStatXMLScannerParser. Stored scanners are read from a database table as
 * serialized strings. MonitoringStringHandler splits each string on '^', and the fields are
 * rebuilt into PmStatInternalScannerStruct objects, keeping only names that carry the predefined
 * prefix. softwareUpgrade compares the loaded scanners with the parsed definitions and then
 * deletes, recreates or creates scanners through the portal. createPredefinedScanners creates the
 * parsed definitions in repeated passes, and each failed creation also starts a background thread
 * that retries that one scanner. One shared instance owns the database wrapper.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.persistence.DbAccessException;
import se.elnolia.cello.persistence.DbWrapper;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.NumberOfCountersExceededException;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmLog;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;

/**
 * PmStatPersistence holds the performance monitoring information. It loads the
 * stored scanners from the database and creates the predefined scanners.
 */

class PmStatPersistence {

    /**
     * Table that holds one serialized monitoring string per row; loadPmScanners reads every row of
     * it.
     */
    private static final String TABLE_NAME = "scannerdata";

    /**
     * Stored state code that maps to PerformanceMonitoringState.ACTIVE; any other stored value
     * maps to SUSPENDED.
     */
    private static final int ACTIVE = 1;

    /**
     * Only stored scanners whose measurement name starts with this prefix are rebuilt;
     * createInternalScannerStruct returns null for all others, so user-defined scanners never
     * enter the upgrade comparison.
     */
    private static final String PREDEFINED_PREFIX = "PREDEF";

    /**
     * Number of attempts each background recovery thread makes for one failed scanner.
     */
    static final int NO_OF_RETRIES = 10;

    /**
     * First delay in milliseconds of a recovery thread, doubled after every failed attempt: 1000,
     * 2000, 4000 and so on, so ten sleeps add up to 1,023,000 ms.
     */
    static int RETRY_INIT_SLEEP_TIME = 1000;

    /**
     * Connected only for the duration of loadPmScanners and disconnected in its finally block.
     */
    private DbWrapper database = null;

    /**
     * Created eagerly when the class is initialized, so a DbAccessException in the constructor
     * surfaces during class initialization rather than from instance().
     */
    protected static PmStatPersistence instance = new PmStatPersistence();

    /**
     * Private constructor; opens the scanner data table.
     */
    private PmStatPersistence() {
        try {
            // The wrapper only names the table here; connecting happens later, per load.
            database = new DbWrapper(TABLE_NAME);
        } catch (DbAccessException dbae) {
            PmTrace.error(this.getClass(),
                          "Cannot create a new DbWrapper in PmStatPersistence constructor.",
                          dbae);
            // Rethrown unchecked because a persistence object without its table cannot load
            // anything.
            throw new RuntimeException("Cannot create a new DbWrapper in PmStatPersistence "
                                       + "constructor due to " + dbae.toString());
        }
    }

    /**
     * Creates all the predefined scanners.
     * @param maxAttempts The maximum number of attemps to register predefined performance monitoring tasks.
     */
    public void createPredefinedScanners(int maxAttempts) {
        // Every call parses the definition files anew, so the list reflects the current files
        // rather than any earlier parse.
        PmStatXMLScannerParser scannerParser = new PmStatXMLScannerParser();
        List scanners = null;
        try {
            scanners = scannerParser.createPredefinedScanners();

            // A maxAttempts of zero or less means passes repeat until every scanner is created.
            boolean infiniteLoop = maxAttempts <= 0;
            int nrOfAttempts = 0;

            // The post-increment counts passes, so maxAttempts 3 gives at most three passes. Each
            // pass hands over only the scanners the previous pass failed to create, and an empty
            // parse result skips the loop entirely.
            while (!scanners.isEmpty() && (infiniteLoop || nrOfAttempts++ < maxAttempts)) {
                scanners = createScannerTasks(scanners);

                if (!scanners.isEmpty()) { // Some scanners not created. Retry in 500ms. 

                    suspend();
                }
            }
        } catch (PmStatXMLScannerParser.PmXMLScannerParserException e) {
            // A parse failure ends the method with no scanners created and no retry.
            PmTrace.error(getClass(),
                          "Failed to read predefined scanner files. Predefined "
                                  + "scanners cannot be created.",
                          e);
        }
    }

    private static void suspend() {
        // Pause between passes of createPredefinedScanners so the portal has time before the
        // failed scanners are offered again.
        PmUtil.sleep(500L);
    }

    /**
     * Tries to create each scanner once and returns only the ones that failed, which is the retry
     * list for the caller.
     */
    private static List createScannerTasks(List predefinedScanners) {
        List notCreatedScanners = new ArrayList();

        for (Iterator it = predefinedScanners.iterator(); it.hasNext();) {
            PmStatInternalScannerStruct scanner = (PmStatInternalScannerStruct) it.next();
            // Null class or object arrays, as left by createInternalScannerStruct when a count is
            // zero, are replaced by empty arrays before they reach the portal.
            ObservationClass[] observationClasses =
                    (scanner.observationClasses != null ? scanner.observationClasses
                                                       : new ObservationClass[0]);
            ObservationObject[] observationObjects =
                    (scanner.observationObjects != null ? scanner.observationObjects
                                                       : new ObservationObject[0]);
            // Kept in a local so that, after a counter-limit failure, the suspended state is what
            // the recovery thread below uses.
            PerformanceMonitoringState state = scanner.state;
            Exception internalErrorCause = null;
            try {
                PmsPortalImpl.getPortal().createPerformanceMonitoring(observationClasses,
                        observationObjects,
                        scanner.granularityPeriod.inSeconds(),
                        scanner.measurementName,
                        state);
                logInfo("Rlib Pm successfully created scanner [" + scanner.measurementName
                        + "].");
            } catch (NumberOfCountersExceededException pmNOCE) {
                // A counter-limit failure gets one immediate second attempt in the suspended
                // state; any other failure goes straight to the recovery path.
                logInfo("Number of counters exceeded. Trying to create ["
                        + scanner.measurementName + "] in state suspended.");
                try {
                    state = PerformanceMonitoringState.SUSPENDED;
                    PmsPortalImpl.getPortal().createPerformanceMonitoring(observationClasses,
                            observationObjects,
                            scanner.granularityPeriod.inSeconds(),
                            scanner.measurementName,
                            state);
                    logInfo("Rlib Pm successfully created scanner [" + scanner.measurementName
                            + "] in state suspended.");
                } catch (Exception e) {
                    // Both the suspended retry's failure and any other exception end up in
                    // internalErrorCause, which is the single signal that this scanner was not
                    // created.
                    internalErrorCause = e;
                }
            } catch (Exception e) {
                internalErrorCause = e;
            }
            if (internalErrorCause != null) {
                // Prefix built from name, id and period in seconds, e.g. "[PREDEFa.7.900]: ", so
                // log events can be told apart per scanner.
                String prefix =
                        '[' + scanner.measurementName + '.' + scanner.scannerId + '.'
                                + scanner.granularityPeriod.inSeconds() + "]: ";
                String msg =
                        "Rlib Pm failed to create predefined scanner ["
                                + scanner.measurementName + "]. Re-attempts left: "
                                + NO_OF_RETRIES + ". Reason: " + internalErrorCause;
                logInfo(msg);
                PmLog.getInstance().addEvent(prefix + msg);

                // Starts an independent retry thread for this scanner and does not wait for it;
                // the scanner is still returned to the caller as not created.
                tryAgainToCreateScannerTasks(observationClasses,
                                             observationObjects,
                                             scanner,
                                             state);

                notCreatedScanners.add(scanner);
            }
        }

        return notCreatedScanners;
    }

    /**
     * Runs in a new named thread so the caller is not blocked by the growing delays; the final
     * parameters are captured by the anonymous Runnable.
     */
    private static void tryAgainToCreateScannerTasks(final ObservationClass[] observationClasses,
                                                     final ObservationObject[] observationObjects,
                                                     final PmStatInternalScannerStruct scanner,
                                                     final PerformanceMonitoringState state) {
        Thread recoveryThread = new Thread(new Runnable() {
            public void run() {
                int attemptsLeft = NO_OF_RETRIES;
                int sleepTime = RETRY_INIT_SLEEP_TIME;
                // Post-decrement gives exactly NO_OF_RETRIES iterations, and the value seen inside
                // is one less, so messages report 9 down to 0 attempts left.
                while (attemptsLeft-- > 0) {
                    Exception internalErrorCause = null;
                    try {
                        // Sleeps before every attempt, including the first, so the first retry
                        // waits RETRY_INIT_SLEEP_TIME after the failure. An interrupt is caught
                        // like a creation failure and counts as one used attempt.
                        Thread.sleep(sleepTime);

                        PmsPortalImpl.getPortal().createPerformanceMonitoring(observationClasses,
                                observationObjects,
                                scanner.granularityPeriod.inSeconds(),
                                scanner.measurementName,
                                state);
                        logInfo("Rlib Pm successfully created scanner [" + scanner.measurementName
                                + "].");
                    } catch (Exception e) {
                        internalErrorCause = e;
                    }
                    if (internalErrorCause != null) {
                        String prefix =
                                '[' + scanner.measurementName + '.' + scanner.scannerId + '.'
                                        + scanner.granularityPeriod.inSeconds() + "]: ";
                        String msg =
                                "Rlib Pm failed to create predefined scanner ["
                                        + scanner.measurementName + "]. Re-attempts left: "
                                        + attemptsLeft + ". Reason: " + internalErrorCause;
                        logInfo(msg);
                        PmLog.getInstance().addEvent(prefix + msg);
                        // Doubles the wait only after a failure; a success returns at once and
                        // ends the thread.
                        sleepTime *= 2;
                    } else {
                        return;
                    }
                }
            }
        }, "RlibPm" + scanner.measurementName + "RecoveryThread");
        recoveryThread.start();
    }

    /**
     * Deletes by scanner id one at a time; a failure is logged and does not stop the remaining
     * deletions.
     */
    private static void deleteScannerTasks(List scanners) {
        for (Iterator it = scanners.iterator(); it.hasNext();) {
            PmStatInternalScannerStruct scanner = (PmStatInternalScannerStruct) it.next();
            try {
                PmsPortalImpl.getPortal().deletePerformanceMonitoring(scanner.scannerId);
                logInfo("Rlib Pm scanner [" + scanner.measurementName + "] deleted.");
            } catch (Exception e) {
                logInfo("Rlib Pm, unable to delete scanner " + scanner.scannerId + " ["
                        + e + ']');
            }
        }
    }

    /**
     * The order matters. Scanners absent from the definitions are removed, new ones are created,
     * and changed ones are deleted before being created again with their new definition. Return
     * values of createScannerTasks are not kept, so only the recovery threads retry failures here.
     */
    private static void doSoftwareUpgrade(List scannersForDeletion, List scannersToDelete,
                                          List scannersToCreate) {
        deleteScannerTasks(scannersToDelete);
        createScannerTasks(scannersToCreate);
        deleteScannerTasks(scannersForDeletion);
        createScannerTasks(scannersForDeletion);
    }

    private static void logInfo(String msg) {
        PmTrace.info(PmStatPersistence.class, msg);
    }

    /**
     * Sorts scanners into three lists by comparing identity with isTheSameAs and content with
     * isEqual. A definition with no loaded match goes to scannersToCreate. A matching but
     * different definition takes the loaded id and state and goes to scannersForDeletion. A loaded
     * scanner with no matching definition goes to scannersToDelete.
     */
    private static void isSoftwareUpgradeNeeded(List loadedScanners,
                                                List predefinedScanners,
                                                List scannersForDeletion,
                                                List scannersToDelete,
                                                List scannersToCreate) {
        for (Iterator it = predefinedScanners.iterator(); it.hasNext();) {
            PmStatInternalScannerStruct predefinedScanner =
                    (PmStatInternalScannerStruct) it.next();
            boolean isOneOfPredefined = true;
            Iterator it2 = loadedScanners.iterator();
            while (it2.hasNext()) {
                PmStatInternalScannerStruct scanner =
                        (PmStatInternalScannerStruct) it2.next();
                if (predefinedScanner.isTheSameAs(scanner)) {
                    isOneOfPredefined = false;
                    if (!predefinedScanner.isEqual(scanner)) {
                        // Copying the loaded id lets the following delete remove the running
                        // scanner, and copying its state keeps a suspended scanner suspended after
                        // it is recreated.
                        predefinedScanner.setScannerId(scanner);
                        predefinedScanner.setScannerState(scanner.getScannerState());
                        scannersForDeletion.add(predefinedScanner);
                    }
                    // Stops at the first match, so a definition is paired with at most one loaded
                    // scanner.
                    break;
                }
            }
            if (isOneOfPredefined) {
                scannersToCreate.add(predefinedScanner);
            }
        }

        // Second pass in the opposite direction; only identity is checked here, because content
        // differences were already handled above.
        for (Iterator it = loadedScanners.iterator(); it.hasNext();) {
            PmStatInternalScannerStruct scanner = (PmStatInternalScannerStruct) it.next();
            boolean isOneOfPredefined = true;
            Iterator it2 = predefinedScanners.iterator();
            while (it2.hasNext()) {
                PmStatInternalScannerStruct predefinedScanner =
                        (PmStatInternalScannerStruct) it2.next();
                if (predefinedScanner.isTheSameAs(scanner)) {
                    isOneOfPredefined = false;
                    break;
                }
            }
            if (isOneOfPredefined) {
                scannersToDelete.add(scanner);
            }
        }
    }

    public void softwareUpgrade() {
        List loadedScanners = loadPmScanners();

        PmStatXMLScannerParser scannerParser = new PmStatXMLScannerParser();
        List scannersForDeletion = new ArrayList();
        List scannersToDelete = new ArrayList();
        // With nothing loaded, both deletion lists stay empty and every parsed definition is
        // created.
        if (loadedScanners.size() == 0) {
            try {
                List predefinedScanners = scannerParser.createPredefinedScanners();
                doSoftwareUpgrade(scannersForDeletion,
                                  scannersToDelete,
                                  predefinedScanners);
            } catch (Exception pmXMLParserException) {
                PmTrace.error(this.getClass(),
                              "Rlib Pm software upgrade parse exception ["
                                      + pmXMLParserException + ']',
                              pmXMLParserException);
            }
        } else {
            try {
                List predefinedScanners = scannerParser.createPredefinedScanners();
                List scannersToCreate = new ArrayList();
                isSoftwareUpgradeNeeded(loadedScanners,
                                        predefinedScanners,
                                        scannersForDeletion,
                                        scannersToDelete,
                                        scannersToCreate);
                doSoftwareUpgrade(scannersForDeletion,
                                  scannersToDelete,
                                  scannersToCreate);
            } catch (Exception pmXMLParserException) {
                PmTrace.error(this.getClass(),
                              "Rlib Pm software upgrade parse exception ["
                                      + pmXMLParserException + ']',
                              pmXMLParserException);
            }
        }
    }

    /**
     * Loads the stored performance monitoring information from the database.
     * @return the predefined scanners that were found in the database.
     */
    public List loadPmScanners() {

        // Filled row by row; a database or stream failure stops the loop and returns what was
        // parsed so far.
        List scanners = new ArrayList();

        try {
            database.connectToDatabase();
            // Each row is expected to hold one serialized String object, which is why readObject
            // is cast to String below.
            int[] loadedPrimaryKeys = database.retrieveAllPrimaryKeys();
            for (int i = 0; i < loadedPrimaryKeys.length; i++) {
                byte[] loadedByteArray = null;
                loadedByteArray = database.retrieveRow(loadedPrimaryKeys[i]);
                ObjectInputStream istream =
                        new ObjectInputStream(new ByteArrayInputStream(loadedByteArray));
                // A row whose string fails to parse is logged inside init and skipped, so one bad
                // row does not stop the rest.
                init((String) istream.readObject(), scanners);
            }
        } catch (DbAccessException dbae) {
            PmTrace.error(PmStatPersistence.class, "Load scanners failed", dbae);
        } catch (IOException ioe) {
            PmTrace.error(this.getClass(),
                          "Deserialization failed when reading performance monitoring information from DB.",
                          ioe);
        } catch (ClassNotFoundException cnfe) {
            PmTrace.error(this.getClass(),
                          "Deserialization failed when reading performance monitoring information from DB.",
                          cnfe);
        } finally {
            try {
                // Runs on every path, so the connection opened above is released even after a
                // failure.
                database.disconnectFromDatabase();
            } catch (DbAccessException dbae) {
                /*
                 * Nothing can be done about a failed disconnect.
                 */
            }
        }
        return scanners;
    }

    /**
     * Parses one stored performance monitoring string.
     * @param scanners the list to store the performance monitoring information in. Modifies this parameter.
     */
    private void init(String str, List scanners) {
        try {
            PmStatInternalScannerStruct scanner = createInternalScannerStruct(str);
            if (scanner != null) {
                // A null result means a name without the predefined prefix and is silently left
                // out.
                scanners.add(scanner);
            }
        } catch (Exception rdae) {
            // Catches the NumberFormatException or similar exception raised when the string is too
            // short or has a non-numeric count.
            PmTrace.error(this.getClass(),
                          "Error when loading performance monitoring. Reason: "
                                  + rdae.getMessage(),
                          rdae);
        }
    }

    /**
     * Reads fields in this fixed order: id, name, state code, period in seconds, class count, then
     * for each class its name, counter count and counters, then object count, and for each object
     * its procedure count, procedures, field count and fields. For example "7^PREDEFa^1^900^0^0"
     * gives id 7, an active scanner with a 900 second period and no classes or objects.
     */
    private PmStatInternalScannerStruct createInternalScannerStruct(String str)
            throws Exception {

        MonitoringStringHandler sh = new MonitoringStringHandler(str);

        int scannerId = Integer.parseInt(sh.nextSubstring());
        String measurementName = sh.nextSubstring();
        if (!measurementName.startsWith(PREDEFINED_PREFIX)) {
            // Returns before the remaining fields are parsed, so a malformed non-predefined string
            // is never an error.
            return null;
        }

        PerformanceMonitoringState performanceMonitoringState =
                Integer.parseInt(sh.nextSubstring()) == ACTIVE ? PerformanceMonitoringState.ACTIVE
                                                              : PerformanceMonitoringState.SUSPENDED;
        GranularityPeriod gp =
                GranularityPeriod.convertFromSeconds(Integer.parseInt(sh.nextSubstring()));
        // Observation classes.
        int noOfObservationClasses = Integer.parseInt(sh.nextSubstring());
        ObservationClass[] observationClasses = null;
        // A count of zero or less leaves the array null rather than empty.
        if (noOfObservationClasses > 0) {
            observationClasses = new ObservationClass[noOfObservationClasses];
            for (int i = 0; i < noOfObservationClasses; i++) {
                String olcName = sh.nextSubstring();
                int noOfCounters = Integer.parseInt(sh.nextSubstring());
                String[] counters = new String[noOfCounters];
                for (int j = 0; j < noOfCounters; j++) {
                    counters[j] = sh.nextSubstring();
                }
                observationClasses[i] = new ObservationClass(olcName, counters);
            }
        }
        // Observation objects
        int noOfObservationObjects = Integer.parseInt(sh.nextSubstring());
        ObservationObject[] observationObjects = null;
        if (noOfObservationObjects > 0) {
            observationObjects = new ObservationObject[noOfObservationObjects];
            for (int i = 0; i < noOfObservationObjects; i++) {
                int noOfElementaryProcs = Integer.parseInt(sh.nextSubstring());
                String[] elementaryProcs = new String[noOfElementaryProcs];
                for (int j = 0; j < noOfElementaryProcs; j++) {
                    elementaryProcs[j] = sh.nextSubstring();
                }
                int noOfObservedFields = Integer.parseInt(sh.nextSubstring());
                String[] observedFields = new String[noOfObservedFields];
                for (int j = 0; j < noOfObservedFields; j++) {
                    observedFields[j] = sh.nextSubstring();
                }
                // The constructor takes observed fields first and procedures second, the reverse
                // of their order in the string.
                observationObjects[i] =
                        new ObservationObject(observedFields, elementaryProcs);
            }
        }
        return new PmStatInternalScannerStruct(observationObjects,
                                              observationClasses,
                                              performanceMonitoringState,
                                              gp,
                                              measurementName,
                                              scannerId);
    }

    /**
     * 
     * @return The singleton PmStatPersistence instance
     */
    public synchronized static PmStatPersistence instance() {
        // Recreates the instance only if the field was set to null; otherwise returns the one
        // created at class initialization.
        if (instance == null) {
            instance = new PmStatPersistence();
        }
        return instance;
    }

    /**
     * Splits a '^'-separated monitoring string into its fields.
     */
    private static class MonitoringStringHandler {

        /**
         * Whole input string; it is never modified, only read from index onward.
         */
        private String str = null;
        /**
         * Start of the next field, always just after the last '^' consumed.
         */
        private int index = 0;
        /**
         * Set once the final field has been returned; every later call returns null, which makes a
         * following Integer.parseInt fail.
         */
        private boolean eos = false;

        MonitoringStringHandler(String inputStr) {
            this.str = inputStr;
        }

        public String nextSubstring() {

            if (eos) {
                return null;
            }

            // Adding one turns the -1 of "no more separators" into 0, which is tested next;
            // otherwise it is the position just past the separator.
            int tempIndex = str.indexOf('^', index) + 1;
            if (tempIndex == 0) {
                eos = true;
                // The last field is everything after the final separator. For "a^^b" the third
                // call returns "b" and the fourth returns null.
                return str.substring(index);
            }
            int oldIndex = index;
            index = tempIndex;
            // Two adjacent separators give an empty field. For "a^^b" the second call finds '^' at
            // 2 with index 2, so it returns "".
            if (oldIndex == index - 1) {
                return "";
            }
            return str.substring(oldIndex, index - 1);
        }
    }
}
