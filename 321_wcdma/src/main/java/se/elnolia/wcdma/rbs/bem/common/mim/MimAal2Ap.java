/*
 * Holds static metadata for the Aal2Ap managed object type. It gives the type name, the exact
 * string name of each attribute and action, numeric or length bounds and defaults where the notes
 * give them, and one TYPE_ field per attribute whose declared Java type records the attribute's
 * value type. Every member is static, so callers read the constants directly, for example to check
 * an Integer against an attribute's MIN_ and MAX_ pair. The only behaviour is isMandatory, which
 * checks a name against ATTRLIST_MANDATORY. That list holds a single entry, sigLinkId.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Class for information about the MO of type Aal2Ap.
 */
public class MimAal2Ap {

	/**
	 * Built with new String, so it is a separate object from the literal "Aal2Ap". Compare it with
	 * equals, because == against the literal gives false.
	 */
	static public final String MOTYPENAME = new String("Aal2Ap");

	// Attributes:

	static public final String ATTRNAME_PMUNSUCCINCONNSLOCALQOSCLASSA = "pmUnSuccInConnsLocalQosClassA";
	/**
	 * Bounds for counters like this one span the whole int range, Integer.MIN_VALUE to
	 * Integer.MAX_VALUE, so any int lies between them. Each bound is a fresh Integer from new
	 * Integer, so compare with equals or intValue, not ==.
	 */
	static public final Integer MIN_PMUNSUCCINCONNSLOCALQOSCLASSA = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCINCONNSLOCALQOSCLASSA = new Integer(Integer.MAX_VALUE);
	/**
	 * Never assigned in this class, so it holds null; only its declared type, Integer, carries
	 * information, matching the Java-number note. The same holds for every TYPE_ field in this
	 * class.
	 */
	static public Integer TYPE_PMUNSUCCINCONNSLOCALQOSCLASSA; // Java-number

	static public final String ATTRNAME_PMUNSUCCINCONNSLOCALQOSCLASSC = "pmUnSuccInConnsLocalQosClassC";
	static public final Integer MIN_PMUNSUCCINCONNSLOCALQOSCLASSC = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCINCONNSLOCALQOSCLASSC = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCINCONNSLOCALQOSCLASSC; // Java-number

	/**
	 * A single-reference attribute typed as NalMo, with no bounds or default constants. It is the
	 * one entry in ATTRLIST_MANDATORY, so isMandatory returns true for exactly this name.
	 */
	static public final String ATTRNAME_SIGLINKID = "sigLinkId"; // NalMo
	static public NalMo TYPE_SIGLINKID;

	static public final String ATTRNAME_PMUNSUCCINCONNSLOCALQOSCLASSB = "pmUnSuccInConnsLocalQosClassB";
	static public final Integer MIN_PMUNSUCCINCONNSLOCALQOSCLASSB = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCINCONNSLOCALQOSCLASSB = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCINCONNSLOCALQOSCLASSB; // Java-number

	static public final String ATTRNAME_PMEXISTERMCONNS = "pmExisTermConns";
	static public final Integer MIN_PMEXISTERMCONNS = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMEXISTERMCONNS = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMEXISTERMCONNS; // Java-number

	/**
	 * One of only two Integer attributes here whose bounds are narrower than the int range. MIN
	 * and MAX mirror the 5000..30000 note.
	 */
	static public final String ATTRNAME_TIMERERQ = "timerErq"; // 5000..30000 (def:5000)
	static public final Integer MIN_TIMERERQ = new Integer(5000);
	static public final Integer MAX_TIMERERQ = new Integer(30000);
	/**
	 * The default equals MIN_TIMERERQ, 5000, so it lies inside the range at its lower edge.
	 */
	static public final Integer DEFAULT_TIMERERQ = new Integer(5000);
	static public Integer TYPE_TIMERERQ; // Java-number

	static public final String ATTRNAME_PMUNSUCCINCONNSREMOTEQOSCLASSD = "pmUnSuccInConnsRemoteQosClassD";
	static public final Integer MIN_PMUNSUCCINCONNSREMOTEQOSCLASSD = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCINCONNSREMOTEQOSCLASSD = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCINCONNSREMOTEQOSCLASSD; // Java-number

	static public final String ATTRNAME_PMUNSUCCINCONNSREMOTEQOSCLASSC = "pmUnSuccInConnsRemoteQosClassC";
	static public final Integer MIN_PMUNSUCCINCONNSREMOTEQOSCLASSC = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCINCONNSREMOTEQOSCLASSC = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCINCONNSREMOTEQOSCLASSC; // Java-number

	/**
	 * Unlike nrOfUnavailableAal2Paths and nrOfConfiguredAal2Paths, this count has no DEFAULT_
	 * constant.
	 */
	static public final String ATTRNAME_NROFREMOTELYBLOCKEDAAL2PATHS = "nrOfRemotelyBlockedAal2Paths";
	static public final Integer MIN_NROFREMOTELYBLOCKEDAAL2PATHS = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_NROFREMOTELYBLOCKEDAAL2PATHS = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_NROFREMOTELYBLOCKEDAAL2PATHS; // Java-number

	static public final String ATTRNAME_PMUNSUCCINCONNSREMOTEQOSCLASSA = "pmUnSuccInConnsRemoteQosClassA";
	static public final Integer MIN_PMUNSUCCINCONNSREMOTEQOSCLASSA = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCINCONNSREMOTEQOSCLASSA = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCINCONNSREMOTEQOSCLASSA; // Java-number

	static public final String ATTRNAME_PMUNSUCCINCONNSREMOTEQOSCLASSB = "pmUnSuccInConnsRemoteQosClassB";
	static public final Integer MIN_PMUNSUCCINCONNSREMOTEQOSCLASSB = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCINCONNSREMOTEQOSCLASSB = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCINCONNSREMOTEQOSCLASSB; // Java-number

	/**
	 * Multi-valued reference: declared as a NalMo array, not as the single NalMo that sigLinkId
	 * uses.
	 */
	static public final String ATTRNAME_RESERVEDBY = "reservedBy"; // array of NalMo
	static public NalMo[] TYPE_RESERVEDBY;

	/**
	 * Multi-valued text attribute declared as String[], with no length bounds or default, unlike
	 * userLabel.
	 */
	static public final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister"; // array of String
	static public String[] TYPE_CURRENTPMREGISTER;

	static public final String ATTRNAME_AAL2QOSCODEPOINTPROFILEID = "aal2QoSCodePointProfileId"; // NalMo
	static public NalMo TYPE_AAL2QOSCODEPOINTPROFILEID;

	static public final String ATTRNAME_NROFUNAVAILABLEAAL2PATHS = "nrOfUnavailableAal2Paths"; // (def:0)
	static public final Integer MIN_NROFUNAVAILABLEAAL2PATHS = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_NROFUNAVAILABLEAAL2PATHS = new Integer(Integer.MAX_VALUE);
	/**
	 * The default of 0 lies inside the full int range given by MIN and MAX.
	 */
	static public final Integer DEFAULT_NROFUNAVAILABLEAAL2PATHS = new Integer(0);
	static public Integer TYPE_NROFUNAVAILABLEAAL2PATHS; // Java-number

	static public final String ATTRNAME_PMUNSUCCOUTCONNSLOCALQOSCLASSD = "pmUnSuccOutConnsLocalQosClassD";
	static public final Integer MIN_PMUNSUCCOUTCONNSLOCALQOSCLASSD = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCOUTCONNSLOCALQOSCLASSD = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCOUTCONNSLOCALQOSCLASSD; // Java-number

	/**
	 * Has a default of 0 but no MIN or MAX constants, so this class offers no bound to check a
	 * value against.
	 */
	static public final String ATTRNAME_ALLOCATIONMODE = "allocationMode"; // (def:0)
	static public final Integer DEFAULT_ALLOCATIONMODE = new Integer(0);
	static public Integer TYPE_ALLOCATIONMODE; // Java-number

	static public final String ATTRNAME_PMUNSUCCOUTCONNSLOCALQOSCLASSC = "pmUnSuccOutConnsLocalQosClassC";
	static public final Integer MIN_PMUNSUCCOUTCONNSLOCALQOSCLASSC = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCOUTCONNSLOCALQOSCLASSC = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCOUTCONNSLOCALQOSCLASSC; // Java-number

	static public final String ATTRNAME_PMUNSUCCOUTCONNSLOCALQOSCLASSB = "pmUnSuccOutConnsLocalQosClassB";
	static public final Integer MIN_PMUNSUCCOUTCONNSLOCALQOSCLASSB = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCOUTCONNSLOCALQOSCLASSB = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCOUTCONNSLOCALQOSCLASSB; // Java-number

	static public final String ATTRNAME_PMUNSUCCOUTCONNSLOCALQOSCLASSA = "pmUnSuccOutConnsLocalQosClassA";
	static public final Integer MIN_PMUNSUCCOUTCONNSLOCALQOSCLASSA = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCOUTCONNSLOCALQOSCLASSA = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCOUTCONNSLOCALQOSCLASSA; // Java-number

	static public final String ATTRNAME_PMUNSUCCOUTCONNSREMOTEQOSCLASSD = "pmUnSuccOutConnsRemoteQosClassD";
	static public final Integer MIN_PMUNSUCCOUTCONNSREMOTEQOSCLASSD = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCOUTCONNSREMOTEQOSCLASSD = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCOUTCONNSREMOTEQOSCLASSD; // Java-number

	static public final String ATTRNAME_PMUNSUCCOUTCONNSREMOTEQOSCLASSB = "pmUnSuccOutConnsRemoteQosClassB";
	static public final Integer MIN_PMUNSUCCOUTCONNSREMOTEQOSCLASSB = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCOUTCONNSREMOTEQOSCLASSB = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCOUTCONNSREMOTEQOSCLASSB; // Java-number

	static public final String ATTRNAME_PMUNSUCCOUTCONNSREMOTEQOSCLASSC = "pmUnSuccOutConnsRemoteQosClassC";
	static public final Integer MIN_PMUNSUCCOUTCONNSREMOTEQOSCLASSC = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCOUTCONNSREMOTEQOSCLASSC = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCOUTCONNSREMOTEQOSCLASSC; // Java-number

	static public final String ATTRNAME_PMUNSUCCOUTCONNSREMOTEQOSCLASSA = "pmUnSuccOutConnsRemoteQosClassA";
	static public final Integer MIN_PMUNSUCCOUTCONNSREMOTEQOSCLASSA = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCOUTCONNSREMOTEQOSCLASSA = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCOUTCONNSREMOTEQOSCLASSA; // Java-number

	static public final String ATTRNAME_PMEXISORIGCONNS = "pmExisOrigConns";
	static public final Integer MIN_PMEXISORIGCONNS = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMEXISORIGCONNS = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMEXISORIGCONNS; // Java-number

	/**
	 * The second narrowed range, 2000 to 60000.
	 */
	static public final String ATTRNAME_TIMERREL = "timerRel"; // 2000..60000 (def:2000)
	static public final Integer MIN_TIMERREL = new Integer(2000);
	static public final Integer MAX_TIMERREL = new Integer(60000);
	/**
	 * As with timerErq, the default equals the lower bound, here 2000.
	 */
	static public final Integer DEFAULT_TIMERREL = new Integer(2000);
	static public Integer TYPE_TIMERREL; // Java-number

	static public final String ATTRNAME_PMEXISTRANSCONNS = "pmExisTransConns";
	static public final Integer MIN_PMEXISTRANSCONNS = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMEXISTRANSCONNS = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMEXISTRANSCONNS; // Java-number

	static public final String ATTRNAME_PMSUCCOUTCONNSREMOTEQOSCLASSB = "pmSuccOutConnsRemoteQosClassB";
	static public final Integer MIN_PMSUCCOUTCONNSREMOTEQOSCLASSB = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMSUCCOUTCONNSREMOTEQOSCLASSB = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMSUCCOUTCONNSREMOTEQOSCLASSB; // Java-number

	/**
	 * These bounds are on string length, not value, hence MINLEN/MAXLEN instead of MIN/MAX. A
	 * label may hold 0 to 128 characters, so one of 129 characters lies outside them.
	 */
	static public final String ATTRNAME_USERLABEL = "userLabel"; // 0..128 (def:"")
	static public final Integer MINLEN_USERLABEL = new Integer(0);
	static public final Integer MAXLEN_USERLABEL = new Integer(128);
	/**
	 * Created with new String, so == against a string literal does not match; use equals.
	 */
	static public final String DEFAULT_USERLABEL = new String("");
	static public String TYPE_USERLABEL; // String

	static public final String ATTRNAME_PMSUCCINCONNSREMOTEQOSCLASSD = "pmSuccInConnsRemoteQosClassD";
	static public final Integer MIN_PMSUCCINCONNSREMOTEQOSCLASSD = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMSUCCINCONNSREMOTEQOSCLASSD = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMSUCCINCONNSREMOTEQOSCLASSD; // Java-number

	static public final String ATTRNAME_PMSUCCOUTCONNSREMOTEQOSCLASSA = "pmSuccOutConnsRemoteQosClassA";
	static public final Integer MIN_PMSUCCOUTCONNSREMOTEQOSCLASSA = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMSUCCOUTCONNSREMOTEQOSCLASSA = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMSUCCOUTCONNSREMOTEQOSCLASSA; // Java-number

	static public final String ATTRNAME_PMSUCCOUTCONNSREMOTEQOSCLASSD = "pmSuccOutConnsRemoteQosClassD";
	static public final Integer MIN_PMSUCCOUTCONNSREMOTEQOSCLASSD = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMSUCCOUTCONNSREMOTEQOSCLASSD = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMSUCCOUTCONNSREMOTEQOSCLASSD; // Java-number

	static public final String ATTRNAME_PMSUCCOUTCONNSREMOTEQOSCLASSC = "pmSuccOutConnsRemoteQosClassC";
	static public final Integer MIN_PMSUCCOUTCONNSREMOTEQOSCLASSC = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMSUCCOUTCONNSREMOTEQOSCLASSC = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMSUCCOUTCONNSREMOTEQOSCLASSC; // Java-number

	/**
	 * State attributes such as this one and availabilityStatus carry only a name and a TYPE_
	 * field, with no bounds or default.
	 */
	static public final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	static public Integer TYPE_OPERATIONALSTATE; // Java-number

	static public final String ATTRNAME_PMUNRECMESSAGES = "pmUnRecMessages";
	static public final Integer MIN_PMUNRECMESSAGES = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNRECMESSAGES = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNRECMESSAGES; // Java-number

	static public final String ATTRNAME_PMUNRECPARAMS = "pmUnRecParams";
	static public final Integer MIN_PMUNRECPARAMS = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNRECPARAMS = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNRECPARAMS; // Java-number

	/**
	 * A second single NalMo reference like sigLinkId, but not listed in ATTRLIST_MANDATORY, so
	 * isMandatory returns false for it.
	 */
	static public final String ATTRNAME_SECONDARYSIGLINKID = "secondarySigLinkId"; // NalMo
	static public NalMo TYPE_SECONDARYSIGLINKID;

	static public final String ATTRNAME_PMSUCCINCONNSREMOTEQOSCLASSA = "pmSuccInConnsRemoteQosClassA";
	static public final Integer MIN_PMSUCCINCONNSREMOTEQOSCLASSA = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMSUCCINCONNSREMOTEQOSCLASSA = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMSUCCINCONNSREMOTEQOSCLASSA; // Java-number

	static public final String ATTRNAME_NROFCONFIGUREDAAL2PATHS = "nrOfConfiguredAal2Paths"; // (def:0)
	static public final Integer MIN_NROFCONFIGUREDAAL2PATHS = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_NROFCONFIGUREDAAL2PATHS = new Integer(Integer.MAX_VALUE);
	static public final Integer DEFAULT_NROFCONFIGUREDAAL2PATHS = new Integer(0);
	/**
	 * Like nrOfUnavailableAal2Paths, this count defaults to 0 inside a full int range.
	 */
	static public Integer TYPE_NROFCONFIGUREDAAL2PATHS; // Java-number

	static public final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	static public Integer TYPE_AVAILABILITYSTATUS; // Java-number

	static public final String ATTRNAME_PMUNSUCCINCONNSLOCALQOSCLASSD = "pmUnSuccInConnsLocalQosClassD";
	static public final Integer MIN_PMUNSUCCINCONNSLOCALQOSCLASSD = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMUNSUCCINCONNSLOCALQOSCLASSD = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMUNSUCCINCONNSLOCALQOSCLASSD; // Java-number

	static public final String ATTRNAME_PMSUCCINCONNSREMOTEQOSCLASSC = "pmSuccInConnsRemoteQosClassC";
	static public final Integer MIN_PMSUCCINCONNSREMOTEQOSCLASSC = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMSUCCINCONNSREMOTEQOSCLASSC = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMSUCCINCONNSREMOTEQOSCLASSC; // Java-number

	static public final String ATTRNAME_RPUID = "rpuId"; // NalMo
	static public NalMo TYPE_RPUID;

	/**
	 * This identifier name starts with an upper-case letter, unlike the other attribute names.
	 * isMandatory compares names with case-sensitive equals, so the exact spelling matters.
	 */
	static public final String ATTRNAME_AAL2APID = "Aal2ApId"; // String
	static public String TYPE_AAL2APID;

	static public final String ATTRNAME_PMSUCCINCONNSREMOTEQOSCLASSB = "pmSuccInConnsRemoteQosClassB";
	static public final Integer MIN_PMSUCCINCONNSREMOTEQOSCLASSB = new Integer(Integer.MIN_VALUE);
	static public final Integer MAX_PMSUCCINCONNSREMOTEQOSCLASSB = new Integer(Integer.MAX_VALUE);
	static public Integer TYPE_PMSUCCINCONNSREMOTEQOSCLASSB; // Java-number

	/**
	 * Names an action, not an attribute. No ACTIONPARAMNAME_ constant follows it, unlike addPath
	 * and removePath in MimAal2PathDistributionUnit.
	 */
	static public final String ACTIONNAME_REALLOCATE = "reallocate";

	/**
	 * Holds the names isMandatory accepts, here only sigLinkId. The trailing comma is legal Java
	 * and adds no element, so the array length is 1.
	 */
	static public final String[] ATTRLIST_MANDATORY = {ATTRNAME_SIGLINKID,};

	/**
	 * Scans ATTRLIST_MANDATORY in order and returns true only for an exact, case-sensitive match.
	 * Example: "sigLinkId" matches index 0 and returns true, while "SigLinkId" or "timerErq"
	 * passes the single entry unmatched and returns false.
	 */
	static public boolean isMandatory(String attrName) {
		boolean found = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// equals is called on the array entry, not on attrName. A null argument therefore
			// compares unequal, and the method returns false instead of throwing.
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				found = true;
				// Stops at the first match, so a repeated entry in the list would not change the
				// result.
				break;
			}
		}
		return found;
	}

}
