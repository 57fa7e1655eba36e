package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This class describes the TrxRfCable M.O.: attribute names, limits, defaults
 * and types. trxPlugInUnitRef and aiuPlugInUnitRef reference the TRX board and
 * the AIU connected by the cable.
 */
public class MimTrxRfCable {
	/** Name of M.O. class */
	public static final String MOTYPENAME = new String("TrxRfCable");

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

	/** Attributename of dlAttenuation */
	public static final String ATTRNAME_DLATTENUATION = "dlAttenuation";

	/** Minimum value for dlAttenuation */
	public static final Integer MIN_DLATTENUATION = new Integer(0);

	/** Maximum value for dlAttenuation */
	public static final Integer MAX_DLATTENUATION = new Integer(160);

	/** Type of dlAttenuation */
	public static Integer TYPE_DLATTENUATION;

	/** Attributename of aiuConnector */
	public static final String ATTRNAME_AIUCONNECTOR = "aiuConnector";

	/** Type of aiuConnector */
	public static Integer TYPE_AIUCONNECTOR;

	/** Attributename of electricalDlDelay */
	public static final String ATTRNAME_ELECTRICALDLDELAY = "electricalDlDelay";

	/** Minimum value for electricalDlDelay */
	public static final Integer MIN_ELECTRICALDLDELAY = new Integer(0);

	/** Maximum value for electricalDlDelay */
	public static final Integer MAX_ELECTRICALDLDELAY = new Integer(10000);

	/** Type of electricalDlDelay */
	public static Integer TYPE_ELECTRICALDLDELAY;

	/** Attributename of trxPlugInUnitRef */
	public static final String ATTRNAME_TRXPLUGINUNITREF = "trxPlugInUnitRef";

	/** Type of trxPlugInUnitRef */
	public static NalMo TYPE_TRXPLUGINUNITREF;

	/** Attributename of aiuPlugInUnitRef */
	public static final String ATTRNAME_AIUPLUGINUNITREF = "aiuPlugInUnitRef";

	/** Type of aiuPlugInUnitRef */
	public static NalMo TYPE_AIUPLUGINUNITREF;

	/** Attributename of TrxRfCableId */
	public static final String ATTRNAME_TRXRFCABLEID = "TrxRfCableId";

	/** Type of TrxRfCableId */
	public static String TYPE_TRXRFCABLEID;

	/** Attributename of alarmStatus */
	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

	/** Minimum value for alarmStatus */
	public static final Integer MIN_ALARMSTATUS = new Integer(0);

	/** Maximum value for alarmStatus */
	public static final Integer MAX_ALARMSTATUS = new Integer(31);

	/** Default value for alarmStatus */
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

	/** Type of alarmStatus */
	public static Integer TYPE_ALARMSTATUS;

	/** Attributename of trxConnector */
	public static final String ATTRNAME_TRXCONNECTOR = "trxConnector";

	/** Type of trxConnector */
	public static Integer TYPE_TRXCONNECTOR;

	/** List of attributenames where mandatory set to true. */
	public static final String[] ATTRLIST_MANDATORY = { "dlAttenuation",
			"aiuConnector", "electricalDlDelay", "trxPlugInUnitRef",
			"aiuPlugInUnitRef", "trxConnector" };

	/**
	 * Check whether an attribute is mandatory at creation or not.
	 * 
	 * @param attrName
	 *            name of the attribute
	 * @return true if attribute is mandatory, false otherwise.
	 */
	public static boolean isMandatory(String attrName) {
		// False unless attrName is one of the six names listed in ATTRLIST_MANDATORY.
		boolean mandatory = false;
		int attribute = 0;

		// Example: isMandatory(ATTRNAME_DLATTENUATION) finds "dlAttenuation" at index 0 and
		// returns true. isMandatory(ATTRNAME_USERLABEL) scans all six entries and returns false,
		// as do alarmStatus and TrxRfCableId.
		for (attribute = 0; attribute < ATTRLIST_MANDATORY.length; attribute++) {
			// The comparison is case-sensitive, so "DlAttenuation" returns false. A null attrName
			// also returns false, because it is only ever the argument to equals.
			if (ATTRLIST_MANDATORY[attribute].equals(attrName)) {
				mandatory = true;

				// There are at most six comparisons. Stopping on the first hit is fine, since a
				// repeated entry gives the same answer.
				break;
			}
		}

		return mandatory;
	}
}
