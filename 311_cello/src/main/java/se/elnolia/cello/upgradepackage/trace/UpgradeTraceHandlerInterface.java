/*
 * Contract of the upgrade trace handler. Trace reads the output mode from getTraceInfoData on
 * every entry, asks isLevelSU_ToBeLogged and then isMethodSU_ToBeLogged before a debug entry, and
 * writes through getTraceWriter. Deleting a log file can fail with MoAccessException.
 */
package se.elnolia.cello.upgradepackage.trace;

import java.util.Collection;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.upgradepackage.trace.datacontainer.TraceInfoDataContainer;
import se.elnolia.cello.upgradepackage.trace.exception.LogFileNotInUseException;
import se.elnolia.cello.upgradepackage.trace.writers.TraceLogWriterInterface;

/**
 * The upgrade trace: its settings, its writer, and what it traces.
 */
public interface UpgradeTraceHandlerInterface {

    TraceInfoDataContainer getTraceInfoData();

    void reloadTraceInfoFromPropFile();

    void reloadSWM_Version();

    String getSU_VersionString();

    void flushToTraceFile();

    TraceLogWriterInterface getTraceWriter();

    void deleteLogFile(String aLogFileName) throws MoAccessException;

    Collection getNotActiveLogFiles();

    boolean isMethodSU_ToBeLogged(String aClassName, String aMethodName);

    boolean isLevelSU_ToBeLogged(int aLevel);

    void clearTraceFile() throws LogFileNotInUseException;
}
