/*
 * Checks a list of observation objects and turns it into two int arrays: event ids from the known
 * protocols, and measurement ids from an entry named MEASUREMENT. create first checks the list
 * size. It then walks each entry, which must name exactly one instance, and drops, maps or appends
 * that entry's attribute list. If measurements are not supported, a MEASUREMENT entry is cleared
 * in the caller's own objects rather than rejected. Every malformed entry is traced and raised as
 * InvalidObservationObjectListException, and a result is built only if at least one event or
 * measurement remains.
 */
package se.elnolia.wcdma.rnc.roam.roam_gpeh;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.pms.generic.InvalidObservationObjectListException;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.BadEventException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MeasurementMessagesEnum;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.ProtocolsEnum;

final class GPEHControllerEvents {
	/**
	 * Null when no MEASUREMENT entry was accepted, so callers of getMeasurements must handle null.
	 */
	private int[] controllerMeasurements;
	/**
	 * Event ids of all protocol entries together, in the order appendObservationData added them.
	 */
	private int[] controllerEventIds;
	
	protected GPEHControllerEvents(final int[] eventIds, final int[] measurementIds) {
		this.controllerEventIds = eventIds;
		this.controllerMeasurements = measurementIds; 
	}

	// Returns the event ids collected from the observation objects.
	public int[] getIntArray() {
		return controllerEventIds;
	}
	
	public int[] getMeasurements() {
		return controllerMeasurements;
	}

	/** This method creates a GPEHControllerEvents containing the event ids of the known protocols
	 * and the measurement ids given in the observation objects.
	 * @param implementerInfo The String representing implementor, doing the call.
	 * @param list A list of observation objects.
	 * @param supportsMeasurements True if measurement events are supported, false if not.
	 * @return Created event structure.
	 * @throws InvalidObservationObjectListException If list does not contain the right data. 
	 */
	public static GPEHControllerEvents create(final String implementerInfo, final ObservationObject[] list, final boolean supportsMeasurements) throws InvalidObservationObjectListException {

		// Runs before the loop, so list is non-null and holds an allowed number of entries when it
		// is indexed below.
		validateOOListLength(implementerInfo, list);

		// Shared by every protocol entry, so ids from all of them build up in one list.
		final List eventList = new ArrayList(100);
		// If more than one MEASUREMENT entry is present, only the ids of the last one are kept.
		int[] measurements = null;
		int index = 0;
		for (index = 0;index < list.length;index++) {
			ObservationObject obsObj = list[index];
			if ((obsObj.instance_list == null) || (obsObj.instance_list.length != 1)) {
				PmTrace.info(CLASS, implementerInfo + ": "
						+ "observation_object_list[" + index + "].instance_list == null or length not within range 1..1,"
						+ " throwing InvalidObservationObjectListException()");
				throw new InvalidObservationObjectListException(list);
			}
			final String protocolName = obsObj.instance_list[0];
			// Looked up for every entry, but the result is used only for entries other than
			// MEASUREMENT.
			final ProtocolsEnum protocol = ProtocolsEnum.getFromName(protocolName); 
			final boolean isMeasurement = "MEASUREMENT".equals(protocolName);
			
			// A dropped entry adds nothing, so a list holding only MEASUREMENT with
			// supportsMeasurements false fails the empty check after the loop.
			if (isMeasurement && !supportsMeasurements) {
				//Discard measurements from the filter as they can't be used when legacy GPEH is turned on.
				obsObj.instance_list = ZERO_LENGTH_STRING_ARRAY;
				obsObj.instance_attribute_list = ZERO_LENGTH_STRING_ARRAY;
				
				PmTrace.info(CLASS, "The measurements from observation_object_list[" + index + "].instance_attribute_list "
						+ "for " + "MEASUREMENT" + " protocol are not applicable for legacy GPEH and were removed from the filter.");

			} else { 

				// MEASUREMENT is not a protocol type, so it is excused from this check.
				if (!isMeasurement && !ProtocolsEnum.isKnownProtocolType(protocol)) {
					PmTrace.info(CLASS,  implementerInfo	+ ": "
										+ "observation_object_list[" + index + "].instance_list[0] == " + protocolName 
										+ ". Unknown protocol type."
										+ " Throwing InvalidObservationObjectListException()");
					throw new InvalidObservationObjectListException(list);
				}

				final String[] instanceAttributeList = obsObj.instance_attribute_list;
				if (instanceAttributeList == null || instanceAttributeList.length == 0) {
					PmTrace.info(CLASS,   implementerInfo
										+ ": "
										+ "instance_attribute_list = 0 (No events given) for "
										+ protocolName + "."
										+ " throwing InvalidObservationObjectListException()");
					throw new InvalidObservationObjectListException(list);
				}

				if (isMeasurement) {
					try {
						measurements = MeasurementMessagesEnum.getMeasIds(instanceAttributeList);
					} catch (BadEventException e) {
						PmTrace.info(CLASS,	implementerInfo + "observation_object_list[" + index + "].instance_list[0] == " 
											+ "MEASUREMENT" 
											+ ". Problems mapping measurements to ids:" + e.getMessage() + "." 
											+ " Throwing InvalidObservationObjectListException().");
						throw new InvalidObservationObjectListException(list);
					}
				} else {
					try {
						// Maps the attribute names to ids for this protocol and appends them to
						// eventList; a name that cannot be mapped rejects the whole list.
						protocol.getEvents().appendObservationData(instanceAttributeList, eventList, 0);
					} catch (BadEventException e) {
						PmTrace.info(CLASS, 
									 "Problems with observationList: " + e.getMessage() 
									 + ". Throwing InvalidObservationObjectListException()");
						throw new InvalidObservationObjectListException(list);
					}
				}
			}

		}
		
		// Example: with supportsMeasurements false and a list holding only a MEASUREMENT entry,
		// measurements stays null and eventList stays empty, so this throws.
		if (measurements == null && eventList.isEmpty()) {
			PmTrace.info(CLASS,	implementerInfo
								+ ": "
								+ "observation_object_list does not contain valid measurements or events"
								+ " throwing InvalidObservationObjectListException()");
			throw new InvalidObservationObjectListException(list);
		}

		final int[] eventIds = PmUtil.convertToIntArray(eventList);

		return new GPEHControllerEvents(eventIds, measurements);
	}

	private static void validateOOListLength(final String implementerInfo, final ObservationObject[] list) throws InvalidObservationObjectListException {
		
		// Allows one entry beyond the number of known protocols, e.g. 5 known protocols give an
		// allowed range of 1..6.
		final int maxLength = ProtocolsEnum.nIfKnownProtocols() + 1; 
		
		if (list == null) {
			PmTrace.info(CLASS,   implementerInfo
								+ ": "
								+ "observation_object_list == null."
								+ " Throwing InvalidObservationObjectListException()");
			throw new InvalidObservationObjectListException(list);
		}
		
		// An empty array is rejected here, so the loop in create always sees at least one entry.
		if (list.length < 1 || list.length > maxLength) {
			PmTrace.info(CLASS,   implementerInfo
								+ ": "
								+ "length " + list.length + " not within range 1.." 
								+ maxLength  
								+ "."
								+ " Throwing InvalidObservationObjectListException()");
			throw new InvalidObservationObjectListException(list);
		}
	}
	
	/**
	 * Resolved when the class is initialised; the trace calls use it to tag their messages.
	 */
	private static final Class CLASS = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerEvents");
	/**
	 * Shared empty array put in place of the attribute lists of dropped MEASUREMENT entries.
	 */
	private static final String[] ZERO_LENGTH_STRING_ARRAY = new String[] {};

	/** Loads a class from the class name supplied.
	 * @param cName Class name.
	 * @return Class object.
	 */
	static Class loadClass(final String cName) {
		try {
			return Class.forName(cName);
		} catch (ClassNotFoundException e) {
			// Rethrown as an Error so the static field initialiser needs no checked-exception
			// handling.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
