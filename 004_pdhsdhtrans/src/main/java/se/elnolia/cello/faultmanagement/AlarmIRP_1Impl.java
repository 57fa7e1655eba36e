/*
 * One shared instance whose notifyAlarmListRebuilt only writes a line to the alarm log, with the
 * number of alarms AlarmFactory holds at that moment.
 */
package se.elnolia.cello.faultmanagement;

/**
 * The alarm IRP towards the operator's systems.
 */
public final class AlarmIRP_1Impl {

    private static final AlarmIRP_1Impl instance = new AlarmIRP_1Impl();

    public static AlarmIRP_1Impl instance() {
        return instance;
    }

    private AlarmIRP_1Impl() {
    }

    /**
     * Tells the subscribers that the alarm list must be read anew (after the MIB prefix, and so
     * every alarm's distinguished name, changed).
     */
    public void notifyAlarmListRebuilt() {
        // The count is taken under the factory's lock, but it can change as soon as the lock is
        // released.
        AlarmManager.log("ALARM LIST REBUILT " + AlarmFactory.getInstance().size() + " active");
    }
}
