/*
 * Handle that AlarmFactory.createAlarm returns for one active alarm, identified by the factory
 * key. Changing its additional info logs an ALARM CHANGED line. clear removes the key from the
 * factory, so the same MO and specific problem can be raised again.
 */
package se.elnolia.cello.faultmanagement;

/**
 * A raised alarm, which stays in the alarm list until cleared.
 */
public class UpdatableAlarm {

    private final String key;
    private AdditionalInfo[] additionalInfo;

    UpdatableAlarm(String key, AdditionalInfo[] additionalInfo) {
        this.key = key;
        this.additionalInfo = additionalInfo;
    }

    String getKey() {
        return key;
    }

    public void setAdditionalInfo(AdditionalInfo[] additionalInfo) {
        this.additionalInfo = additionalInfo;
        AlarmManager.log("ALARM CHANGED " + key + AlarmManager.text(additionalInfo));
    }

    /**
     * Clears the alarm: it leaves the alarm list.
     */
    public void clear() {
        AlarmFactory.getInstance().remove(this);
        AlarmManager.log("ALARM CLEARED " + key);
    }
}
