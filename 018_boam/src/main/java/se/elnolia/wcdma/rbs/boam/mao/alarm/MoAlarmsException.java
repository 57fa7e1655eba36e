/*
 * Checked exception whose only state is the detail text handed to Exception.
 */
package se.elnolia.wcdma.rbs.boam.mao.alarm;

/**
 * No alarm handler (MoAlarms) can be found for the MO a fault indication is for.
 */
public class MoAlarmsException extends Exception {

    public MoAlarmsException(String detail) {
        super(detail);
    }
}
