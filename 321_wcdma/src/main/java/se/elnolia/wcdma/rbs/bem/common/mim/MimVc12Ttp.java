package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Generated information class for Vc12Ttp
 * This class represents the connection termination state and/or inter-layer relationships between layered MO classes.
 */
public class MimVc12Ttp {

    /**
     * MO type name.
     */
    public static final String MOTYPENAME = new String("Vc12Ttp");

    /**
     * Name of transmittedPathTrace attribute.
     */
    public static final String ATTRNAME_TRANSMITTEDPATHTRACE = "transmittedPathTrace";

    /**
     * Minimum length of transmittedPathTrace attribute.
     */
    public static final Integer MINLEN_TRANSMITTEDPATHTRACE = new Integer(0);

    /**
     * Maximum length of transmittedPathTrace attribute.
     */
    public static final Integer MAXLEN_TRANSMITTEDPATHTRACE = new Integer(64);

    /**
     * Default value of transmittedPathTrace attribute.
     */
    public static final String DEFAULT_TRANSMITTEDPATHTRACE = new String("");

    /**
     * String of transmittedPathTrace attribute.
     * 
     * Default value: "".
     */
    public static String TYPE_TRANSMITTEDPATHTRACE = null;

    /**
     * Name of vcDegM attribute.
     */
    public static final String ATTRNAME_VCDEGM = "vcDegM";

    /**
     * Minimum value of vcDegM attribute.
     */
    public static final Integer MIN_VCDEGM = new Integer(2);

    /**
     * Maximum value of vcDegM attribute.
     */
    public static final Integer MAX_VCDEGM = new Integer(10);

    /**
     * Default value of vcDegM attribute.
     */
    public static final Integer DEFAULT_VCDEGM = new Integer(7);

    /**
     * Integer of vcDegM attribute.
     * 
     * Defines the consecutive number of frames periods with BBE > vcDegThresh to be considered as degraded.
     * 
     * Default value: 7.
     */
    public static Integer TYPE_VCDEGM = null;

    /**
     * Name of expectedPathTrace attribute.
     */
    public static final String ATTRNAME_EXPECTEDPATHTRACE = "expectedPathTrace";

    /**
     * Minimum length of expectedPathTrace attribute.
     */
    public static final Integer MINLEN_EXPECTEDPATHTRACE = new Integer(0);

    /**
     * Maximum length of expectedPathTrace attribute.
     */
    public static final Integer MAXLEN_EXPECTEDPATHTRACE = new Integer(64);

    /**
     * Default value of expectedPathTrace attribute.
     */
    public static final String DEFAULT_EXPECTEDPATHTRACE = new String("");

    /**
     * String of expectedPathTrace attribute.
     * 
     * Default value: "".
     */
    public static String TYPE_EXPECTEDPATHTRACE = null;

    /**
     * Name of timConsequentAction attribute.
     */
    public static final String ATTRNAME_TIMCONSEQUENTACTION = "timConsequentAction";

    /**
     * Default value of timConsequentAction attribute.
     */
    public static final Boolean DEFAULT_TIMCONSEQUENTACTION = new Boolean("false");

    /**
     * Boolean type of timConsequentAction attribute.
     * 
     * Defines if the occurance of a TIM fault will cause the relay action (VC12-UNEQ fault detection).
     */
    public static Boolean TYPE_TIMCONSEQUENTACTION = null;

    /**
     * Name of administrativeState attribute.
     */
    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

    /**
     * Default value of administrativeState attribute.
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

    /**
     * Integer of administrativeState attribute.
     * 
     * Hierarchical attribute, set or reflect administrative state.
     * 
     * 0 LOCKED<br>1 UNLOCKED<br>2 SHUTTING_DOWN<br>
     */
    public static Integer TYPE_ADMINISTRATIVESTATE = null;

    /**
     * Name of shutDownTimeout attribute.
     */
    public static final String ATTRNAME_SHUTDOWNTIMEOUT = "shutDownTimeout";

    /**
     * Minimum value of shutDownTimeout attribute.
     */
    public static final Integer MIN_SHUTDOWNTIMEOUT = new Integer(0);

    /**
     * Maximum value of shutDownTimeout attribute.
     */
    public static final Integer MAX_SHUTDOWNTIMEOUT = new Integer(100000);

    /**
     * Default value of shutDownTimeout attribute.
     */
    public static final Integer DEFAULT_SHUTDOWNTIMEOUT = new Integer(1800);

    /**
     * Integer of shutDownTimeout attribute.
     * 
     * Hierarchical attribute, specifed in seconds.
     * 
     * Default value: 1800.
     */
    public static Integer TYPE_SHUTDOWNTIMEOUT = null;

    /**
     * Name of Vc12TtpId attribute.
     */
    public static final String ATTRNAME_VC12TTPID = "Vc12TtpId";

    /**
     * String of Vc12TtpId attribute.
     * 
     * Identifier of MO
     */
    public static String TYPE_VC12TTPID = null;

    /**
     * Name of vcRdiReporting attribute.
     */
    public static final String ATTRNAME_VCRDIREPORTING = "vcRdiReporting";

    /**
     * Default value of vcRdiReporting attribute.
     */
    public static final Boolean DEFAULT_VCRDIREPORTING = new Boolean("false");

    /**
     * Boolean type of vcRdiReporting attribute.
     * 
     * Flag indicating if VC12-RDI reporting shall be supressed (vcRdiSupression=False) or not (vcRdiSupression=False).
     */
    public static Boolean TYPE_VCRDIREPORTING = null;

    /**
     * Name of vcDegThreshold attribute.
     */
    public static final String ATTRNAME_VCDEGTHRESHOLD = "vcDegThreshold";

    /**
     * Minimum value of vcDegThreshold attribute.
     */
    public static final Integer MIN_VCDEGTHRESHOLD = new Integer(0);

    /**
     * Maximum value of vcDegThreshold attribute.
     */
    public static final Integer MAX_VCDEGTHRESHOLD = new Integer(100);

    /**
     * Default value of vcDegThreshold attribute.
     */
    public static final Integer DEFAULT_VCDEGTHRESHOLD = new Integer(30);

    /**
     * Integer of vcDegThreshold attribute.
     * 
     * Threshold for consecutive erred blocks identifying degraded performance status.
     * 
     * Specified in percent.
     * 
     * Default value: 30.
     */
    public static Integer TYPE_VCDEGTHRESHOLD = null;

    /**
     * Name of userLabel attribute.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Minimum length of userLabel attribute.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    /**
     * Maximum length of userLabel attribute.
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    /**
     * Default value of userLabel attribute.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * String of userLabel attribute.
     * 
     * Holds a string that can be used to identify the MO in a textual way for operator convenience.
     * 
     * Default value: "".
     */
    public static String TYPE_USERLABEL = null;

    /**
     * Name of currentPmRegister attribute.
     */
    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

    /**
     * String type of currentPmRegister attribute.
     */
    public static String[] TYPE_CURRENTPMREGISTER = null;

    /**
     * Name of operationalState attribute.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * Integer of operationalState attribute.
     * 
     * 0 DISABLED<br>1 ENABLED<br>
     */
    public static Integer TYPE_OPERATIONALSTATE = null;

    /**
     * Name of pmVcBbe attribute.
     */
    public static final String ATTRNAME_PMVCBBE = "pmVcBbe";

    /**
     * Minimum value of pmVcBbe attribute.
     */
    public static final Integer MIN_PMVCBBE = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmVcBbe attribute.
     */
    public static final Integer MAX_PMVCBBE = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmVcBbe attribute.
     * 
     * PM counter of the Background Block Errors (BBEs) identifying the number of errored blocks.
     * 
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMVCBBE = null;

    /**
     * Name of pmVcUas attribute.
     */
    public static final String ATTRNAME_PMVCUAS = "pmVcUas";

    /**
     * Minimum value of pmVcUas attribute.
     */
    public static final Integer MIN_PMVCUAS = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmVcUas attribute.
     */
    public static final Integer MAX_PMVCUAS = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmVcUas attribute.
     * 
     * PM counter of Unavailability Seconds identifying the number of consequent severly errored period seconds (SESs) 
     * identifying unavailability.
     * 
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMVCUAS = null;

    /**
     * Name of pmVcSes attribute.
     */
    public static final String ATTRNAME_PMVCSES = "pmVcSes";

    /**
     * Minimum value of pmVcSes attribute.
     */
    public static final Integer MIN_PMVCSES = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmVcSes attribute.
     */
    public static final Integer MAX_PMVCSES = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmVcSes attribute.
     * 
     * PM counter of Severely Errored Seconds (SESs) identifying the number of consequent severely errored periods.
     * 
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMVCSES = null;

    /**
     * Name of tuAisReporting attribute.
     */
    public static final String ATTRNAME_TUAISREPORTING = "tuAisReporting";

    /**
     * Default value of tuAisReporting attribute.
     */
    public static final Boolean DEFAULT_TUAISREPORTING = new Boolean("false");

    /**
     * Boolean type of tuAisReporting attribute.
     * 
     * Flag indicating if VC12-AIS reporting shall be provided (True) or not (False).
     */
    public static Boolean TYPE_TUAISREPORTING = null;

    /**
     * Name of availabilityStatus attribute.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * Integer of availabilityStatus attribute.
     * 
     * This is the sum of all availabilityStatus conditions, all operational state of underlying resource are considered 
     * and all operational states are also considered for the hierarchical algorithm.
     * 
     * 0 IN_TEST<br>1 FAILED<br>2 POWER_OFF<br>4 OFF_LINE<br>8 OFF_DUTY<br>16 DEPENDENCY<br>32 DEGRADED<br>64 NOT_INSTALLED
     * <br>128 LOG_FULL<br>256 AXE_EQUIPMENT_LOST<br>512 DOWN<br>
     */
    public static Integer TYPE_AVAILABILITYSTATUS = null;

    /**
     * Name of pmVcEs attribute.
     */
    public static final String ATTRNAME_PMVCES = "pmVcEs";

    /**
     * Minimum value of pmVcEs attribute.
     */
    public static final Integer MIN_PMVCES = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmVcEs attribute.
     */
    public static final Integer MAX_PMVCES = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmVcEs attribute.
     * 
     * PM Counter of Errored Seconds (ESs)
     * 
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMVCES = null;

    /**
     * Array holding attributes which are mandatory for the MO.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {
    };

    /**
     * Method to check whether an attribute is mandatory .
     * 
     * @param attrName Name of the attribute to check.
     * @return true if the attribute is mandatory, false otherwise.
     */
    public static boolean isMandatory(final String attrName) {
        // Defaults to false: any name not listed, including one that is not an attribute of
        // Vc12Ttp, is treated as optional. The ATTRNAME_ constants play no part in this check.
        boolean retval = false;
        // ATTRLIST_MANDATORY is a final reference to an empty array, so this loop never runs and
        // every call returns false, null included. Only adding names to the array literal changes
        // that. Bounds such as MAXLEN_TRANSMITTEDPATHTRACE (64) or MAX_SHUTDOWNTIMEOUT (100000)
        // are not enforced here; the method only tests list membership, in time linear in the list
        // length.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The list entry is the receiver of equals, so a null attrName yields false rather
            // than a NullPointerException when the list is not empty. The comparison is exact and
            // case-sensitive, so "vc12TtpId" does not match "Vc12TtpId".
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retval = true;
                // Ends the scan at the first hit; listing a name more than once still returns
                // true.
                break;
            }
        }
        // The single return gives the false default both for an empty list and for a scan without
        // a match.
        return retval;
    }
}
