/*
 * Turns the observation and triggering objects given to a recording scanner into numeric ids. The
 * constructor maps the trigger event first, then checks the observation object list. Each entry
 * whose protocol name is MEASUREMENT goes into the measurement id array, and every other entry is
 * looked up in its protocol's event table and its ids are appended to a shared list. The input and
 * the result are then traced through the scanner. Bad input is traced and thrown as
 * InvalidTriggeringObjectException or InvalidObservationObjectListException, so any instance that
 * is built holds a trigger id. The getters expose the three results.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmrec;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.pms.generic.InvalidObservationObjectListException;
import se.elnolia.cello.pms.generic.InvalidTriggeringObjectException;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.BadEventException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MeasurementMessagesEnum;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.ProtocolEvents;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.ProtocolsEnum;

final class PmRecObservations {
    /**
     * Used when the triggering object gives no protocol, and looked up in the ROAM_EVENT_RRC event
     * table.
     */
    static final public String DEFAULT_TRIGGER_EVENT = "RRC_RRC_CONNECTION_SETUP";
    
    // List with items of type int (event ids).
    List controllerObservations = new ArrayList(100);
    
    /**
     * Starts empty so getMeasurements and toString work when no MEASUREMENT entry is given.
     */
    private int[] controllerMeasurements = new int[0];
    
    private int triggerEventId;
    
    private PmRecScanner scanner;
    
    /**
     * Cached from the scanner once and passed unchanged to each protocol's appendObservationData.
     */
    private int scannerType;
    
    PmRecObservations(PmRecScanner scanner, ObservationObject[] ooList, ObservationObject triggeringObject)
    throws InvalidObservationObjectListException,
    InvalidTriggeringObjectException {
        // The scanner must be set first because every mapping step traces through it. The trigger
        // is mapped before the list, so a bad trigger is reported even when the list is also bad.
        this.scanner = scanner;
        this.scannerType = scanner.getScannerType();
        this.triggerEventId = mapTriggerEventId(triggeringObject);
        mapObservationsIds(ooList);
        
        // mapObservationsIds has already rejected a null or empty list and any entry without
        // exactly one non-null instance_list element and a non-empty attribute list, so the
        // indexing below cannot fail.
        if (ooList.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (int j = 0; j < ooList.length; j++) {
                ObservationObject ob = ooList[j];
                sb.append(' ');
                sb.append(ob.instance_list[0]);
                sb.append('{');
                for (int i = 0; i < ob.instance_attribute_list.length; i++) {
                    sb.append(' ');
                    sb.append(ob.instance_attribute_list[i]);
                }
                sb.append(" }");
            }
            scanner.traceGeneral("Observations object list received:" + sb.toString());
        } else {
            scanner.traceGeneral("Observations object list received length is 0 ");
        }
        
        // Traces the mapped ids in the format built by toString.
        scanner.traceGeneral(this.toString());
    }
    
    /**
     * Returns the event id for the trigger protocol and event, or for DEFAULT_TRIGGER_EVENT when
     * no protocol is given. Any failed check is traced and thrown as
     * InvalidTriggeringObjectException.
     */
    private int mapTriggerEventId(ObservationObject triggeringObject)
    throws InvalidTriggeringObjectException {
        String protocol;
        String triggerEvent;
        int eventId;
        
        // A null triggering object is handled like one with no protocols and falls through to the
        // default branch.
        String[] protocols = triggeringObject != null ? triggeringObject.instance_list : null;
        String[] events = triggeringObject != null ? triggeringObject.instance_attribute_list : null;
        
        try {
            // A null or empty instance_list selects the default whatever the attribute list holds.
            // A list such as {"A","B"}, or one whose single element is null, is rejected.
            if ((protocols != null) && (protocols.length != 0)) {
                if ((protocols.length > 1) || (protocols[0] == null)) {
                    scanner.traceExceptionCase("triggering_object.instance_list is invalid. " +
                    "Should be of length 1 and contain a valid protocol name.");
                    throw new InvalidTriggeringObjectException(triggeringObject);
                }
                
                if ((events == null) || (events.length != 1) || (events[0] == null)) {
                    scanner.traceInfo("triggering_object.instance_attribute_list is invalid. " +
                    "Should be of length 1 and contain a valid trigger event name. " +
                    "Throwing InvalidTriggeringObjectException().");
                    throw new InvalidTriggeringObjectException(triggeringObject);
                }
                
                protocol = protocols[0];
                triggerEvent = events[0];
                
                ProtocolsEnum protocolsEnum = ProtocolsEnum.getFromName(protocol);
                
                // The name is accepted only if isKnownProtocolType approves the looked-up value.
                // This path does not test that value for null.
                if (!ProtocolsEnum.isKnownProtocolType(protocolsEnum)) {
                    scanner.traceExceptionCase("triggering_object.instance_list[0] == " + protocol +
                    ". Invalid protocol type.");
                    throw new InvalidTriggeringObjectException(triggeringObject);
                }
                
                ProtocolEvents events1 = protocolsEnum.getEvents();
                
                // Both calls can throw BadEventException, which the catch below turns into
                // InvalidTriggeringObjectException. The same catch also covers the default lookup.
                events1.verifyTriggerEvent(triggerEvent);
                eventId = events1.getEventId(triggerEvent);
            } else {
                // No triggering object given: use the default RRC trigger event
                triggerEvent = DEFAULT_TRIGGER_EVENT;
                ProtocolsEnum p = ProtocolsEnum.ROAM_EVENT_RRC;
                protocol = p.getName();
                eventId = p.getEvents().getEventId(triggerEvent);
            }
        } catch (BadEventException e) {
            scanner.traceInfo("Problem mapping trigger event: " + e.getMessage() + "." +
            " Throwing InvalidTriggeringObjectException().");
            throw new InvalidTriggeringObjectException(triggeringObject);
        }
        scanner.traceGeneral("Trigger event " + protocol + "{" + triggerEvent +
            "} mapped to eventId " + eventId);
        return eventId;
    }
    
    private void mapObservationsIds(ObservationObject oo[])
    throws InvalidObservationObjectListException {
        validateList(oo);
        
        performMapping(oo);
    }
    
    private void validateList(ObservationObject[] ooList)
    throws InvalidObservationObjectListException {
        // The upper bound is the ROAM_EVENT_RRC enum count. A null list, an empty list or a longer
        // list is rejected before any entry is mapped.
        int maxObservationsLen = ProtocolsEnum.ROAM_EVENT_RRC.getNumberOfEnums();
        
        if ((ooList == null) || (ooList.length < 1) || (ooList.length > maxObservationsLen)) {
            scanner.traceInfo("observation_object_list == null or length not within range 1.." +
                maxObservationsLen + "." +
                " Throwing InvalidObservationObjectListException().");
            throw new InvalidObservationObjectListException(ooList);
        }
    }
    
    private void performMapping(ObservationObject[] ooList)
    throws InvalidObservationObjectListException {
        // Entries are mapped in order and the first bad one aborts construction. Ids already
        // appended from earlier entries are never exposed, because the constructor throws.
        for (int i = 0; i < ooList.length; i++) {
            ObservationObject object = ooList[i];
            
            mapObservationObject(object, i);
        }
    }
    
    private void mapObservationObject(ObservationObject object, int i)
    throws InvalidObservationObjectListException {
        // Validation must come first because both branches below index instance_list[0] and read
        // the attribute list.
        validateObservationObject(object, i);
        
        if (isMeasurement(object)) {
            extractMeasurements(object, i);
        } else {
            appendObservations(object, i);
        }
    }
    
    private void validateObservationObject(ObservationObject object, int i)
    throws InvalidObservationObjectListException {
        // Each thrown exception carries only the offending object, not the whole list.
        if (hasInvalidNumberOfProtocols(object)) {
            scanner.traceInfo("observation_object_list[" + i +
                "].instance_list == null or" + " length not within range 1..1." +
                " Throwing InvalidObservationObjectListException().");
            throw new InvalidObservationObjectListException(new
                ObservationObject[] {object});
        }
        
        if (object.instance_list[0] == null) {
            scanner.traceInfo("observation_object_list[" + i +
                "].instance_list[0] was null." +
                " Throwing InvalidObservationObjectListException().");
            throw new InvalidObservationObjectListException(new ObservationObject[] {object});
        }
        
        String[] events = object.instance_attribute_list;
        
        // Each entry must name at least one event or measurement.
        if (events == null || events.length == 0) {
            scanner.traceInfo("instance_attribute_list is null or empty (No events/measurements " +
            "given). Throwing InvalidObservationObjectListException().");
            throw new InvalidObservationObjectListException(new ObservationObject[] {object});
        }
    }
    
    private boolean hasInvalidNumberOfProtocols(ObservationObject object) {
        return object.instance_list == null || object.instance_list.length != 1;
    }
    
    private boolean isMeasurement(ObservationObject object) {
        // This is an exact, case-sensitive match. Any other name is treated as a protocol and
        // looked up in appendObservations.
        return object.instance_list[0].equals("MEASUREMENT");
    }
    
    private void extractMeasurements(ObservationObject object, int i)
    throws InvalidObservationObjectListException {
        String[] measurements = object.instance_attribute_list;
        
        // Too many names are rejected before any lookup. For example, if getMaxNumberOfEnums
        // returns 5, six names fail here.
        validateMeasurementsSize(measurements, object);
        
        try {
            // This assignment replaces the ids from any earlier MEASUREMENT entry, so only the
            // last such entry's ids are kept.
            controllerMeasurements = MeasurementMessagesEnum.getMeasIds(measurements);
        } catch (BadEventException e) {
            scanner.traceInfo("observation_object_list[" + i +
                "].instance_list[0] == " + "MEASUREMENT" +
                ". Problems mapping events to ids:" + e.getMessage() + "." +
                " Throwing InvalidObservationObjectListException().");
            throw new InvalidObservationObjectListException(new
                ObservationObject[] {object});
        }
    }
    
    private void validateMeasurementsSize(
        String[] measurements, ObservationObject object)
    throws InvalidObservationObjectListException {
        if (measurements.length > MeasurementMessagesEnum.getMaxNumberOfEnums()) {
            scanner.traceInfo("The size [" + measurements.length + "] of " +
                    "instance_attribute_list exceeds the limits [" +
                    MeasurementMessagesEnum.getMaxNumberOfEnums() + "]." +
                    " (Too many measurements given)." +
                    " Throwing InvalidObservationObjectListException().");
            throw new InvalidObservationObjectListException(new
                ObservationObject[] {object});
        }
    }
    
    private void appendObservations(ObservationObject object, int i)
    throws InvalidObservationObjectListException {
        String[] events = object.instance_attribute_list;
        String protocol = object.instance_list[0];
        
        ProtocolsEnum protocolsEnum = ProtocolsEnum.getFromName(protocol);
        
        // An unmatched name is rejected by a null test here, unlike the trigger path, which uses
        // isKnownProtocolType.
        validateProtocol(object, i, protocolsEnum);
        
        try {
            // Ids are appended to the shared list, so the ids from several protocol entries build
            // up in list order.
            protocolsEnum.getEvents().appendObservationData(
                events,
                controllerObservations,
                scannerType);
        } catch (BadEventException e) {
            scanner.traceInfo("observation_object_list[" + i +
                "].instance_list[0] == " + protocol + ". Problems mapping events to ids:" +
                e.getMessage() + "." +
                " Throwing InvalidObservationObjectListException().");
            throw new InvalidObservationObjectListException(new
                ObservationObject[] {object});
        }
    }
    
    private void validateProtocol(ObservationObject object, int i,
    ProtocolsEnum protocolsEnum)
    throws InvalidObservationObjectListException {
        if (protocolsEnum == null) {
            scanner.traceInfo("observation_object_list[" + i +
                "].instance_list[0] == " +
                object.instance_list[0] + ". Invalid protocol type." +
                " Throwing InvalidObservationObjectListException().");
            throw new InvalidObservationObjectListException(new
                ObservationObject[] {object});
        }
    }
    
    public int[] getObservations() {
        // Converts the list to an int array through PmUtil on each call.
        return PmUtil.convertToIntArray(controllerObservations);
    }
    
    public int[] getMeasurements() {
        // Returns the field's own array reference.
        return controllerMeasurements;
    }
    
    public int getTriggerEventId() {
        return triggerEventId;
    }
    
    /**
     * Produces two lines, each listing a count and then the ids. For example, observations 5 and 7
     * and no measurements give "observations [len 2]: 5 7", a newline, then "measurements [len
     * 0]:".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        
        sb.append("observations [len ");
        sb.append(controllerObservations.size());
        sb.append("]:");
        
        for(int i = 0; i < controllerObservations.size(); i++) {
            sb.append(' ');
            sb.append(controllerObservations.get(i));
        }
        
        sb.append("\nmeasurements [len ");
        sb.append(controllerMeasurements.length);
        sb.append("]:");
        
        for (int i = 0; i < controllerMeasurements.length; i++) {
            sb.append(' ');
            sb.append(controllerMeasurements[i]);
        }
        
        return sb.toString();
    }
}
