package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * 
 * Class for the MO type RdbtAal5TpVccTp.
 * <br><br>
 * Related MO types:
 * <ul>
 * <li>RdbtAal5TpVccTpRef
 * 
 *
 */
public class MimRdbtAal5TpVccTp {
	
	/** 
	 * MO Type Name 
	*/
	public static final String MOTYPENAME = new String("RdbtAal5TpVccTp");

	/** 
	 * plugInUnitRef attribute
	 * <br>Reference to the MO the VclTp is associated with:
alcapVcl:
-Iub: PlugInUnit (DTM - Same values as for aal2Ap.plugInUnitRef).
-Iur: RNC: <tn>; RBS: PlugInUnit: DTM (same values as for aal2Ap.plugInUnitRef)., 
	*/
	public static final String ATTRNAME_PLUGINUNITREF = "plugInUnitRef";
	/** 
	 * Type: NalMo 
	*/
	public static NalMo TYPE_PLUGINUNITREF;
	/** 
	 * logicalLineNumber attribute
	 * <br>Identifies hardware associated with VclTp.
For valid values, see AtmPlugInUnit. MO., 
	*/
	public static final String ATTRNAME_LOGICALLINENUMBER = "logicalLineNumber";
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 336 
	*/
	public static final Integer MIN_LOGICALLINENUMBER = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 336 
	*/
	public static final Integer MAX_LOGICALLINENUMBER = new Integer(336);
	
	/** 
	 * Type: Integer 
	*/
	public static final Integer DEFAULT_LOGICALLINENUMBER = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 336 
	*/
	public static Integer TYPE_LOGICALLINENUMBER;
	/** 
	 * txmId attribute
	 * <br>Indicates which circuit (E1/T1/J1) on DTM the VclTp is to be provisioned on (0-3 in the E1/T1/J1 case).
value 4,5 for AtmInverseMux MO only

The AT uses this attribute (in DTM case) to know which DTM port to use when provisioning Iub/Iur., 
	*/
	public static final String ATTRNAME_TXMID = "txmId";
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 5 
	*/
	public static final Integer MIN_TXMID = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 5 
	*/
	public static final Integer MAX_TXMID = new Integer(5);
	
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_TXMID;
	/** 
	 * vclTpRef attribute
	 * <br>Reference to the corresponding VclTp object.

For valid values see AtmVclTp.MO., 
	*/
	public static final String ATTRNAME_VCLTPREF = "vclTpRef";
	/** 
	 * Type: NalMo 
	*/
	public static NalMo TYPE_VCLTPREF;
	/** 
	 * RdbtAal5TpVccTpId attribute
	 * <br>", 
	*/
	public static final String ATTRNAME_RDBTAAL5TPVCCTPID = "RdbtAal5TpVccTpId";
	/** 
	 * Type: String 
	*/
	public static String TYPE_RDBTAAL5TPVCCTPID;
	
	/**
	 * Attributes mandatory for MO creation but not necessarily readable
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[]{"plugInUnitRef"
			,"txmId"
			,"vclTpRef"
	};
	
	/**
	 * Returns true if the attribute was found in the list of mandatory fields, false if it was not
	 * @param attrName
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName) {
	    // Exactly three names return true: plugInUnitRef, txmId and vclTpRef. logicalLineNumber is
	    // not listed even though it has default 0, and neither is RdbtAal5TpVccTpId.
	    boolean found = false;
	    for (int i = 0; i < MimRdbtAal5TpVccTp.ATTRLIST_MANDATORY.length; i++) {
		// The list repeats the ATTRNAME_ values as separate literals. If one side is renamed and
		// the other is not, isMandatory(ATTRNAME_TXMID) turns false. Matching is case-sensitive,
		// so "TxmId" gives false, and null gives false.
		if (MimRdbtAal5TpVccTp.ATTRLIST_MANDATORY[i].equals(attrName)) {
		    found = true;
		    // Stopping early means "plugInUnitRef" is found after one comparison and "vclTpRef"
		    // after three.
		    break;
		}
	    }
	    return found;
	}
}
