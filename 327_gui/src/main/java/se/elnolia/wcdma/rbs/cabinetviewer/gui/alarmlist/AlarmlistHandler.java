/*
 * Launches the alarm list on a single background thread for each queued LauncherData, so callers
 * do not block on the launch. putLauncherData appends under the list's monitor and notifies. The
 * run loop waits on that same monitor while the list is empty, then drains it, calling
 * runApplication with the ALARMLIST_CONFIG property, the address and the properties. getInstance
 * creates and starts the singleton thread on first use.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.alarmlist;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import se.elnolia.security.launcher.LauncherException;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;

/**
 * Handle Alarmlist launching requests from other threads.
 */
public class AlarmlistHandler extends Thread {

    private static AlarmlistHandler instance = null;

    //alarmlist config key name 
    private static String ALARMLIST_CONFIG = "ALARMLIST_CONFIG"; 
    
    /**
     * This list is both the queue and the lock. It is static so getInstance can lock on it before
     * any instance exists.
     */
    private static List<LauncherData> launcherDataList = new LinkedList<LauncherData>();

    private AlarmlistHandler() {

    }

    public void run() {

        while (true) {

            // Launches run while the lock is held, so putLauncherData blocks until the current
            // batch is done.
            synchronized (launcherDataList) {
                if ((launcherDataList != null) && (launcherDataList.size() > 0)) {
                    // iterate the launcher data list
                    Iterator<LauncherData> iter = launcherDataList.iterator();
                    while (iter.hasNext()) {
                        LauncherData launcherData = iter.next();

                        try {
                            Trace.observation(this, "Start to runApplication in AlarmlistHandler thread");
                            String alarmliststr = launcherData.properties.getProperty(ALARMLIST_CONFIG);
                            launcherData.launcher.runApplication(alarmliststr,
                                    launcherData.ipAddress, launcherData.properties, null);

                        } catch (LauncherException le) {
                            Trace.error(this, "Failed to runApplication in AlarmlistHandler thread", le);
                        } finally {
                            // The entry is removed whether the launch succeeded or threw, so a
                            // failed launch is not retried.
                            iter.remove();
                        }
                    }

                } else {
                    try {
                        // Waiting releases the lock until putLauncherData notifies; the loop then
                        // re-checks the size.
                        launcherDataList.wait();
                    } catch (InterruptedException ire) {
                        launcherDataList.notifyAll();
                    }
                }
            }
        }
    }

    public static AlarmlistHandler getInstance() {
        synchronized (launcherDataList) {
            if (instance == null) {
                instance = new AlarmlistHandler();

                // The thread is created and started inside the lock, so concurrent first callers
                // cannot start two threads.
                instance.start();
            }
        }

        return instance;
    }

    public void putLauncherData(LauncherData data) {
        synchronized (launcherDataList) {
            launcherDataList.add(data);
            launcherDataList.notifyAll();
        }
    }
}
