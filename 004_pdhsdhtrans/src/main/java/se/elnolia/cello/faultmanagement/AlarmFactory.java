/*
 * Keeps the node's active alarms in one shared map keyed by full distinguished name and specific
 * problem, in raise order. createAlarm adds an entry and refuses a key that is already present.
 * UpdatableAlarm.clear removes the entry again through remove, and size counts what is left. Every
 * access locks the map itself, so raising, clearing and counting from several threads see a
 * consistent list.
 */
package se.elnolia.cello.faultmanagement;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Raises alarms; holds the list of active alarms.
 */
public final class AlarmFactory {

    private static final AlarmFactory instance = new AlarmFactory();

    private final Map<String, UpdatableAlarm> active = new LinkedHashMap<String, UpdatableAlarm>();

    public static AlarmFactory getInstance() {
        return instance;
    }

    private AlarmFactory() {
    }

    /**
     * Raises an alarm on the MO.
     *
     * @throws AlarmDuplicatedException when the MO has that alarm (specific problem) raised
     */
    public UpdatableAlarm createAlarm(String moTypeName, String fullDistinguishedName, String eventType,
            String eventTime, String probableCause, String perceivedSeverity, String specificProblem,
            String additionalText, AdditionalInfo[] additionalInfo, int[] eventIds, boolean isSecondaryAlarm)
            throws AlarmDuplicatedException {
        // Example: name "A=1,B=2" and problem "LOS" give the key "A=1,B=2 LOS"; the same pair
        // raised again is refused until it is cleared.
        String key = fullDistinguishedName + " " + specificProblem;
        UpdatableAlarm alarm;
        // The duplicate check and the put share one lock, so two concurrent raises of the same key
        // cannot both succeed. The log line is written after the lock is released.
        synchronized (active) {
            if (active.containsKey(key)) {
                throw new AlarmDuplicatedException(key);
            }
            alarm = new UpdatableAlarm(key, additionalInfo);
            active.put(key, alarm);
        }
        AlarmManager.log("ALARM RAISED " + key + " (" + perceivedSeverity + ", " + probableCause + ") "
                + additionalText + AlarmManager.text(additionalInfo));
        return alarm;
    }

    void remove(UpdatableAlarm alarm) {
        synchronized (active) {
            // Removal is by key, so clearing one alarm frees its MO and specific problem for a new
            // raise.
            active.remove(alarm.getKey());
        }
    }

    /**
     * @return the number of active alarms
     */
    public int size() {
        synchronized (active) {
            return active.size();
        }
    }
}
