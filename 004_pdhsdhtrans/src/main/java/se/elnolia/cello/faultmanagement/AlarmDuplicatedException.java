/*
 * Checked exception that createAlarm throws when an alarm is already active under the same key;
 * the message is that key.
 */
package se.elnolia.cello.faultmanagement;

/**
 * An alarm with the same MO and specific problem is raised already.
 */
public class AlarmDuplicatedException extends Exception {

    public AlarmDuplicatedException(String message) {
        super(message);
    }
}
