package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Names for the OptoCommCable MO. It has no mandatory attribute.
 */
public class MimOptoCommCable {

	//- MOC - OptoCommCable
	// Represents an optical communication cable.
	public static final String MOTYPENAME =  new String("OptoCommCable");

	// alarmStatus
	// Represents the alarm status information of a managed object. Possible alarm status that can exist
	// simultaneously for a managed object are underRepair, logicalProblem, warning, indeterminate and
	// criticalAlarm.
	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	/**
	 * 0 to 31 covers five bits, one for each status that the comment says can be set at the same
	 * time (31 = 0b11111).
	 */
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
	public static Integer TYPE_ALARMSTATUS;


	// userLabel
	// User text string associated with the MO.
	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	// OptoCommCableId
	// RDN attribute of MO OptoCommCable.
	public static final String ATTRNAME_OPTOCOMMCABLEID = "OptoCommCableId";
	public static String TYPE_OPTOCOMMCABLEID;


	// Attribute list containing all mandatory attributes
	public static final String ATTRLIST_MANDATORY[] =  {
	};
	/**
	 * Returns false for any input, null included, since the mandatory list is empty.
	 */
	public static boolean isMandatory(String aAttrName){
		boolean isMandatory = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(aAttrName)){
				isMandatory = true;
				break;
			}
		}
		return isMandatory;
	}
}
