/*
 * Wraps one generic-log record log for PM events, held as a lazily created singleton. Construction
 * first looks the named log up and creates it only when the lookup left the handle null; each
 * failure is traced and leaves the handle null. addEvent retries creation while the handle is
 * null, prefixes each record with the calling thread name and the JVM time of day, then writes it
 * with a log time stamp. handleRecordEventSignal turns a record-event indication into multi-line
 * text chosen by fault code and passes it to addEvent.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import java.util.Calendar;

import se.elnolia.cello.genericlog.InvalidParameterException;
import se.elnolia.cello.genericlog.Log;
import se.elnolia.cello.genericlog.LogAlreadyExistsException;
import se.elnolia.cello.genericlog.LogFullException;
import se.elnolia.cello.genericlog.LogInternalErrorException;
import se.elnolia.cello.genericlog.LogMgr;

public class PmLog {

  /**
   * Set by getInstance on first use and cleared by reset, so the next getInstance builds a new
   * instance and repeats the log setup.
   */
  private static PmLog instance = null;

  /**
   * Null means neither lookup nor creation produced a log; addEvent checks this before every
   * write.
   */
  private Log rlibLog = null;

  /** Name of the directory where log files will be created in the ACS log file system. */
  private static final String LOG_DIRECTORY = "Rlib";

  /** Name of the log file. */
  private static final String LOG_FILE_NAME = "RLIB_PM_LOG";

  /** Description of the log file. */
  private static final String LOG_DESCRIPTION = "Log containing pm related information.";

  /** Max size of the log file - 2.5 Mb. */
  private static final int MAX_SIZE = 2621440;

  /** The maximum number of queued records waiting for transfer to CP. */
  private static final long BUFFER_SIZE = 295000L;

  /** The maximum time between consecutive records sent to CP. */
  private static final long INACTIVITY_TIMEOUT = 5000L;

  private static final String SCANNER_STOPPED_STRING =
      "The following scanners have been stopped:\n";

  private static final String SCANNER_RECOVERED_STRING =
      "The following scanners have been recovered:\n";

  private static final String COLLECTION_TIMEOUT_STRING =
      "The following subordinates had collection timeout:\n";

  private static final String SCANNER_ID_MISSING_STRING =
      "The scanner id information is missing. Disturbing.\n";

  private static final String PROCESS_NAMES_MISSING_STRING =
      "The processes names are missing. Disturbing.\n";

  private PmLog() {
    // Log manager calls run here, so the first getInstance call does them while holding the class
    // lock.
    createLogFile();
  }

  private void createLogFile() {
    final LogMgr logManager = LogMgr.instance();
    // Lookup runs first so an existing log is reused; createLog then does nothing because it only
    // acts while the handle is null.
    lookUpLog(logManager, LOG_FILE_NAME);
    createLog(logManager, LOG_FILE_NAME);

    final StringBuffer sb = new StringBuffer(30);
    sb.append("PmLog initialization: ");
    // Reports OK when either the lookup or the creation produced a handle.
    sb.append("[").append((rlibLog != null ? "OK]. " : "NOK].") );
    PmTrace.info(getClass(), sb.toString());

  }

  private void createLog(final LogMgr logManager, final String logName) {
    if (rlibLog == null) {
      try {
        rlibLog =
            logManager.lsi4CreateLog(logName,
                MAX_SIZE,
                LogMgr.GLOBAL_STORAGE,
                LogMgr.XML_FORMAT,
                LOG_DIRECTORY,
                LogMgr.PUSHED,
                LogMgr.INFO_RECORDS,
                0,
                LOG_DESCRIPTION,
                BUFFER_SIZE,
                INACTIVITY_TIMEOUT);
      } catch (LogAlreadyExistsException e) {
        // A log with this name already exists, so a lookup is tried to get a handle to it instead.
        PmTrace.exceptionCase(getClass(),
            "Log file " + logName + " already exists.",
            e);
        lookUpLog(logManager, logName);
      } catch (LogInternalErrorException e) {
        // The handle stays null here, and the next addEvent call tries creation again.
        PmTrace
            .exceptionCase(
                getClass(),
                "There was an internal exception during creation of " + logName,
                e);
      } catch (InvalidParameterException e) {
        PmTrace
            .exceptionCase(getClass(),
                "One of the parameters used during log creation" + " was incorrect.",
                e);
      }
    }
  }

  private void lookUpLog(final LogMgr logManager, final String logName) {
    if (rlibLog == null) {
      try {
        rlibLog = logManager.findLog(logName);
      } catch (LogInternalErrorException e) {
        PmTrace
            .exceptionCase(getClass(),
                "Cannot obtain the reference to " + logName + " log file due to internal error.",
                e);
      } catch (InvalidParameterException e) {
        PmTrace.exceptionCase(getClass(),
            logName + " log file does not exist.",
            e);
      }
    }
  }

  /**
   * Use this method to get a reference to the singleton instance of
   * the PM log class.
   * 
   * @return a reference to the singleton instance
   */
  public static synchronized PmLog getInstance() {
    // Synchronized lazy creation, so concurrent first callers share one instance.
    if (instance == null) {
      instance = new PmLog();
    }
    return instance;
  }

  /**
   * Use this method to record PM events into the log file.
   * 
   * @param event
   *          A text string describing the event.
   */
  public synchronized void addEvent(final String event) {
    // Only creation is retried on this path, not the initial lookup; a creation that reports an
    // existing log still falls back to a lookup inside createLog.
    if (rlibLog == null) {
      PmTrace
          .exceptionCase(getClass(),
              "Log file is null when trying to write an event. " + "Trying to recreate the log.");

      createLog(LogMgr.instance(), LOG_FILE_NAME);
    }

    if (rlibLog == null) {
      PmTrace.exceptionCase(getClass(),
          "Event is skipped due to problems with log file. " + "Current log is null.");
    } else {
      // For thread "main" at 9:05:03.007 the record becomes "Calling thread: main\nJVM timestamp:
      // 09:05:03.007\n" followed by the event text.
      final String newEvent = appendJavaTimestampAndThreadName(event);
      try {
        rlibLog.writeRecord(Log.ADD_TIME_STAMP, newEvent);
      } catch (LogInternalErrorException e) {
        PmTrace.exceptionCase(getClass(),
            "Event is skipped due to problems with " + rlibLog.getLogName() + " file. "
                + "Log is not null.",
            e);
      } catch (LogFullException e) {
        // The event is dropped; the log is not recreated or cleared.
        PmTrace.exceptionCase(getClass(), "Log is full when using " + "Push log.", e);
        return;
      } catch (InvalidParameterException e) {
        // The record was rejected, which the message attributes to its length, so the event is
        // dropped.
        PmTrace.exceptionCase(getClass(),
            "Event is skipped due to length constraints. Record length is " + newEvent.length()
                + ".",
            e);
      }
    }
  }

  public void handleRecordEventSignal(final RoamIfPmRecordEventInd signal) {
    final int faultCode = signal.getFaultCode();
    StringBuffer sb = null;
    // Code 0 lists stopped scanners, 1 lists recovered scanners and 2 lists subordinates that had
    // a collection timeout; each starts with the common timestamp and board header.
    switch (faultCode) {
      case 0:
        sb = appendCommonString(signal);
        sb.append(SCANNER_STOPPED_STRING);
        processAndAppendScannerIds(sb, signal.getScannerIdsArray());
        break;
      case 1:
        sb = appendCommonString(signal);
        sb.append(SCANNER_RECOVERED_STRING);
        processAndAppendScannerIds(sb, signal.getScannerIdsArray());
        break;
      case 2:
        sb = appendCommonString(signal);
        sb.append(COLLECTION_TIMEOUT_STRING);
        final String processNames = signal.getProcessNames();
        if (processNames != null) {
          // Comma-separated names become one per line, so "a,b" is written as "a\nb\n".
          sb.append(processNames.replace(',', '\n')).append("\n");
        } else {
          sb.append(PROCESS_NAMES_MISSING_STRING);
        }
        break;
      default:
        // Returns before addEvent, so unknown codes write nothing to the log.
        PmTrace.error(getClass(), "Invalid fault code: " + faultCode + ". Signal skipped.");
        return;
    }

    addEvent(sb.toString());
  }

  private static StringBuffer appendCommonString(final RoamIfPmRecordEventInd signal) {
    final StringBuffer sb = new StringBuffer(100);
    sb.append("Timestamp: ").append(signal.getTimeStamp()).append("\n");
    sb.append("Board location: ").append(signal.getBoardLocation()).append("\n");
    return sb;
  }

  /**
   * A null array and an empty array both append the same missing-id text.
   */
  private static void processAndAppendScannerIds(final StringBuffer sb,
      final int[] scannerIds) {
    if (scannerIds != null) {
      if (scannerIds.length > 0) {
        appendScannerIds(sb, scannerIds);
      } else {
        sb.append(SCANNER_ID_MISSING_STRING);
      }
    } else {
      sb.append(SCANNER_ID_MISSING_STRING);
    }
  }

  private static void appendScannerIds(final StringBuffer sb, final int[] scannerIds) {
    for (int i = 0; i < scannerIds.length; i++) {
      // Each id is followed by a space, so [3, 7] gives "3 7 \n".
      sb.append(scannerIds[i]).append(" ");
    }
    sb.append("\n");
  }

  private static String appendJavaTimestampAndThreadName(final String message) {
    final Calendar timestamp = Calendar.getInstance();
    final int hour = timestamp.get(Calendar.HOUR_OF_DAY);
    final int min = timestamp.get(Calendar.MINUTE);
    final int sec = timestamp.get(Calendar.SECOND);
    final int ms = timestamp.get(Calendar.MILLISECOND);
    final StringBuffer sb = new StringBuffer(70 + message.length());
    sb.append("Calling thread: ").append(Thread.currentThread().getName()).append("\n");
    sb.append("JVM timestamp: ");
    sb.append(hour < 10 ? "0" + hour : Integer.toString(hour)).append(":");
    sb.append(min < 10 ? "0" + min : Integer.toString(min)).append(":");
    sb.append(sec < 10 ? "0" + sec : Integer.toString(sec)).append(".");
    // Milliseconds are padded to three digits: 7 becomes "007" and 45 becomes "045".
    sb.append(ms < 10 ? "00" + ms : ms < 100 ? "0" + ms : Integer.toString(ms));
    sb.append("\n").append(message);
    return sb.toString();
  }

  static void reset() {
    instance = null;
  }

  /**
   * True when a log handle is currently held, whether it came from lookup or creation.
   */
  boolean isCreated() {
    return rlibLog != null;
  }
}
