package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Used for finding the id of the events in the MIBs that roam_pm supports.
 *
 */

public final class ProtocolEvents {

    /**
     * The events in here. Keys are String, values are EventProperties.
     */
    private Map events = new HashMap();

    /**
     * Constructor for internal use in ProtocolsEnum, only for internal initialization!
     *
     * @param theEvents
     *            Initialization data (events) comes from here.
     */
    ProtocolEvents(final EventProperties[] theEvents) {
        // Events are keyed by name. A repeated name replaces the earlier entry, so the last one in
        // the array wins.
        for (int i = 0; i < theEvents.length; i++) {
            events.put(theEvents[i].getName(), theEvents[i]);
        }
    }

    /**
     * Gets events information.
     *
     * @param name
     *            Name of event.
     * @return EventProperties.
     * @throws BadEventException
     *             - when event name is not found.
     */
    private EventProperties getEventProperties(final String name) throws BadEventException {
        EventProperties event = (EventProperties) events.get(name);
        if (event == null) {
            // Every lookup failure is traced before the exception is thrown, so callers need not
            // trace it again.
            PmTrace.exceptionCase(getClass(), "Unknown event string received: " + name);
            throw new BadEventException(name, "Event not found");
        }
        return event;
    }

    /**
     * Gets id for specific event.
     *
     * @param name
     *            Name of event.
     * @return Specific id of event.
     * @throws BadEventException
     *             - when event name is not found.
     */
    public final int getEventId(final String name) throws BadEventException {
        return getEventProperties(name).getId();
    }


    /**
     * Appends, for each given event, its id, -1 and its action level for the scanner type
     * to the end of the given list.
     *
     * @param eventNames
     *            The events.
     * @param list
     *            The list to append observation data to.
     * @param smmoi
     *            the scanner type
     * @throws BadEventException
     *             - if event name is not found or not valid for the scanner type.
     */
    public void appendObservationData(final String[] eventNames, final List list, final int smmoi) throws BadEventException {
        for (int i = 0; i < eventNames.length; i++) {
            String name = eventNames[i];
            EventProperties event = getEventProperties(name);

            // An action level of -1 marks the event as not usable for this scanner type.
            if (event.getActionLevelForScannerType(smmoi) == -1) {
                PmTrace.exceptionCase(getClass(), "event not valid for this scanner type: " + name);
                throw new BadEventException(name, "event not valid for scanner type " + smmoi);
            }

            // Each event adds three entries in the order id, -1, action level, so two events add
            // six. Events are checked one at a time, so if a later event fails, the entries for
            // the earlier events are already in the list.
            list.add(new Integer(event.getId()));
            list.add(new Integer(-1));
            list.add(new Integer(event.getActionLevelForScannerType(smmoi)));
        }
    }

    /**
     * Verifies that the event can be used as a trigger event.
     *
     * @param eventName
     *            Name of the event.
     * @throws BadEventException
     *             - if event name is not found or is not a possible trigger event.
     */
    public void verifyTriggerEvent(final String eventName) throws BadEventException {
        EventProperties event = getEventProperties(eventName);

        // Only events flagged as possible triggers pass. Any other event is traced and rejected.
        if (!event.isTriggerPossible()) {
            PmTrace.exceptionCase(getClass(), "not a possible trigger event: " + eventName);
            throw new BadEventException(eventName, "not a possible trigger event");
        }
    }

    /**
     * Returns a readable representation of the instance.
     *
     * @return A readable representation of the instance.
     */
    public String toString() {
        return new StringBuffer().append("ProtocolEvents: numEvents=").append(events.size()).toString();
    }
}
