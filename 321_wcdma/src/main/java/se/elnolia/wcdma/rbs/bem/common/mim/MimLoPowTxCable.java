/*
 * Lists the attribute names, bounds and defaults of the "LoPowTxCable" managed-object type as
 * static constants, and marks six of its attributes as mandatory. Two attributes hold NalMo
 * references. The TYPE_ fields are non-final and unassigned here, so they stay null until set
 * elsewhere.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimLoPowTxCable {
	public static final String MOTYPENAME = new String("LoPowTxCable");

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_DLATTENUATION = "dlAttenuation";
	public static final Integer MIN_DLATTENUATION = new Integer(0);
	/**
	 * dlAttenuation has bounds 0 and 160 and no DEFAULT_ constant, and it appears in the mandatory
	 * list.
	 */
	public static final Integer MAX_DLATTENUATION = new Integer(160);
	public static Integer TYPE_DLATTENUATION;

	public static final String ATTRNAME_LOPOWTXCABLEID = "LoPowTxCableId";
	public static String TYPE_LOPOWTXCABLEID;

	public static final String ATTRNAME_AIUCONNECTOR = "aiuConnector";
	public static Integer TYPE_AIUCONNECTOR;

	public static final String ATTRNAME_ELECTRICALDLDELAY = "electricalDlDelay";
	public static final Integer MIN_ELECTRICALDLDELAY = new Integer(0);
	public static final Integer MAX_ELECTRICALDLDELAY = new Integer(10000);
	public static Integer TYPE_ELECTRICALDLDELAY;

	public static final String ATTRNAME_MCPAAUXPLUGINUNITREF = "mcpaAuxPlugInUnitRef";
	public static NalMo TYPE_MCPAAUXPLUGINUNITREF;

	public static final String ATTRNAME_AIUPLUGINUNITREF = "aiuPlugInUnitRef";
	public static NalMo TYPE_AIUPLUGINUNITREF;

	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	/**
	 * alarmStatus is bounded by 0 and 31, defaults to 0 and is not in the mandatory list.
	 */
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
	public static Integer TYPE_ALARMSTATUS;

	public static final String ATTRNAME_MCPACONNECTOR = "mcpaConnector";
	public static Integer TYPE_MCPACONNECTOR;

    
    /**
     * The entries are literals that must equal the ATTRNAME_ values character for character; none
     * of the six has a DEFAULT_ constant in this class.
     */
    public static final String[] ATTRLIST_MANDATORY = {
    												"dlAttenuation"
    												,"aiuConnector"
    												,"electricalDlDelay"
    												,"mcpaAuxPlugInUnitRef"
    												,"aiuPlugInUnitRef"
    												,"mcpaConnector"
    											};

    /**
     * Case-sensitive scan: "mcpaConnector" returns true on the sixth comparison, and "alarmStatus"
     * returns false after all six.
     */
    public static boolean isMandatory(String attrname) {
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrname)) {
                isMandatory = true;
                break;
            }
        }
        return isMandatory;
    }
}
