package se.elnolia.cello.configurationversion.main;

import java.util.Calendar;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;

import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.support.thread.AWTEventMulticaster;
import se.elnolia.cello.support.thread.ActionEvent;
import se.elnolia.cello.support.thread.ActionListener;
import se.elnolia.cello.support.thread.Alarm;
import se.elnolia.cello.upgradepackage.trace.Trace;

/**
 * Schedules a daily backup at a fixed hour and minute in the default time zone, and notifies
 * listeners with an "expired" action event each time the one-shot alarm fires.
 */
public class BackupTimer implements ActionListener {
    public static final String STOPPED = "stopped";
    private int hour;
    private int minute;
    /**
     * Only calculateInitialDelayInMillis writes it, and only to false, so generateDbDump must
     * reset it to true before each check.
     */
    private boolean continueDbDump;
    private Alarm initialDelayTimer;
    private ActionListener observers;

    public final static String TYPE_NAME = "BackupTimer";
    public final static String TIME_FOR_BACKUP = "timeValue";

    /**
     * create the object with backup time
     * 
     * @param time
     * @throws se.elnolia.cello.moframework.ValueOutOfRangeException
     */
    public BackupTimer(String time) throws ValueOutOfRangeException {

        // Accepts "H:M" with hour 0..23 and minute 0..59; leading zeros are allowed, so "04:00"
        // gives 4 and 0.
        int[] tempTime = checkAndConvertStr2Int(time);
        hour = tempTime[0];
        minute = tempTime[1];

    }

    /**
     * create the object with 04:00 as default backup time
     * 
     * @throws se.elnolia.cello.moframework.ValueOutOfRangeException
     */
    public BackupTimer() throws ValueOutOfRangeException {
        this("04:00");
    }

    /**
     * Start the backup timer, Backup will be triggered based on the scheduled time
     */
    public void start() {
        // Calling start again replaces any running alarm rather than adding a second one.
        startInitialDelayTimer(hour, minute);
    }

    /**
     * Stop the backup timer.
     */
    public void stop() {
        // Clearing the reference makes a repeated stop a no-op.
        if (initialDelayTimer != null) {
            Trace.log1(this.getClass(), "stop()", "Send a signal to OSA to stop the Clock thread");
            initialDelayTimer.stop();
            initialDelayTimer = null;
        }
    }

    /**
     * When initialDelayTimer is expired, notify the observers, then start a new timer for the next backup time
     * 
     * @see se.elnolia.cello.support.thread.ActionListener#actionPerformed(se.elnolia.cello.support.thread.ActionEvent)
     */
    public void actionPerformed(ActionEvent theKind) {
        // Any other action command is ignored.
        if (theKind.getActionCommand().equals("expired")) {
            // Notify observers with "expired"
            observers.actionPerformed(new ActionEvent(this, 0, "expired"));
            // Observers are notified first; then the old alarm is stopped and dropped before a new
            // one-shot alarm is armed for the next occurrence, so at most one alarm is held.
            stop();
            initialDelayTimer = new Alarm(calculateInitialDelayInMillis(hour, minute), Alarm.ONE_SHOT);
            initialDelayTimer.addActionListener(this);
            initialDelayTimer.start();
        }
    }

    /**
     * Add to observers list
     * 
     * @see se.elnolia.cello.support.thread.ActionListener
     * @param al
     *            listener
     */
    public void addActionListener(ActionListener al) {
        observers = AWTEventMulticaster.add(observers, al);
    }

    /**
     * Remove from observers list
     * 
     * @see se.elnolia.cello.support.thread.ActionListener
     * @param al
     *            listener
     */
    public void removeActionListener(ActionListener al) {
        observers = AWTEventMulticaster.remove(observers, al);
    }

    /**
     * Returns milliseconds until the next backup time, moving to tomorrow once today's time has
     * come. Example: backup 04:00 (14400 s) at 05:00:00 (18000 s) gives 14400 + 86400 - 18000 =
     * 82800 s, i.e. 82800000 ms. The result is at most 86400000, so it fits in an int.
     */
    private int calculateInitialDelayInMillis(int hour, int minute) {
        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());

        int secondsInTheDayForBackup = (hour * 3600) + (minute * 60);
        int currentSecondInDay = (calendar.get(Calendar.HOUR_OF_DAY) * 3600) + (calendar.get(Calendar.MINUTE) * 60) + calendar.get(Calendar.SECOND);

        // Calendar.MONTH is zero-based, hence the +1 for the trace output.
        final String currentMonth = Integer.toString(calendar.get(Calendar.MONTH) + 1);

        if (Trace.valid(this.getClass(), 22)) {
            Trace.debug(this.getClass(), 22, "calculateInitialDelayInMillis(int hour, int minute)", " The current Date: " + calendar.get(Calendar.YEAR) + "-"
                    + currentMonth + "-" + calendar.get(Calendar.DAY_OF_MONTH) + ", " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":"
                    + calendar.get(Calendar.SECOND));
        }

        // Equal times count as passed (the alarm goes off in the backup's second, and the next is
        // tomorrow's). The five-minute window is checked only on this same-day path: it clears
        // continueDbDump when 1 to 300 seconds remain, e.g. 03:56:00 against 04:00 leaves 240 s.
        if (secondsInTheDayForBackup <= currentSecondInDay) {
            // move to the next day
            secondsInTheDayForBackup += 86400;
        } else if ((secondsInTheDayForBackup - currentSecondInDay) <= 300) {
            // backup time is at most five minutes ahead
            continueDbDump = false;

        }

        return (secondsInTheDayForBackup - currentSecondInDay) * 1000;
    }

    private void startInitialDelayTimer(int hour, int minute) {
        // Ensures only one alarm is active.
        stop();
        initialDelayTimer = new Alarm(calculateInitialDelayInMillis(hour, minute), Alarm.ONE_SHOT);
        initialDelayTimer.addActionListener(this);
        initialDelayTimer.start();
    }

    /**
     * Throws ValueOutOfRangeException for anything other than two ':'-separated integers within
     * hour 0..23 and minute 0..59, including non-numeric parts.
     */
    private int[] checkAndConvertStr2Int(String target) throws ValueOutOfRangeException {
        int[] re = new int[2];

        // StringTokenizer skips empty tokens, so "4::0" still yields two tokens.
        StringTokenizer tk = new StringTokenizer(target, ":");
        if (tk.countTokens() != 2) {
            throw new ValueOutOfRangeException(TIME_FOR_BACKUP, TYPE_NAME);
        }
        try {
            re[0] = Integer.parseInt(tk.nextToken());
            re[1] = Integer.parseInt(tk.nextToken());
        } catch (Exception e) {
            throw new ValueOutOfRangeException(TIME_FOR_BACKUP, TYPE_NAME);

        }
        if (re[0] < 0 || re[0] > 23 || re[1] < 0 || re[1] > 59) {
            throw new ValueOutOfRangeException(TIME_FOR_BACKUP, TYPE_NAME);
        }
        return re;

    }

    /**
     * Returns true when it is allowed to perform DB Dump
     * 
     * @return generateDbDump
     */
    public boolean generateDbDump() {
        // Returns false only when the backup time is later today and at most 300 seconds away; the
        // computed delay itself is discarded.
        continueDbDump = true;
        calculateInitialDelayInMillis(hour, minute);
        return continueDbDump;
    }
}
