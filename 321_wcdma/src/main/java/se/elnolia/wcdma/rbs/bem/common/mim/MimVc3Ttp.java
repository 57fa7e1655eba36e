/*
 * Static constants describing managed objects of type Vc3Ttp: the type name, each attribute's
 * name, its length or value bounds where given, and its default where given. One static field per
 * attribute is declared but never assigned here, and its declared type gives that attribute's Java
 * type. Callers read these constants and call isMandatory to check a name against
 * ATTRLIST_MANDATORY, which is empty here.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimVc3Ttp {
    /**
     * Built with new String, so this is a distinct object from the literal "Vc3Ttp"; compare it
     * with equals, because == against the literal gives false.
     */
    public static final String MOTYPENAME = new String("Vc3Ttp");

    public static final String ATTRNAME_TRANSMITTEDPATHTRACE = "transmittedPathTrace";
    /**
     * MINLEN and MAXLEN bound the string's length, not its content. The empty default has length
     * 0, exactly the lower bound, and at most 64 characters fit.
     */
    public static final Integer MINLEN_TRANSMITTEDPATHTRACE = new Integer(0);
    public static final Integer MAXLEN_TRANSMITTEDPATHTRACE = new Integer(64);
    public static final String DEFAULT_TRANSMITTEDPATHTRACE = new String("");
    /**
     * Never assigned in this class, so it stays null; only its declared type, String, carries
     * information here.
     */
    public static String TYPE_TRANSMITTEDPATHTRACE;
    public static final String ATTRNAME_VCDEGM = "vcDegM";
    public static final Integer MIN_VCDEGM = new Integer(2);
    public static final Integer MAX_VCDEGM = new Integer(10);
    /**
     * The default 7 lies between MIN_VCDEGM 2 and MAX_VCDEGM 10.
     */
    public static final Integer DEFAULT_VCDEGM = new Integer(7);
    public static Integer TYPE_VCDEGM;
    public static final String ATTRNAME_PATHTRACEFORMAT = "pathTraceFormat";
    /**
     * Only a default is declared, with no MIN or MAX constant, so this class puts no bound on the
     * value.
     */
    public static final Integer DEFAULT_PATHTRACEFORMAT = new Integer(16);
    public static Integer TYPE_PATHTRACEFORMAT;
    public static final String ATTRNAME_AUAISREPORTING = "auAisReporting";
    public static final Boolean DEFAULT_AUAISREPORTING = new Boolean("false");
    public static Boolean TYPE_AUAISREPORTING;
    public static final String ATTRNAME_EXPECTEDPATHTRACE = "expectedPathTrace";
    public static final Integer MINLEN_EXPECTEDPATHTRACE = new Integer(0);
    public static final Integer MAXLEN_EXPECTEDPATHTRACE = new Integer(64);
    public static final String DEFAULT_EXPECTEDPATHTRACE = new String("");
    public static String TYPE_EXPECTEDPATHTRACE;
    public static final String ATTRNAME_VC3TTPID = "Vc3TtpId";
    public static String TYPE_VC3TTPID;
    public static final String ATTRNAME_TIMCONSEQUENTACTION = "timConsequentAction";
    public static final Boolean DEFAULT_TIMCONSEQUENTACTION = new Boolean("false");
    public static Boolean TYPE_TIMCONSEQUENTACTION;
    public static final String ATTRNAME_VCRDIREPORTING = "vcRdiReporting";
    public static final Boolean DEFAULT_VCRDIREPORTING = new Boolean("false");
    public static Boolean TYPE_VCRDIREPORTING;
    public static final String ATTRNAME_VCDEGTHRESHOLD = "vcDegThreshold";
    public static final Integer MIN_VCDEGTHRESHOLD = new Integer(0);
    public static final Integer MAX_VCDEGTHRESHOLD = new Integer(100);
    public static final Integer DEFAULT_VCDEGTHRESHOLD = new Integer(30);
    public static Integer TYPE_VCDEGTHRESHOLD;
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";
    public static String[] TYPE_CURRENTPMREGISTER;
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    public static final String ATTRNAME_PMVCUAS = "pmVcUas";
    /**
     * MIN and MAX span the whole int range, so every int value passes a check against them.
     */
    public static final Integer MIN_PMVCUAS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMVCUAS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMVCUAS;
    public static final String ATTRNAME_PMVCBBE = "pmVcBbe";
    public static final Integer MIN_PMVCBBE = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMVCBBE = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMVCBBE;
    public static final String ATTRNAME_PMVCSES = "pmVcSes";
    public static final Integer MIN_PMVCSES = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMVCSES = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMVCSES;
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    public static final String ATTRNAME_PMVCES = "pmVcEs";
    public static final Integer MIN_PMVCES = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMVCES = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMVCES;

    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Scans ATTRLIST_MANDATORY in order with case-sensitive equals and stops at the first match. A
     * null name never matches, because equals(null) is false. With the empty list here the loop
     * body never runs, so the result is false for every input.
     */
    public static boolean isMandatory(String attrName) {
        boolean found = false;
        int i;

        for (i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
