/*
 * Setter-only interface through which the PM service receives its counter, monitor and file
 * limits, alarm threshold and ceasing levels, transaction timeout and performance data folder.
 */
package se.elnolia.cello.pms.ne;

/**
 * The PM service's settings that the PmService MO sets, offered in the service repository.
 */
public interface PmAttributeSetting {

    void setMaxNoOfCounters(int maxNoOfCounters);

    void setMaxNoOfMonitors(int maxNoOfMonitors);

    void setMaxNoOfPmFiles(int maxNoOfPmFiles);

    void setMinorAlarmCeasingLevel(int level);

    void setPerformanceDataPath(String path);

    void setTransactionTimeout(int timeout);

    void setWarningAlarmCeasingLevel(int level);

    void setWarningAlarmThreshold(int threshold);
}
