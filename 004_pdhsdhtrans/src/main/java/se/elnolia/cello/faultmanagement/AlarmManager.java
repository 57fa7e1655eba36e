/*
 * Holds the node-wide fault management state in static singletons: a repository of alarm and event
 * definitions by number, a Reporter that turns an event number into a logged line, and an
 * in-memory log of events and alarm changes. AlarmFactory, UpdatableAlarm and Event all write
 * through log, which appends under the list's lock and also passes each entry to MessageLog.
 * getLog hands out a copy. An event number must be registered before reportEvent is called with
 * it, or the call throws.
 */
package se.elnolia.cello.faultmanagement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The node's fault management: the alarm and event definitions that the Mopplets register, the
 * list of active alarms, and the log of the events and alarm changes sent.
 */
public final class AlarmManager {

    /**
     * The alarm and event definitions, by number.
     */
    public static final class DefinitionRepository {

        /**
         * Each alarm definition is an array of name, event type, probable cause and severity, in
         * that order. Registering an id again replaces the earlier entry, in both maps.
         */
        private final Map<Integer, String[]> alarms = new HashMap<Integer, String[]>();
        private final Map<Integer, String> events = new HashMap<Integer, String>();

        DefinitionRepository() {
        }

        /**
         * @param name the alarm's specific problem
         * @param eventType, probableCause, perceivedSeverity the alarm's X.733 fields
         */
        public synchronized void registerAlarmDef(int id, String name, String eventType, String probableCause,
                String perceivedSeverity) {
            alarms.put(Integer.valueOf(id), new String[] { name, eventType, probableCause, perceivedSeverity });
        }

        public synchronized void registerEventDef(int id, String name) {
            events.put(Integer.valueOf(id), name);
        }

        /**
         * @return the name of the event, or null when it is not defined
         */
        public synchronized String getEventName(int id) {
            return events.get(Integer.valueOf(id));
        }

        /**
         * @return name, event type, probable cause and severity of the alarm, or null
         */
        public synchronized String[] getAlarmDef(int id) {
            // Returns the stored array itself, not a copy, so changing it changes the registered
            // definition.
            return alarms.get(Integer.valueOf(id));
        }
    }

    /**
     * Sends events of MOs.
     */
    public static final class Reporter {

        Reporter() {
        }

        /**
         * Sends the event of that number for mo.
         *
         * @throws IllegalArgumentException when no event of that number is defined
         */
        public void reportEvent(int eventId, ManagedObject mo, String additionalText, String specificEvent,
                AdditionalInfo[] additionalInfo) {
            // The lookup comes first, so an undefined number fails before anything is logged.
            String name = definitions.getEventName(eventId);
            if (name == null) {
                throw new IllegalArgumentException("undefined event " + eventId);
            }
            // mo must not be null, because its full distinguished name is part of the entry.
            log("EVENT " + name + " " + mo.getFullDistinguishedName() + " " + additionalText + " " + specificEvent
                    + text(additionalInfo));
        }
    }

    private static final DefinitionRepository definitions = new DefinitionRepository();

    private static final Reporter reporter = new Reporter();

    private static final List<String> log = new ArrayList<String>();

    private AlarmManager() {
    }

    public static DefinitionRepository getDefinitionRepository() {
        return definitions;
    }

    public static Reporter getReporter() {
        return reporter;
    }

    static String text(AdditionalInfo[] additionalInfo) {
        StringBuffer sb = new StringBuffer();
        // A null array gives an empty string. Each element is preceded by one space, so elements x
        // and y give " x y".
        for (int i = 0; additionalInfo != null && i < additionalInfo.length; i++) {
            sb.append(' ').append(additionalInfo[i]);
        }
        return sb.toString();
    }

    static void log(String entry) {
        synchronized (log) {
            log.add(entry);
        }
        // MessageLog is called after the list's lock is released, so it never runs while holding
        // that lock.
        MessageLog.info(AlarmManager.class, entry);
    }

    /**
     * @return the events and alarm changes sent, oldest first
     */
    public static List<String> getLog() {
        synchronized (log) {
            // Returns a copy, so a caller can iterate it while other threads keep logging.
            return new ArrayList<String>(log);
        }
    }
}
