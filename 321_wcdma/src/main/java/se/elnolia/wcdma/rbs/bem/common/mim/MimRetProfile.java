package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * 
 * Class for the MO type RetProfile.
 * <br><br>
 * Related MO types:
 * <ul>
 * <li>RetSubUnit
 * 
 *
 */
public class MimRetProfile {
	
	/** 
	 * MO Type Name 
	*/
	public static final String MOTYPENAME = new String("RetProfile");

	/** 
	 * maxTilt attribute
	 * <br>Maximum Tilt Value configurable in the RET device", 
	*/
	public static final String ATTRNAME_MAXTILT = "maxTilt";
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 900 
	*/
	public static final Integer MIN_MAXTILT = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 900 
	*/
	public static final Integer MAX_MAXTILT = new Integer(900);
	
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_MAXTILT;
	/** 
	 * retType attribute
	 * <br>RET Type for the sub unit", 
	*/
	public static final String ATTRNAME_RETTYPE = "retType";
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 100 
	<br><b>Enumeration values</b>
	<br><li> NO_RET = 0 <br>&nbsp;&nbsp;<li>No ret device configured
	<br><li> RETSINUS_SLIM = 1 <br>&nbsp;&nbsp;<li>Slim Tma and TipupM controller
	<br><li> RETSINUS_SHORT = 3 <br>&nbsp;&nbsp;<li>Short Tma and TipupM controller
	<br><li> RETSINUS_RDB2TM_TME = 5 <br>&nbsp;&nbsp;<li>TME  AlD daisy chain
	<br><li> RETSINUS_DSS_RDB2TM = 7 <br>&nbsp;&nbsp;<li>RDB 2TM DSS
	<br><li> RETSINUS_DUAL_RDE2TM = 9 <br>&nbsp;&nbsp;<li>DRD Mode, with single command from single porto of any connected dual device. Present RDE2TM DRD is made unconfigurable.
	<br><li> RETUNKNOWN = 100 <br>&nbsp;&nbsp;<li><br>
	<br>
	*/
	public static final Integer MIN_RETTYPE = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 100 
	<br><b>Enumeration values</b>
	<br><li> NO_RET = 0 <br>&nbsp;&nbsp;<li>No ret device configured
	<br><li> RETSINUS_SLIM = 1 <br>&nbsp;&nbsp;<li>Slim Tma and TipupM controller
	<br><li> RETSINUS_SHORT = 3 <br>&nbsp;&nbsp;<li>Short Tma and TipupM controller
	<br><li> RETSINUS_RDB2TM_TME = 5 <br>&nbsp;&nbsp;<li>TME  AlD daisy chain
	<br><li> RETSINUS_DSS_RDB2TM = 7 <br>&nbsp;&nbsp;<li>RDB 2TM DSS
	<br><li> RETSINUS_DUAL_RDE2TM = 9 <br>&nbsp;&nbsp;<li>DRD Mode, with single command from single porto of any connected dual device. Present RDE2TM DRD is made unconfigurable.
	<br><li> RETUNKNOWN = 100 <br>&nbsp;&nbsp;<li><br>
	<br>
	*/
	public static final Integer MAX_RETTYPE = new Integer(100);
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_RETTYPE;
	/** 
	 * RetProfileId attribute
	 * <br>", 
	*/
	public static final String ATTRNAME_RETPROFILEID = "RetProfileId";
	/** 
	 * Type: String 
	*/
	public static String TYPE_RETPROFILEID;
	/** 
	 * minTilt attribute
	 * <br>Minimum Tilt Value configurable in the RET device", 
	*/
	public static final String ATTRNAME_MINTILT = "minTilt";
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 900 
	*/
	public static final Integer MIN_MINTILT = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 900 
	*/
	public static final Integer MAX_MINTILT = new Integer(900);
	
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_MINTILT;
	/** 
	 * retParam1 attribute
	 * <br>Param1 ", 
	*/
	public static final String ATTRNAME_RETPARAM1 = "retParam1";
	/** 
	 * Type: Integer 
	*/
	public static final Integer MIN_RETPARAM1 = new Integer(Integer.MIN_VALUE);
	/** 
	 * Type: Integer 
	*/
	public static final Integer MAX_RETPARAM1 = new Integer(Integer.MAX_VALUE);
	
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_RETPARAM1;
	/** 
	 * retParam3 attribute
	 * <br>Param3", 
	*/
	public static final String ATTRNAME_RETPARAM3 = "retParam3";
	/** 
	 * Type: Integer 
	*/
	public static final Integer MIN_RETPARAM3 = new Integer(Integer.MIN_VALUE);
	/** 
	 * Type: Integer 
	*/
	public static final Integer MAX_RETPARAM3 = new Integer(Integer.MAX_VALUE);
	
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_RETPARAM3;
	/** 
	 * retParam2 attribute
	 * <br>Param2 ", 
	*/
	public static final String ATTRNAME_RETPARAM2 = "retParam2";
	/** 
	 * Type: Integer 
	*/
	public static final Integer MIN_RETPARAM2 = new Integer(Integer.MIN_VALUE);
	/** 
	 * Type: Integer 
	*/
	public static final Integer MAX_RETPARAM2 = new Integer(Integer.MAX_VALUE);
	
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_RETPARAM2;
	/** 
	 * checkSum attribute
	 * <br>Checksum", 
	*/
	public static final String ATTRNAME_CHECKSUM = "checkSum";
	/** 
	 * Type: Integer 
	*/
	public static final Integer MIN_CHECKSUM = new Integer(Integer.MIN_VALUE);
	/** 
	 * Type: Integer 
	*/
	public static final Integer MAX_CHECKSUM = new Integer(Integer.MAX_VALUE);
	
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_CHECKSUM;
	/** 
	 * retParam5 attribute
	 * <br>Param5", 
	*/
	public static final String ATTRNAME_RETPARAM5 = "retParam5";
	/** 
	 * Type: Integer 
	*/
	public static final Integer MIN_RETPARAM5 = new Integer(Integer.MIN_VALUE);
	/** 
	 * Type: Integer 
	*/
	public static final Integer MAX_RETPARAM5 = new Integer(Integer.MAX_VALUE);
	
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_RETPARAM5;
	/** 
	 * retParam4 attribute
	 * <br>Param4", 
	*/
	public static final String ATTRNAME_RETPARAM4 = "retParam4";
	/** 
	 * Type: Integer 
	*/
	public static final Integer MIN_RETPARAM4 = new Integer(Integer.MIN_VALUE);
	/** 
	 * Type: Integer 
	*/
	public static final Integer MAX_RETPARAM4 = new Integer(Integer.MAX_VALUE);
	
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_RETPARAM4;
	/** 
	 * retParam7 attribute
	 * <br>Param7", 
	*/
	public static final String ATTRNAME_RETPARAM7 = "retParam7";
	/** 
	 * Type: Integer 
	*/
	public static final Integer MIN_RETPARAM7 = new Integer(Integer.MIN_VALUE);
	/** 
	 * Type: Integer 
	*/
	public static final Integer MAX_RETPARAM7 = new Integer(Integer.MAX_VALUE);
	
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_RETPARAM7;
	/** 
	 * retParam6 attribute
	 * <br>Param6", 
	*/
	public static final String ATTRNAME_RETPARAM6 = "retParam6";
	/** 
	 * Type: Integer 
	*/
	public static final Integer MIN_RETPARAM6 = new Integer(Integer.MIN_VALUE);
	/** 
	 * Type: Integer 
	*/
	public static final Integer MAX_RETPARAM6 = new Integer(Integer.MAX_VALUE);
	
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_RETPARAM6;
	/** 
	 * retParam8 attribute
	 * <br>Param8", 
	*/
	public static final String ATTRNAME_RETPARAM8 = "retParam8";
	/** 
	 * Type: Integer 
	*/
	public static final Integer MIN_RETPARAM8 = new Integer(Integer.MIN_VALUE);
	/** 
	 * Type: Integer 
	*/
	public static final Integer MAX_RETPARAM8 = new Integer(Integer.MAX_VALUE);
	
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_RETPARAM8;
	/** 
	 * antennaType attribute
	 * <br>Antenna type for which the ret profile is designed", 
	*/
	public static final String ATTRNAME_ANTENNATYPE = "antennaType";
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 100 
	<br><b>Enumeration values</b>
	<br><li> ONE_BY_ONE = 0 <br>&nbsp;&nbsp;<li><br><li> HORIZONTAL = 1 <br>&nbsp;&nbsp;<li><br><li> VERTICAL = 2 <br>&nbsp;&nbsp;<li><br><li> INVERTED = 3 <br>&nbsp;&nbsp;<li><br>
	<br>
	*/
	public static final Integer MIN_ANTENNATYPE = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 100 
	<br><b>Enumeration values</b>
	<br><li> ONE_BY_ONE = 0 <br>&nbsp;&nbsp;<li><br><li> HORIZONTAL = 1 <br>&nbsp;&nbsp;<li><br><li> VERTICAL = 2 <br>&nbsp;&nbsp;<li><br><li> INVERTED = 3 <br>&nbsp;&nbsp;<li><br>
	<br>
	*/
	public static final Integer MAX_ANTENNATYPE = new Integer(100);
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_ANTENNATYPE;
	
	/**
	 * Attributes mandatory for MO creation but not necessarily readable
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[]{"maxTilt"
			,"retType"
			,"minTilt"
			,"retParam1"
			,"retParam3"
			,"retParam2"
			,"checkSum"
			,"retParam5"
			,"retParam4"
			,"retParam7"
			,"retParam6"
			,"retParam8"
			,"antennaType"
	};
	
	/**
	 * Returns true if the attribute was found in the list of mandatory fields, false if it was not
	 * @param attrName
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName) {
	    // Thirteen names are mandatory, which is every attribute except RetProfileId.
	    // isMandatory("RetProfileId") therefore returns false, as does an unlisted name such as
	    // "retParam9", after all 13 comparisons.
	    boolean found = false;
	    // The entries follow declaration order rather than numeric order (retParam3 comes before
	    // retParam2). Reordering does not change any result, only how many comparisons a hit
	    // needs: "maxTilt" is found after 1 and "antennaType" after 13.
	    for (int i = 0; i < MimRetProfile.ATTRLIST_MANDATORY.length; i++) {
		// Each literal must equal its ATTRNAME_ constant exactly, because the list does not
		// reference the constants. A rename on one side alone makes that attribute report false.
		// The match is case-sensitive, and a null argument gives false because equals runs on the
		// entry.
		if (MimRetProfile.ATTRLIST_MANDATORY[i].equals(attrName)) {
		    found = true;
		    // The loop stops at the first match, so a duplicate entry would not change the result.
		    break;
		}
	    }
	    // Only names are checked here. The retParam and checkSum bounds span the whole Integer
	    // range, and the tilt bounds are 0 to 900, but none of them is consulted by this method.
	    return found;
	}
}
