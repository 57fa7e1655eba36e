/*
 * The constructor is the whole action: it writes one EVENT line with all its fields and additional
 * info to the AlarmManager log. The object keeps no state.
 */
package se.elnolia.cello.faultmanagement;

/**
 * An event of an MO; creating it sends it.
 */
public class Event {

    public Event(String objectClass, String managedObjectInstance, String eventType, String eventTime,
            String specificEvent, String additionalText, AdditionalInfo[] additionalInfo) {
        AlarmManager.log("EVENT " + objectClass + " " + managedObjectInstance + " " + eventType + " " + eventTime + " "
                + specificEvent + " " + additionalText + AlarmManager.text(additionalInfo));
    }
}
