package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * 	Class names, attribute names, including types, and default values for the managed object RadioLinks
 */
public class MimRadioLinks {

	/** The name of the managed object type, RadioLinks */
	public static final String MOTYPENAME = new String("RadioLinks");

	/** The name of the attribute pmAverageSir */
	public static final String ATTRNAME_PMAVERAGESIR = "pmAverageSir";
	/** The declared type of the attribute pmAverageSir. */
	public static Integer[] TYPE_PMAVERAGESIR;

	/** The name of the attribute pmUlSynchTime */
	public static final String ATTRNAME_PMULSYNCHTIME = "pmUlSynchTime";
	/** The declared type of the attribute pmUlSynchTime. */
	public static Integer[] TYPE_PMULSYNCHTIME;

	/** The name of the attribute pmBranchDeltaSir */
	public static final String ATTRNAME_PMBRANCHDELTASIR = "pmBranchDeltaSir";
	/** The declared type of the attribute pmBranchDeltaSir. */
	public static Integer[] TYPE_PMBRANCHDELTASIR;

	/** The name of the attribute pmDpchCodePowerSf16 */
	public static final String ATTRNAME_PMDPCHCODEPOWERSF16 = "pmDpchCodePowerSf16";
	/** The declared type of the attribute pmDpchCodePowerSf16. */
	public static Integer[] TYPE_PMDPCHCODEPOWERSF16;

	/** The name of the attribute pmDpchCodePowerSf128 */
	public static final String ATTRNAME_PMDPCHCODEPOWERSF128 = "pmDpchCodePowerSf128";
	/** The declared type of the attribute pmDpchCodePowerSf128. */
	public static Integer[] TYPE_PMDPCHCODEPOWERSF128;

	/** The name of the attribute pmDpchCodePowerSf256 */
	public static final String ATTRNAME_PMDPCHCODEPOWERSF256 = "pmDpchCodePowerSf256";
	/** The declared type of the attribute pmDpchCodePowerSf256. */
	public static Integer[] TYPE_PMDPCHCODEPOWERSF256;

	/** The name of the attribute pmFDpchCodePower */
	public static final String ATTRNAME_PMFDPCHCODEPOWER = "pmFDpchCodePower";
	/** The declared type of the attribute pmFDpchCodePower. */
	public static Integer[] TYPE_PMFDPCHCODEPOWER;

	/** The name of the attribute radioLinksId */
	public static final String ATTRNAME_RADIOLINKSID = "RadioLinksId";
	/** The declared type of the attribute radioLinksId. */
	public static String TYPE_RADIOLINKSID;

	/** The name of the attribute pmRLSSupSynchToUnsynch */
	public static final String ATTRNAME_PMRLSSUPSYNCHTOUNSYNCH = "pmRLSSupSynchToUnsynch";
	/** The min value for attribute pmRLSSupSynchToUnsynch */
	public static final Integer MIN_PMRLSSUPSYNCHTOUNSYNCH = new Integer(Integer.MIN_VALUE);
	/** The max value for attribute pmRLSSupSynchToUnsynch */
	public static final Integer MAX_PMRLSSUPSYNCHTOUNSYNCH = new Integer(Integer.MAX_VALUE);
	/** The declared type of the attribute pmRLSSupSynchToUnsynch. */
	public static Integer TYPE_PMRLSSUPSYNCHTOUNSYNCH;

	/** The name of the attribute pmDpdchBer */
	public static final String ATTRNAME_PMDPDCHBER = "pmDpdchBer";
	/** The declared type of the attribute pmDpdchBer. */
	public static Integer[] TYPE_PMDPDCHBER;

	/** The name of the attribute pmAverageSirError */
	public static final String ATTRNAME_PMAVERAGESIRERROR = "pmAverageSirError";
	/** The declared type of the attribute pmAverageSirError. */
	public static Integer[] TYPE_PMAVERAGESIRERROR;

	/** The name of the attribute pmDpchCodePowerSf4 */
	public static final String ATTRNAME_PMDPCHCODEPOWERSF4 = "pmDpchCodePowerSf4";
	/** The declared type of the attribute pmDpchCodePowerSf4. */
	public static Integer[] TYPE_PMDPCHCODEPOWERSF4;

	/** The name of the attribute pmDpchCodePowerSf64 */
	public static final String ATTRNAME_PMDPCHCODEPOWERSF64 = "pmDpchCodePowerSf64";
	/** The declared type of the attribute pmDpchCodePowerSf64. */
	public static Integer[] TYPE_PMDPCHCODEPOWERSF64;

	/** The name of the attribute noOfRadioLinks */
	public static final String ATTRNAME_NOOFRADIOLINKS = "noOfRadioLinks";
	/** The min value for attribute noOfRadioLinks */
	public static final Integer MIN_NOOFRADIOLINKS = new Integer(0);
	/** The max value for attribute noOfRadioLinks */
	public static final Integer MAX_NOOFRADIOLINKS = new Integer(999);
	/** The declared type of the attribute noOfRadioLinks. */
	public static Integer TYPE_NOOFRADIOLINKS;

	/** The name of the attribute pmDpcchBer */
	public static final String ATTRNAME_PMDPCCHBER = "pmDpcchBer";
	/** The declared type of the attribute pmDpcchBer. */
	public static Integer[] TYPE_PMDPCCHBER;

	/** The name of the attribute pmUlSynchTimeSHO */
	public static final String ATTRNAME_PMULSYNCHTIMESHO = "pmUlSynchTimeSHO";
	/** The declared type of the attribute pmUlSynchTimeSHO. */
	public static Integer[] TYPE_PMULSYNCHTIMESHO;

	/** The name of the attribute pmDpchCodePowerSf32 */
	public static final String ATTRNAME_PMDPCHCODEPOWERSF32 = "pmDpchCodePowerSf32";
	/** The declared type of the attribute pmDpchCodePowerSf32. */
	public static Integer[] TYPE_PMDPCHCODEPOWERSF32;

	/** The name of the attribute pmDpchCodePowerSf8 */
	public static final String ATTRNAME_PMDPCHCODEPOWERSF8 = "pmDpchCodePowerSf8";
	/** The declared type of the attribute pmDpchCodePowerSf8. */
	public static Integer[] TYPE_PMDPCHCODEPOWERSF8;

	/** The name of the attribute pmOutOfSynch */
	public static final String ATTRNAME_PMOUTOFSYNCH = "pmOutOfSynch";
	/** The declared type of the attribute pmOutOfSynch. */
	public static Integer[] TYPE_PMOUTOFSYNCH;

	/** The name of the attribute pmRLSSupWaitToOutOfSynch */
	public static final String ATTRNAME_PMRLSSUPWAITTOOUTOFSYNCH = "pmRLSSupWaitToOutOfSynch";
	/** The min value for attribute pmRLSSupWaitToOutOfSynch */
	public static final Integer MIN_PMRLSSUPWAITTOOUTOFSYNCH = new Integer(Integer.MIN_VALUE);
	/** The max value for attribute pmRLSSupWaitToOutOfSynch */
	public static final Integer MAX_PMRLSSUPWAITTOOUTOFSYNCH = new Integer(Integer.MAX_VALUE);
	/** The declared type of the attribute pmRLSSupWaitToOutOfSynch. */
	public static Integer TYPE_PMRLSSUPWAITTOOUTOFSYNCH;

	/** The attributes which are marked mandatory in the model. */
	public static final String[] ATTRLIST_MANDATORY = {
	
	};

	/** Check if an attribute is mandatory or not.
	* @param attributeName The name of the attribute to check.
	* @return true if attribute is mandatory else false.
	*/
	public static boolean isMandatory( String attributeName ) {

		// Start from not mandatory; the loop can only turn this to true.
		boolean result = false;

		// This is a linear scan of ATTRLIST_MANDATORY. That list is empty, so the body is skipped.
		// The answer is false for every name, whether it is one of the ATTRNAME_ constants, an
		// unknown string or null.
		for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
			// String.equals is exact and case-sensitive, so "RadioLinksId" matches only as written
			// in ATTRNAME_RADIOLINKSID, and "radioLinksId" would not. The list entry is the
			// receiver, which keeps a null attributeName from throwing.
			if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
				result = true;
				// Once one entry matches, the rest of the list cannot change the answer.
				break;
			}
		}
		// Only the mandatory flag is reported. It does not check that the name is an attribute of
		// RadioLinks, or that a value lies within the MIN_ and MAX_ bounds above.
		return result;
	}

}
