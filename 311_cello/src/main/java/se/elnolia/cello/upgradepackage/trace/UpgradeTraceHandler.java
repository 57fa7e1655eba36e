/*
 * Serves as the single process-wide trace handler: it holds the trace settings container and
 * chooses the writer that trace output goes to. The constructor loads the settings from the
 * property file, builds the writer for the configured output mode and registers itself as a
 * listener on the container. Later property changes drive the rest of the behaviour. A change of
 * output mode swaps the writer. A change of storage type either saves the settings to the property
 * file or deletes that file. Filtering by class, method and level reads the same container.
 * Log-file deletion and listing span both the file writer and the log-service writer, whichever
 * one is active.
 */
package se.elnolia.cello.upgradepackage.trace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.property.PropertyChangeEvent;
import se.elnolia.cello.property.PropertyChangeListener;
import se.elnolia.cello.upgradepackage.trace.datacontainer.TraceInfoDataContainer;
import se.elnolia.cello.upgradepackage.trace.exception.LogFileNameInUseException;
import se.elnolia.cello.upgradepackage.trace.exception.LogFileNotFoundException;
import se.elnolia.cello.upgradepackage.trace.exception.LogFileNotInUseException;
import se.elnolia.cello.upgradepackage.trace.validate.TraceAttributeValidator;
import se.elnolia.cello.upgradepackage.trace.writers.TraceAVC_OnlyWriter;
import se.elnolia.cello.upgradepackage.trace.writers.TraceFileWriter;
import se.elnolia.cello.upgradepackage.trace.writers.TraceLogServiceWriter;
import se.elnolia.cello.upgradepackage.trace.writers.TraceLogWriterInterface;
import se.elnolia.cello.upgradepackage.trace.writers.TraceSerialPortWriter;
import se.elnolia.cello.upgradepackage.trace.writers.TraceTE_LogWriter;
import se.elnolia.cello.upgradepackage.util.enumer.NotifyingTracePropertyName;
import se.elnolia.cello.upgradepackage.util.servicefinder.ServiceFinder;

public class UpgradeTraceHandler implements UpgradeTraceHandlerInterface,
        PropertyChangeListener {

    private static UpgradeTraceHandler myInstance = null;

    /**
     * Static, yet it is only assigned through the singleton's setTraceWriter, so every caller
     * shares the one writer built from the current output mode.
     */
    private static TraceLogWriterInterface myTraceWriter = null;

    private TraceInfoDataContainer myTraceInfoDataContainer = null;

    /**
     * Private because instance() is the only way to create the handler; the writer has to be
     * chosen before the listener is attached, since setTraceWriter reads the loaded container.
     */
    private UpgradeTraceHandler() {

        myTraceInfoDataContainer = TracePropertyFileHandler.instance()
                .getTraceInfoDataFromPropFile(true);

        setTraceWriter();

        myTraceInfoDataContainer.addPropertyChangeListener(this);
    }

    /**
     * The old writer is cleared with the current settings before it is replaced. Modes 10, 0, 3, 1
     * and 2 map to the AVC-only, file, log-service, serial-port and TE-log writers. Any other
     * value, e.g. 7, logs an error and falls back to the log-service writer.
     */
    private void setTraceWriter() {

        if (myTraceWriter != null) {
            myTraceWriter.clear(myTraceInfoDataContainer);
        }

        if (myTraceInfoDataContainer.getOutputMode() == 10) {
            myTraceWriter = new TraceAVC_OnlyWriter(myTraceInfoDataContainer);
        } else if (myTraceInfoDataContainer.getOutputMode() == 0) {
            myTraceWriter = new TraceFileWriter(myTraceInfoDataContainer);
        } else if (myTraceInfoDataContainer.getOutputMode() == 3) {
            myTraceWriter = new TraceLogServiceWriter(
                    myTraceInfoDataContainer);
        } else if (myTraceInfoDataContainer.getOutputMode() == 1) {
            myTraceWriter = new TraceSerialPortWriter(
                    myTraceInfoDataContainer);
        } else if (myTraceInfoDataContainer.getOutputMode() == 2) {
            myTraceWriter = new TraceTE_LogWriter(myTraceInfoDataContainer);
        } else {
            // Unknown output mode - fall back to the log service writer.
            TraceTE_LogWriter
                    .teLogError(
                            this.getClass(),
                            "setTraceWriter()",
                            "Unknown value for outputMode: "
                                    + myTraceInfoDataContainer
                                            .getOutputMode()
                                    + ". Default value (LOG_SERVICE) will be used.");
            myTraceWriter = new TraceLogServiceWriter(
                    myTraceInfoDataContainer);
        }
    }

    /**
     * Synchronized so that concurrent first calls cannot build two handlers and attach two
     * listeners.
     */
    public static synchronized UpgradeTraceHandler instance() {
        if (myInstance == null) {
            myInstance = new UpgradeTraceHandler();
        }
        return myInstance;
    }

    public TraceInfoDataContainer getTraceInfoData() {

        return myTraceInfoDataContainer;
    }

    /**
     * The container is updated in place rather than replaced, so the listener registered in the
     * constructor stays attached. Any failure is only logged, and the current settings are kept.
     */
    public void reloadTraceInfoFromPropFile() {
        String methodName = "reloadTraceInfoFromPropFile";

        try {
            TraceInfoDataContainer _TraceInfoDataContainer = TracePropertyFileHandler
                    .instance().getTraceInfoDataFromPropFile(false);

            myTraceInfoDataContainer
                    .updateAllAttributes(_TraceInfoDataContainer);

        } catch (Throwable t) {
            Trace.error(this.getClass(), methodName, "Throwable caught.", t);
        }
    }

    public void reloadSWM_Version() {
        myTraceInfoDataContainer.setSU_VersionString(defineSWM_Version());

    }

    public String getSU_VersionString() {

        return myTraceInfoDataContainer.getSU_VersionString();
    }

    /**
     * An OperationNotAllowedException from the writer is swallowed, so callers see no error when
     * flushing is not possible.
     */
    public void flushToTraceFile() {

        try {
            myTraceWriter.flushOut();
        } catch (OperationNotAllowedException e) {
            // Ignored.
        }
    }

    /**
     * Lazily builds the writer if none has been set yet; the constructor normally sets it already.
     */
    public TraceLogWriterInterface getTraceWriter() {

        if (myTraceWriter == null) {
            setTraceWriter();
        }

        return myTraceWriter;
    }

    /**
     * Tries both stores whatever the active writer. The inactive writer's store is tried first,
     * and its boolean result decides how a failure in the active store is handled. A name-in-use
     * exception from the active store is passed on only when the other store's delete returned
     * false. If both deletes return false, LogFileNotFoundException is thrown. With any other
     * writer, the file store is tried first and the log service only when that returns false.
     */
    public void deleteLogFile(String aLogFileName) throws MoAccessException {

        if (myTraceWriter instanceof TraceFileWriter) {
            boolean _isLogFileNameInUseInLogService = TraceLogServiceWriter
                    .deleteLogFile(aLogFileName);

            try {
                if ((!TraceFileWriter.deleteLogFile(aLogFileName))
                        && (!_isLogFileNameInUseInLogService)) {
                    throw new LogFileNotFoundException(
                            "Could not find a log file with name: "
                                    + aLogFileName + " to delete.");
                }
            } catch (LogFileNotFoundException logFileNotFoundException) {
                throw logFileNotFoundException;
            } catch (LogFileNameInUseException logFileNameInUseException) {
                if (!_isLogFileNameInUseInLogService) {
                    throw logFileNameInUseException;
                }
            }
        } else if (myTraceWriter instanceof TraceLogServiceWriter) {
            boolean _isLogFileNameInUseInTraceFile = TraceFileWriter
                    .deleteLogFile(aLogFileName);

            try {
                if ((!TraceLogServiceWriter.deleteLogFile(aLogFileName))
                        && (!_isLogFileNameInUseInTraceFile)) {
                    throw new LogFileNotFoundException(
                            "Could not find a log file with name: "
                                    + aLogFileName + " to delete.");
                }
            } catch (LogFileNotFoundException logFileNotFoundException) {
                throw logFileNotFoundException;
            } catch (LogFileNameInUseException logFileNameInUseException) {
                if (!_isLogFileNameInUseInTraceFile) {
                    throw logFileNameInUseException;
                }
            }
        } else {
            boolean _fileDeleted = TraceFileWriter
                    .deleteLogFile(aLogFileName);

            if (!_fileDeleted) {
                if (!TraceLogServiceWriter.deleteLogFile(aLogFileName)) {
                    throw new LogFileNotFoundException(
                            "Could not find a log file with name: "
                                    + aLogFileName + " to delete.");
                }
            }
        }
    }

    /**
     * Log-service names come first, then file-writer names; the list is not de-duplicated.
     */
    public Collection getNotActiveLogFiles() {

        Collection _SU_FileNames = new ArrayList(1);

        _SU_FileNames.addAll(TraceLogServiceWriter.getNotActiveLogFiles());
        _SU_FileNames.addAll(TraceFileWriter.getNotActiveLogFiles());

        return _SU_FileNames;
    }

    /**
     * The active-methods map goes from class name to a collection of method names. With {"A" ->
     * ["run"]}, class "B" is logged because it is absent from the map, A.run is logged because it
     * matches, and A.stop is not logged. Names are compared through TraceAttributeValidator, not
     * with equals.
     */
    public boolean isMethodSU_ToBeLogged(String aClassName, String aMethodName) {

        // No method filter is set - method is allowed to be logged.
        if (myTraceInfoDataContainer.getActiveMethodsSU().isEmpty()) {
            return true;
        }

        // Class is not on the filter - method is allowed to be logged.
        if (!myTraceInfoDataContainer.getActiveMethodsSU().containsKey(
                aClassName)) {
            return true;
        }

        Collection _MethodsAllowedToBeLogged = null;
        Iterator _Iterator = null;

        _MethodsAllowedToBeLogged = (Collection) myTraceInfoDataContainer
                .getActiveMethodsSU().get(aClassName);

        String _MethodNameToCompare = null;

        // Check if the method is going to be logged.
        _Iterator = _MethodsAllowedToBeLogged.iterator();

        while (_Iterator.hasNext()) {
            _MethodNameToCompare = (String) _Iterator.next();

            if (TraceAttributeValidator.isMethodNamesEqual(aMethodName,
                    _MethodNameToCompare)) {
                return true;
            }
        }

        // Class is found in the filter, but method didn't match - not allowed
        // to be logged.
        return false;
    }

    /**
     * With levels {20, 30}, level 20 is logged and level 25 is not; an empty set lets every level
     * through.
     */
    public boolean isLevelSU_ToBeLogged(int aLevel) {

        // No levels are set - all levels are allowed to be logged.
        if (myTraceInfoDataContainer.getLevelsSU().isEmpty()) {
            return true;
        }

        // The wanted level is set to be logged.
        if (myTraceInfoDataContainer.getLevelsSU()
                .contains(new Integer(aLevel))) {
            return true;
        }

        // The wanted level is NOT set on the filter, so not to be logged.
        return false;
    }

    /**
     * This method reads the JVM classpath and finds out the used SW-M
     * version.
     *
     *
     * @return a string containing the version information for the SW-M.
     */
    private static String defineSWM_Version() {

        // Stays "---" when anything below throws, including when no ".jar" follows the match and
        // substring receives -1.
        String _SWM_Version = "---";

        try {
            String _ClassPath = ServiceFinder.getJvmMO_HandlerInterface()
                    .getJvmMO().getClasspath(null);

            // Takes the last occurrence of the token followed by "_" in the classpath. The text
            // after it, up to the first ".jar", is the version, e.g. "..._abc.jar" yields "abc".
            int _PositionOfVersion = _ClassPath
                    .lastIndexOf("1729990" + "_");

            if (_PositionOfVersion != -1) {

                String _SubStringFromPositionOfVersion = _ClassPath
                        .substring(_PositionOfVersion
                                + "1729990"
                                        .length() + 1);

                _SWM_Version = _SubStringFromPositionOfVersion.substring(
                        0, _SubStringFromPositionOfVersion.indexOf(".jar"));
            } else {
                // The token is missing from the classpath, a case distinguished from the failure
                // default by the extra dash.
                _SWM_Version = "----";
            }

        } catch (Throwable t) {
            // Do nothing. Return the default value.
        }

        // The release prefix is always included, so the result is never just the version part.
        return SU_TraceVersion.SU_Release + " - " + _SWM_Version;
    }

    /**
     * A storage type of 2 saves the current settings to the property file; any other storage value
     * deletes that file. An output-mode change rebuilds the writer, and other properties are
     * ignored here.
     */
    public void propertyChange(PropertyChangeEvent aPropertyChangeEvent) {

        if (aPropertyChangeEvent.getPropertyName().equals(
                NotifyingTracePropertyName.TypeOfStorage.getValue())) {

            if (((Integer) aPropertyChangeEvent.getNewValue()).intValue() == 2) {
                try {

                    TracePropertyFileHandler.instance()
                            .storeTracePropValues(myTraceInfoDataContainer);

                } catch (Throwable t) {
                    Trace.error(this.getClass(),
                            " propertyChange(PropertyChangeEvent aPropertyChangeEvent)",
                            "Failed to store the trace settings into property file. Throwable caught.",
                            t);
                }
            } else {
                TracePropertyFileHandler.instance().deletePropertyFile();
            }
        } else if (aPropertyChangeEvent.getPropertyName().equals(
                NotifyingTracePropertyName.OutputMode.getValue())) {
            setTraceWriter();
        }
    }

    /**
     * Clearing is only allowed in modes 0 and 3, which setTraceWriter maps to the file and
     * log-service writers.
     */
    public void clearTraceFile() throws LogFileNotInUseException {

        if ((myTraceInfoDataContainer.getOutputMode() == 0)
                || (myTraceInfoDataContainer.getOutputMode() == 3)) {
            myTraceWriter.clearOut();
        } else {
            throw new LogFileNotInUseException(
                    "OutputMode is not to file or logService.");
        }
    }
}
