package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * 
 * Class for the MO type RbsSynchronization.
 * <br><br>
 * Related MO types:
 * <ul>
 * <li>RbsSynchRef
 * 
 *
 */
public class MimRbsSynchronization {
	
	/** 
	 * MO Type Name 
	*/
	public static final String MOTYPENAME = new String("RbsSynchronization");

	/** 
	 * userLabel attribute
	 * <br>"Free text, max 128 characters", 
	*/
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 128 
	*/
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 128 
	*/
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	
	/** 
	 * Type: String 
	*/
	public static final String DEFAULT_USERLABEL = new String("");
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 128 
	*/
	public static String TYPE_USERLABEL;
	/** 
	 * masterTu attribute
	 * <br>"Indicates the master tu (i.e. the tu that currently delivers the timing signal to the RBS)", 
	*/
	public static final String ATTRNAME_MASTERTU = "masterTu";
	/** 
	 * Type: Integer 
	 * <br><b>Value list type values:</b>
	<br><li> TU_SLOT_A = 1
	<br><li> TU_SLOT_B = 2
	<br>
	*/
	public static Integer TYPE_MASTERTU;
	/** 
	 * timDeviceRef2 attribute
	 * <br>"FDN of MO, which gives access to timer device for transfer unit B (TU B). On multi TU configurations this attribute shall be used instead of timDeviceRef1.", 
	*/
	public static final String ATTRNAME_TIMDEVICEREF2 = "timDeviceRef2";
	/** 
	 * Type: NalMo 
	*/
	public static NalMo TYPE_TIMDEVICEREF2;
	/** 
	 * timDeviceRef1 attribute
	 * <br>"FDN of MO, which gives access to timer device for transfer unit A (TU A).", 
	*/
	public static final String ATTRNAME_TIMDEVICEREF1 = "timDeviceRef1";
	/** 
	 * Type: NalMo 
	*/
	public static NalMo TYPE_TIMDEVICEREF1;
	/** 
	 * nodeIsSynchronized attribute
	 * <br>"Indicates if the RBS is locked to external timing signal.", 
	*/
	public static final String ATTRNAME_NODEISSYNCHRONIZED = "nodeIsSynchronized";
	/** 
	 * Type: Boolean 
	*/
	public static Boolean TYPE_NODEISSYNCHRONIZED;
	/** 
	 * alarmStatus attribute
	 * <br>Valid combinations:
0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 128.

See the general description in the Synchronization MO description for more information., 
	*/
	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 31 
	*/
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 31 
	*/
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	
	/** 
	 * Type: Integer 
	*/
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 31 
	<br><b>Enumeration values</b>
	<br><li> OK = 0x00 = 0 
	<br><li> T_MASK = 0x03 = 3 <br>&nbsp;&nbsp;<li>Only valid on multiple Timer Unit configuration.
	<br><li> A_MASK = 0x0C = 12 <br>&nbsp;&nbsp;<li>Only valid on multiple Timer Unit configuration.
	<br><li> M_MASK = 0x30 = 48 <br>&nbsp;&nbsp;<li>Only valid on multiple Timer Unit configuration.
	<br><li> LOS = 0x02 = 2 <br>&nbsp;&nbsp;<li>(Loss of Signal) Indicates that no signal is received on the interface relevant to the current configuration.
	<br><li> ALOS = 0x0A = 10 <br>&nbsp;&nbsp;<li>(Antenna Loss of Signal) Indicates that no signal is received on the antenna interface.
	<br><li> MLOS = 0x20= 32 <br>&nbsp;&nbsp;<li>(Master Loss Of Signal) Indicates that the timer device, currently delivering the timing signal, is missing its reference signal.
	<br><li> TNA = 0x01 = 1 <br>&nbsp;&nbsp;<li>(Timer Not Available) Indicates that a locked timer unit is not installed in the RBS cabinet.
	<br><li> ANA = 0x08 = 8 <br>&nbsp;&nbsp;<li>(Antenna Device Not Available) Indicates that a locked RF_CPRI_SYNCH_UNIT is not operational.
	<br><li> MNA = 0x10 = 16 <br>&nbsp;&nbsp;<li>(Master Not Available) Indicates that the timer device, currently delivering the timing signal, and configured to the RbsSync MO, is not operational.
	<br>
	*/
	public static Integer TYPE_ALARMSTATUS;
	/** 
	 * RbsSynchronizationId attribute
	 * <br>"Defines the identity of the MO. Always 1.", 
	*/
	public static final String ATTRNAME_RBSSYNCHRONIZATIONID = "RbsSynchronizationId";
	/** 
	 * Type: String 
	*/
	public static String TYPE_RBSSYNCHRONIZATIONID;
	/** 
	 * plugInUnitRef2 attribute
	 * <br>"FDN of the MO, which gives access to the TU unit in slot B. On multi TU configurations this attribute shall be used instead of plugInUnitRef1.", 
	*/
	public static final String ATTRNAME_PLUGINUNITREF2 = "plugInUnitRef2";
	/** 
	 * Type: NalMo 
	*/
	public static NalMo TYPE_PLUGINUNITREF2;
	/** 
	 * nodeIsStable attribute
	 * <br>"Indicates if the output to the RBS internal synchronization bus (electrical synchronization signal) is synchronous with the used configured master.", 
	*/
	public static final String ATTRNAME_NODEISSTABLE = "nodeIsStable";
	/** 
	 * Type: Boolean 
	*/
	public static Boolean TYPE_NODEISSTABLE;
	/** 
	 * plugInUnitRef1 attribute
	 * <br>"FDN of the MO, which gives access to the TU unit in slot A.", 
	*/
	public static final String ATTRNAME_PLUGINUNITREF1 = "plugInUnitRef1";
	/** 
	 * Type: NalMo 
	*/
	public static NalMo TYPE_PLUGINUNITREF1;
	
	/**
        *  Switch the signal from TU slot 7 to TU slot 8 or from TU slot 8
        * <br><br>
        *  <b>Return type:</b> Void
        * <br><b>Arguments:</b>
        * <ul>
        * <li>transfer to unit <br><br><i>TYPE_TRANSFERTOUNIT: </i><b>Integer</b></li>
*    <br><b>Value list type values:</b>
	<br><li>TU_SLOT_A = 1
	<br><li>TU_SLOT_B = 2
	<br>
        * </ul>
	*/
	public static final String ACTIONNAME_SWITCHMASTERTU = "switchMasterTu";
	
	/**
	 * Attributes mandatory for MO creation but not necessarily readable
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[0];
	
	/**
	 * Returns true if the attribute was found in the list of mandatory fields, false if it was not
	 * @param attrName
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName) {
	    // The mandatory list is empty for RbsSynchronization, so this returns false for every
	    // name. That covers masterTu, both timDeviceRef attributes and both plugInUnitRef
	    // attributes.
	    boolean found = false;
	    // This is a linear scan whose cost grows with the list length, which is zero here. The
	    // method checks names only and never consults MIN_ALARMSTATUS, MAX_ALARMSTATUS or any
	    // other range constant.
	    for (int i = 0; i < MimRbsSynchronization.ATTRLIST_MANDATORY.length; i++) {
		// equals runs on the list entry, not on attrName, so null is accepted and yields false.
		// Names are compared case-sensitively: "MasterTu" would not match "masterTu" even if it
		// were listed.
		if (MimRbsSynchronization.ATTRLIST_MANDATORY[i].equals(attrName)) {
		    found = true;
		    // The loop stops at the first hit, so a name listed twice gives the same answer as a
		    // name listed once.
		    break;
		}
	    }
	    // A false result does not confirm the name exists. ACTIONNAME_SWITCHMASTERTU
	    // ("switchMasterTu") is an action rather than an attribute and returns false like any
	    // unknown string.
	    return found;
	}
}
