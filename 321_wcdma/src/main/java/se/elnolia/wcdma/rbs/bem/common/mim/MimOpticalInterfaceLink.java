package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Names for the OpticalInterfaceLink MO. Its four connector and reference attributes are
 * mandatory, and none of them declares a DEFAULT_ constant here.
 */
public class MimOpticalInterfaceLink {

	//- MOC - OpticalInterfaceLink
	// Represents an optical interface link.
	public static final String MOTYPENAME =  new String("OpticalInterfaceLink");

	// objectBConnector
	// The connector on the B side of this link.
	public static final String ATTRNAME_OBJECTBCONNECTOR = "objectBConnector";
	public static Integer TYPE_OBJECTBCONNECTOR;


	// userLabel
	// User text string associated with the MO.
	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	// connectedToObjectBRef
	// Reference to the object connected to the B side of this link.
	public static final String ATTRNAME_CONNECTEDTOOBJECTBREF = "connectedToObjectBRef";
	public static NalMo TYPE_CONNECTEDTOOBJECTBREF;


	// connectedToObjectARef
	// Reference to the object connected to the A side of this link.
	public static final String ATTRNAME_CONNECTEDTOOBJECTAREF = "connectedToObjectARef";
	public static NalMo TYPE_CONNECTEDTOOBJECTAREF;


	// objectAConnector
	// The connector on the A side of this link.
	public static final String ATTRNAME_OBJECTACONNECTOR = "objectAConnector";
	public static Integer TYPE_OBJECTACONNECTOR;


	// alarmStatus
	// Represents the AlarmStatus information of a managed object. Possible alarm status of a managed
	// object are underRepair, logicalProblem, warning, indeterminate and criticalAlarm.
	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	/**
	 * 0 to 31 is the five-bit span of the five listed statuses. The default of 0 lies inside it.
	 */
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
	public static Integer TYPE_ALARMSTATUS;


	// OpticalInterfaceLinkId
	// RDN attribute of MO OpticalInterfaceLink.
	public static final String ATTRNAME_OPTICALINTERFACELINKID = "OpticalInterfaceLinkId";
	public static String TYPE_OPTICALINTERFACELINKID;


	// Attribute list containing all mandatory attributes
	public static final String ATTRLIST_MANDATORY[] =  {
		"objectBConnector",
		"connectedToObjectBRef",
		"connectedToObjectARef",
		"objectAConnector"
	};
	/**
	 * The list holds string literals, not the ATTRNAME_ constants. If one of those attribute names
	 * changes, the list must change with it, or this method stops matching that name. Matching is
	 * exact and case-sensitive, and null gives false.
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
