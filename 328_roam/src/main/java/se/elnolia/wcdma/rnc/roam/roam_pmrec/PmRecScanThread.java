/*
 * Runs the recording scanners on a timer whose period is the agent's configured ROP length.
 * createRopFiles always removes temporary recording files. When scanners are active, it builds a
 * file name head for the coming period and passes it to each scanner, together with the refreshed
 * data path, user label and logical name. newROP does work only when scanners are active: it first
 * cleans old recording files, then scans with every scanner and ends with the agent's periodic
 * trace.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmrec;

import java.io.File;
import java.util.Calendar;

import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmDiskCleaner;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.ROPTimerThread;

/**
 * Thread that triggers the Roampmrec scanners each time a new recording ROP
 * starts.
 */
final class PmRecScanThread extends ROPTimerThread {
    private PmRecAgent agent;

    PmRecScanThread(PmRecAgent agent) {
        super("RoamPmRec-ScanThread", agent.getConfiguration().getROP());

        this.agent = agent;
    }

    public void newROP(Calendar ropBegin) {
        // With no active scanners, neither cleaning nor scanning happens.
        if (agent.getNumActiveScanners() > 0) {

            // Clean old recording files before scanning
            PmRecConfiguration configuration = agent.getConfiguration();
            // The last argument is half the ROP. For example, a 900 second ROP passes 450.
            PmDiskCleaner.cleanRecordingFiles(
                new File[] {
                    new File(configuration.getPerformanceDataPath())},
                configuration.getStorageSize(), configuration.getROP() / 2);

            PmRecScanner scanners[] = agent.getScanners();

            for (int i = 0; i < scanners.length; i++) {
                scanners[i].scan(configuration.getStorageSize());
            }

            agent.periodicTrace();
        }
    }

    public void createRopFiles(Calendar ropBegin) {
        PmRecConfiguration configuration = agent.getConfiguration();
        // Temporary files are removed even when no scanner is active.
        PmDiskCleaner.cleanTempRecordingFiles(
            new File[] {
                new File(configuration.getPerformanceDataPath())});

        if (agent.getNumActiveScanners() > 0) {
            // Calculate the ROP of the file; the file will be written during this ROP.
            PmRecConfiguration configuration1 = agent.getConfiguration();
            // Cloning is required because Calendar.add changes the object in place and would
            // otherwise move ropBegin. With a 900 second ROP, the end is ropBegin plus 900
            // seconds.
            Calendar ropEnd = (Calendar) ropBegin.clone();
            ropEnd.add(Calendar.SECOND, configuration1.getROP());
            String fileHead = ROPTimerThread.createROPFilenameHead(ropBegin, ropEnd);

            // Refreshes the configuration before the path, label and name are read for the
            // scanners.
            configuration1.update();
            PmRecScanner scanners[] = agent.getScanners();

            for (int i = 0; i < scanners.length; i++) {
                scanners[i].createRopFiles(
                    ropBegin,
                    fileHead,
                    configuration1.getPerformanceDataPath(),
                    configuration1.getUserLabel(),
                    configuration1.getLogicalName());
            }
        }
    }

    public String toString() {
        return super.toString();
    }
}
