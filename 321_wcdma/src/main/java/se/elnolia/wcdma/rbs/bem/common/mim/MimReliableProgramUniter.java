package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * 
 * Class for the MO type ReliableProgramUniter.
 * <br><br>
 * Related MO types:
 * <ul>
 * <li>ReliableProgramUniterRef
 * 
 *
 */
public class MimReliableProgramUniter {
	
	/** 
	 * MO Type Name 
	*/
	public static final String MOTYPENAME = new String("ReliableProgramUniter");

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
	 * ReliableProgramUniterId attribute
	 * <br>Same as 'reliableProgramUniterLabel'.", 
	*/
	public static final String ATTRNAME_RELIABLEPROGRAMUNITERID = "ReliableProgramUniterId";
	/** 
	 * Type: String 
	*/
	public static String TYPE_RELIABLEPROGRAMUNITERID;
	/** 
	 * switchOver attribute
	 * <br>Related MO: Slot". Switch-over activity will only start once the board in the passive Slot is reported up. When this attribute is set to NO a new switch-over can only be started if the Slot ID's are swapped.", 
	*/
	public static final String ATTRNAME_SWITCHOVER = "switchOver";
	/** 
	 * Type: Integer 
	*/
	public static final Integer DEFAULT_SWITCHOVER = new Integer(1);
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> YES = 1 <br>&nbsp;&nbsp;<li>SwitchOver is allowed for this Reliable Program Uniter.
	<br><li> NO = 2 <br>&nbsp;&nbsp;<li>SwitchOver is not allowed for this Reliable Program Uniter.
	<br>
	*/
	public static Integer TYPE_SWITCHOVER;
	/** 
	 * reservedBy attribute
	 * <br>"MO(s) that use this MO.", 
	*/
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	/** 
	 * Type: Array of NalMo 
	*/
	public static NalMo[] TYPE_RESERVEDBY;
	/** 
	 * admActiveSlot attribute
	 * <br>This is dependent on the HW if this is supported or not. Some HW supports additional SOM cards in other slots than the default active SOM slot 0 and Aux SOM slot 7 but others does not and switchOver may not be allowed", 
	*/
	public static final String ATTRNAME_ADMACTIVESLOT = "admActiveSlot";
	/** 
	 * Type: NalMo 
	*/
	public static NalMo TYPE_ADMACTIVESLOT;
	/** 
	 * reliableProgramLabel attribute
	 * <br>This context is seen by the OSS as the shelf.
In the BSC the different objects are identified through this name.
The fact that the atrribute has the same name as the MO name WBTSCB-CMNCONN has to be ignored as in the BSC this has already lead to some misunderstandings.", 
	*/
	public static final String ATTRNAME_RELIABLEPROGRAMLABEL = "reliableProgramLabel";
	/** 
	 * Type: String 
	*/
	public static String TYPE_RELIABLEPROGRAMLABEL;
	/** 
	 * normalisation attribute
	 * <br>Used by switch-over implementation defining the speed of which the SOM is activated.", 
	*/
	public static final String ATTRNAME_NORMALISATION = "normalisation";
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> OFF = 1 <br>&nbsp;&nbsp;<li>Normalisation will not be performed at switch-over
	<br><li> INF = 2 <br>&nbsp;&nbsp;<li>No limits at switch-over implies normalisation is fast
	<br><li> LOW = 3 <br>&nbsp;&nbsp;<li>
	<br><li> HI = 4 <br>&nbsp;&nbsp;<li>
	<br><li> ULTRA = 5 <br>&nbsp;&nbsp;<li>Ultra slow implies slowest normalisation possible
	<br>
	*/
	public static final Integer DEFAULT_NORMALISATION = new Integer(2);
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> OFF = 1 <br>&nbsp;&nbsp;<li>Normalisation will not be performed at switch-over
	<br><li> INF = 2 <br>&nbsp;&nbsp;<li>No limits at switch-over implies normalisation is fast
	<br><li> LOW = 3 <br>&nbsp;&nbsp;<li>
	<br><li> HI = 4 <br>&nbsp;&nbsp;<li>
	<br><li> ULTRA = 5 <br>&nbsp;&nbsp;<li>Ultra slow implies slowest normalisation possible
	<br>
	*/
	public static Integer TYPE_NORMALISATION;
	/** 
	 * operationalMode attribute
	*/
	public static final String ATTRNAME_OPERATIONALMODE = "operationalMode";
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> UNKNOWN = 0 <br>&nbsp;&nbsp;<li>Mode of operation is not known
	<br><li> PT_SW = 1 <br>&nbsp;&nbsp;<li>Operation is pass-through switch
	<br><li> STAND_BY = 2 <br>&nbsp;&nbsp;<li>Operation is based on stand by mode
	<br>
	*/
	public static Integer TYPE_OPERATIONALMODE;
	/** 
	 * admPassiveSlot attribute
	 * <br>Related MO: Slot", 
	*/
	public static final String ATTRNAME_ADMPASSIVESLOT = "admPassiveSlot";
	/** 
	 * Type: NalMo 
	*/
	public static NalMo TYPE_ADMPASSIVESLOT;
	/** 
	 * replication attribute
	 * <br>Related MO: Slot

Used by switch-over implementation defining the behaviour of the replication between active and passive SOM.", 
	*/
	public static final String ATTRNAME_REPLICATION = "replication";
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> OFF = 1 <br>&nbsp;&nbsp;<li>Replication is not done to the passive SOM.
	<br><li> SYNC = 2 <br>&nbsp;&nbsp;<li>Sync replication.
	<br><li> ASYNC_LOW = 3 <br>&nbsp;&nbsp;<li>Async replication but with low priority.
	<br><li> ASYNC_MEDIUM = 4 <br>&nbsp;&nbsp;<li>Async replication but with medium priority.
	<br>
	*/
	public static final Integer DEFAULT_REPLICATION = new Integer(4);
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> OFF = 1 <br>&nbsp;&nbsp;<li>Replication is not done to the passive SOM.
	<br><li> SYNC = 2 <br>&nbsp;&nbsp;<li>Sync replication.
	<br><li> ASYNC_LOW = 3 <br>&nbsp;&nbsp;<li>Async replication but with low priority.
	<br><li> ASYNC_MEDIUM = 4 <br>&nbsp;&nbsp;<li>Async replication but with medium priority.
	<br>
	*/
	public static Integer TYPE_REPLICATION;
	/** 
	 * rpuId attribute
	 * <br>Holds RPU ID.

Used by LCT.", 
	*/
	public static final String ATTRNAME_RPUID = "rpuId";
	/** 
	 * Type: Long 
	*/
	public static Long TYPE_RPUID;
	
	/**
        *  Do switch-over.
Parameters:

RpuId Identifier of Rpu on which this action is to be performed.

ActiveSlot The new active Slot
        * <br><br>
        *  <b>Return type:</b> Void
        * <br><b>Arguments:</b>
        * <ul>
        * <li>switchOver <br><br><i>TYPE_SWITCHOVER: </i><b>Integer</b></li>
    <br><b>Value list type values:</b>
	<br><li>YES = 1
	<br><li>NO = 2
	<br>
        * </ul>
	*/
	public static final String ACTIONNAME_SWITCH = "switch";
	
	/**
	 * Attributes mandatory for MO creation but not necessarily readable
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[]{"admActiveSlot"
			,"reliableProgramLabel"
	};
	
	/**
	 * Returns true if the attribute was found in the list of mandatory fields, false if it was not
	 * @param attrName
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName) {
	    // Only admActiveSlot and reliableProgramLabel are mandatory. admPassiveSlot is not listed.
	    // switchOver, normalisation and replication are not listed either; they carry defaults of
	    // 1, 2 and 4. The id attribute ReliableProgramUniterId is also absent.
	    boolean found = false;
	    // At most two comparisons are made, in list order.
	    for (int i = 0; i < MimReliableProgramUniter.ATTRLIST_MANDATORY.length; i++) {
		// Each entry must equal its ATTRNAME_ constant exactly, because the list holds its own
		// literals instead of referencing ATTRNAME_ADMACTIVESLOT and
		// ATTRNAME_RELIABLEPROGRAMLABEL. A rename on only one side makes the lookup return false.
		// The check is case-sensitive, and a null argument returns false because equals runs on
		// the entry.
		if (MimReliableProgramUniter.ATTRLIST_MANDATORY[i].equals(attrName)) {
		    found = true;
		    // For example, "reliableProgramLabel" matches at index 1 after one miss, and the loop
		    // ends there.
		    break;
		}
	    }
	    // False covers both an optional attribute and a name that is not an attribute at all.
	    // ACTIONNAME_SWITCH ("switch") returns false the same way.
	    return found;
	}
}
