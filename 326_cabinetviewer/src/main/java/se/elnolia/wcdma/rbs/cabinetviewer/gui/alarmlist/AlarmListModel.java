package se.elnolia.wcdma.rbs.cabinetviewer.gui.alarmlist;

import java.awt.Cursor;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.SwingUtilities;

import se.elnolia.cello.neal.fm.Alarm;
import se.elnolia.cello.neal.fm.FmService;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;

/**
 * <p>
 * <code>AlarmListModel</code> is responsible for getting alarms from the NealManager via the
 * FmService. The alarms are provided as an array and sent further on to the
 * {@link AlarmListWindow} for presentation.
 * </p>
 * 
 * @see AlarmListWindow
 */
public class AlarmListModel {

    /** The refresh interval. */
    private long REFRESH_INTERVAL = 3000;

    /** The alarms array. */
    private Alarm[] alarms;

    /** The alarm list window. */
    private AlarmListWindow alarmListWindow;

    /** The cv session. */
    private CvSession cvSession;

    /** The latest update. */
    private long latestUpdate;

    /** The is refreshing. */
    private boolean isRefreshing;

    /**
     * Instantiates a new alarm list model.
     * 
     * @param cvSession the cv session
     * @param alarmListWindow the alarm list window
     */
    public AlarmListModel(CvSession cvSession, AlarmListWindow alarmListWindow) {
        this.cvSession = cvSession;
        this.alarmListWindow = alarmListWindow;
        // latestUpdate starts at 0, so this first call always passes the interval check and fills
        // the window without show() being called.
        refresh();

    }

    /**
     * Tells this <code>AlarmListModel</code> to start a refresh of the alarms. Refresh is only
     * allowed if there has been an interval of <code>REFRESH_INTERVAL</code> milliseconds since the
     * latest refresh.
     */
    protected final void refresh() {

        // A request made while an update is in progress is dropped, not queued.
        if (isRefreshing) {
            return;
        }

        long now = System.currentTimeMillis();
        long delta = now - latestUpdate;
        // Strictly greater: after an update at 10000 ms, a call at 13000 does nothing and one at
        // 13001 starts a new fetch.
        if (delta > REFRESH_INTERVAL) {
            new UpdateThread().start();
        }
    }

    /**
     * Provides alarm specified by the parameter index.
     * 
     * @param index the index of the alarm
     * @return the alarm with index index. If an invalid index is provided, null is returned.
     */
    protected Alarm getAlarm(int index) {
        // Any out-of-range index, including the -1 of an empty selection, gives null rather than
        // an exception.
        if (index >= 0 && index < alarms.length && alarms.length != 0) {
            return alarms[index];
        } else {
            return null;
        }
    }

    /**
     * Provides the name of the RBS obtained from the ManagedElement Mo. 
     * @return The name of the RBS
     */
    protected String getRbsName() {
        return (String) cvSession.getCacheManager().getCachedMo("ManagedElement=1")
                .getAttribute("productName");
    }

    /**
     * Provides the documentServerAddress obtained from a ManagedElementData Mo.
     * @return The documentServerAddress.
     */
    protected String getAlexAddress() {
        return (String) cvSession.getCacheManager().getCachedMo("ManagedElement=1,ManagedElementData=1")
                .getAttribute("documentServerAddress");
    }

    /**
     * This <code>UpdateThread</code> calls the <code>getAlarmList()</code> method of the
     * {@link FmService}.
     * 
     * @see FmService
     */
    private class UpdateThread extends Thread {

        /**
         * Instantiates a new update thread.
         */
        public UpdateThread() {
            super("AlarmListUpdateThread");
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.lang.Thread#run()
         */
        public void run() {

            // The flag is cleared on every exit path: null result, exception, or after the table
            // is updated on the event thread.
            isRefreshing = true;

            Trace.observation(this, "Refresh of alarm list ordered");

            updateCursor(Cursor.WAIT_CURSOR);
            try {
                FmService fmService = cvSession.getNealManager().getFmService();

                // The fetch runs on this thread, not the Swing event thread, so the window stays
                // responsive while it waits.
                Alarm[] fetched = fmService.getAlarmList();

                // Stamped even when the result is null, so a null result also holds off the next
                // refresh for the interval.
                latestUpdate = System.currentTimeMillis();

                // On a null result the table keeps its previous rows.
                if (fetched == null) {
                    isRefreshing = false;
                    updateCursor(Cursor.DEFAULT_CURSOR);
                    return;
                }
                // Sorting happens before the array reaches the window, so table row i is alarms[i]
                // and getAlarm can use the row index.
                Arrays.sort(fetched, new AlarmComparator());
                alarms = fetched;
                // The flag is cleared only inside this event-thread task, so no new refresh starts
                // before the table shows this result.
                SwingUtilities.invokeLater(new Thread() {
                    @Override
                    public void run() {
                        alarmListWindow.refresh(alarms);
                        updateCursor(Cursor.DEFAULT_CURSOR);
                        // Selecting row 0 fires the controller's selection listener, which fills
                        // the details; an empty list clears them instead.
                        alarmListWindow.selectAlarm(0);
                        isRefreshing = false;

                        Trace.observation(this, "Alarm list refreshed. Found " + alarms.length);
                    }
                });

            } catch (Throwable e) {
                // Any Throwable ends the refresh here, resetting the cursor and the flag so later
                // refreshes can run.
                Trace.error(this, "Unable to read alarm list", e);
                updateCursor(Cursor.DEFAULT_CURSOR);
                isRefreshing = false;
            }
        }

        /**
         * Update cursor.
         * 
         * @param cursorId the cursor id
         */
        private void updateCursor(final int cursorId) {
            // Posted to the event thread because callers run on the update thread.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    alarmListWindow.setCursor(Cursor.getPredefinedCursor(cursorId));
                }
            });
        }

    }

    /**
     * Comparator for sorting alarms in Date order.
     */
    private class AlarmComparator implements Comparator {

        /*
         * (non-Javadoc)
         * 
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        public int compare(Object o1, Object o2) {
            Alarm a1 = (Alarm) o1;
            Alarm a2 = (Alarm) o2;

            // Ascending by the date of the ack time.
            return a1.getAckTime().getDate().compareTo(a2.getAckTime().getDate());
        }

    }

}
