package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This class describes traffic management queue: attribute names, limits,
 * defaults and types of the TrafficManagementQueue M.O. class.
 */
public class MimTrafficManagementQueue {
	/** Name of M.O. class */
	public static final String MOTYPENAME = new String("TrafficManagementQueue");

	/** Attributename of userLabel */
	public static final String ATTRNAME_USERLABEL = "userLabel";

	/** Minimum length for userLabel */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	/** Maximum length for userLabel */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	/** Default for userLabel */
	public static final String DEFAULT_USERLABEL = new String("");

	/** Type of userLabel */
	public static String TYPE_USERLABEL;

	/** Attributename of reservedBy */
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";

	/** Type of reservedBy */
	public static NalMo[] TYPE_RESERVEDBY;

	/** Attributename of queueLength */
	public static final String ATTRNAME_QUEUELENGTH = "queueLength";

	/** Minimum value for queueLength */
	public static final Integer MIN_QUEUELENGTH = new Integer(0);

	/** Maximum value for queueLength */
	public static final Integer MAX_QUEUELENGTH = new Integer(6000000);

	/** Default value for queueLength */
	public static final Integer DEFAULT_QUEUELENGTH = new Integer(8192);

	/** Type of queueLength */
	public static Integer TYPE_QUEUELENGTH;

	/** Attributename of queueWeight */
	public static final String ATTRNAME_QUEUEWEIGHT = "queueWeight";

	/** Minimum value for queueWeight */
	public static final Integer MIN_QUEUEWEIGHT = new Integer(1);

	/** Maximum value for queueWeight */
	public static final Integer MAX_QUEUEWEIGHT = new Integer(100);

	/** Default value for queueWeight */
	public static final Integer DEFAULT_QUEUEWEIGHT = new Integer(1);

	/** Type of queueWeight */
	public static Integer TYPE_QUEUEWEIGHT;

	/** Attributename of pmQueueOutPackets */
	public static final String ATTRNAME_PMQUEUEOUTPACKETS = "pmQueueOutPackets";

	/** Type of pmQueueOutPackets */
	public static Long TYPE_PMQUEUEOUTPACKETS;

	/** Attributename of queueOccupancyPercentage */
	public static final String ATTRNAME_QUEUEOCCUPANCYPERCENTAGE = "queueOccupancyPercentage";

	/** Minimum value for queueOccupancyPercentage */
	public static final Integer MIN_QUEUEOCCUPANCYPERCENTAGE = new Integer(
			Integer.MIN_VALUE);

	/** Maximum value for queueOccupancyPercentage */
	public static final Integer MAX_QUEUEOCCUPANCYPERCENTAGE = new Integer(
			Integer.MAX_VALUE);

	/** Type of queueOccupancyPercentage */
	public static Integer TYPE_QUEUEOCCUPANCYPERCENTAGE;

	/** Attributename of queueOccupancyPackets */
	public static final String ATTRNAME_QUEUEOCCUPANCYPACKETS = "queueOccupancyPackets";

	/** Minimum value for queueOccupancyPackets */
	public static final Integer MIN_QUEUEOCCUPANCYPACKETS = new Integer(
			Integer.MIN_VALUE);

	/** Maximum value for queueOccupancyPackets */
	public static final Integer MAX_QUEUEOCCUPANCYPACKETS = new Integer(
			Integer.MAX_VALUE);

	/** Type of queueOccupancyPackets */
	public static Integer TYPE_QUEUEOCCUPANCYPACKETS;

	/** Attributename of pmQueueDroppedPackets */
	public static final String ATTRNAME_PMQUEUEDROPPEDPACKETS = "pmQueueDroppedPackets";

	/** Minimum value for pmQueueDroppedPackets */
	public static final Integer MIN_PMQUEUEDROPPEDPACKETS = new Integer(
			Integer.MIN_VALUE);

	/** Maximum value for pmQueueDroppedPackets */
	public static final Integer MAX_PMQUEUEDROPPEDPACKETS = new Integer(
			Integer.MAX_VALUE);

	/** Type of pmQueueDroppedPackets */
	public static Integer TYPE_PMQUEUEDROPPEDPACKETS;

	/** Attributename of pmQueueOutOctets */
	public static final String ATTRNAME_PMQUEUEOUTOCTETS = "pmQueueOutOctets";

	/** Type of pmQueueOutOctets */
	public static Long TYPE_PMQUEUEOUTOCTETS;

	/** Attributename of TrafficManagementQueueId */
	public static final String ATTRNAME_TRAFFICMANAGEMENTQUEUEID = "TrafficManagementQueueId";

	/** Type of TrafficManagementQueueId */
	public static String TYPE_TRAFFICMANAGEMENTQUEUEID;

	/** Attributename of pmQueueDroppedOctets */
	public static final String ATTRNAME_PMQUEUEDROPPEDOCTETS = "pmQueueDroppedOctets";

	/** Minimum value for pmQueueDroppedOctets */
	public static final Integer MIN_PMQUEUEDROPPEDOCTETS = new Integer(
			Integer.MIN_VALUE);

	/** Maximum value for pmQueueDroppedOctets */
	public static final Integer MAX_PMQUEUEDROPPEDOCTETS = new Integer(
			Integer.MAX_VALUE);

	/** Type of pmQueueDroppedOctets */
	public static Integer TYPE_PMQUEUEDROPPEDOCTETS;

	/** List of attributenames where mandatory set to true. */
	public static final String[] ATTRLIST_MANDATORY = {

	};

	/**
	 * Check whether an attribute is mandatory at creation or not.
	 * 
	 * @param attrName
	 *            name of the attribute
	 * @return true if attribute is mandatory, false otherwise.
	 */
	public static boolean isMandatory(String attrName) {
		// Starts false, so a name not found in the list is reported as not mandatory. While the
		// list is empty, that covers every name.
		boolean mandatory = false;
		// The index is declared outside the loop but never read after it; only the flag carries
		// the result.
		int attribute = 0;

		// ATTRLIST_MANDATORY is empty for this class, so the loop body never runs and every name
		// returns false, including queueLength, queueWeight and TrafficManagementQueueId. Adding a
		// name to that list is what makes this method report it as mandatory.
		for (attribute = 0; attribute < ATTRLIST_MANDATORY.length; attribute++) {
			// The list entry is the receiver of equals, so a null attrName gives false instead of
			// throwing. The match is exact and case-sensitive: "QueueLength" does not match
			// "queueLength".
			if (ATTRLIST_MANDATORY[attribute].equals(attrName)) {
				mandatory = true;

				// Stopping at the first hit is enough, since a repeated name in the list would
				// give the same answer.
				break;
			}
		}

		return mandatory;
	}
}
