/*
 * Holds the fixed metadata for the SwitchInternalLinkPort managed object type: its type name, each
 * attribute's name, the integer bounds or string length limits, and a default for userLabel. The
 * public static TYPE_ fields start as null and are not final, so any code can set them and every
 * user of this class shares them. isMandatory checks a name against ATTRLIST_MANDATORY, and that
 * list is empty here.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimSwitchInternalLinkPort {

    /**
     * Built with new String, so this is a separate object from the "SwitchInternalLinkPort"
     * literal. Compare it with equals, not ==.
     */
    public static final String MOTYPENAME                           = new String("SwitchInternalLinkPort");

    public static final String ATTRNAME_PMEGRESSDISCARDSBYOVERLOAD  = "pmEgressDiscardsByOverload";
    /**
     * Every MIN_ and MAX_ pair for an integer attribute spans the full int range. As a result, no
     * int value can fall outside these bounds. These are boxed with new Integer, so compare them
     * with equals or intValue(), not ==.
     */
    public static final Integer MIN_PMEGRESSDISCARDSBYOVERLOAD      = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMEGRESSDISCARDSBYOVERLOAD      = new Integer(Integer.MAX_VALUE);
    /**
     * This is null until some other code assigns it. Nothing in this class reads or writes any of
     * the TYPE_ fields.
     */
    public static       Integer TYPE_PMEGRESSDISCARDSBYOVERLOAD     = null;

    public static final String ATTRNAME_PORTNUMBER                  = "portNumber";
    public static final Integer MIN_PORTNUMBER                      = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PORTNUMBER                      = new Integer(Integer.MAX_VALUE);
    public static       Integer TYPE_PORTNUMBER                     = null;

    public static final String ATTRNAME_SWITCHINTERNALLINKPORTID    = "SwitchInternalLinkPortId";
    public static       String TYPE_SWITCHINTERNALLINKPORTID        = null;

    public static final String ATTRNAME_PMSERIOUSLYFAULTYMEASURERATE  = "pmSeriouslyFaultyMeasureRate";
    public static final Integer MIN_PMSERIOUSLYFAULTYMEASURERATE    = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMSERIOUSLYFAULTYMEASURERATE    = new Integer(Integer.MAX_VALUE);
    public static       Integer TYPE_PMSERIOUSLYFAULTYMEASURERATE   = null;

    public static final String ATTRNAME_PMINGRESSCORRUPTS15         = "pmIngressCorrupts15";
    public static final Integer MIN_PMINGRESSCORRUPTS15             = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMINGRESSCORRUPTS15             = new Integer(Integer.MAX_VALUE);
    public static       Integer TYPE_PMINGRESSCORRUPTS15            = null;

    public static final String ATTRNAME_PMINGRESSLOAD               = "pmIngressLoad";
    public static final Integer MIN_PMINGRESSLOAD                   = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMINGRESSLOAD                   = new Integer(Integer.MAX_VALUE);
    public static       Integer TYPE_PMINGRESSLOAD                  = null;

    public static final String ATTRNAME_PMEGRESSLOAD                = "pmEgressLoad";
    public static final Integer MIN_PMEGRESSLOAD                    = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMEGRESSLOAD                    = new Integer(Integer.MAX_VALUE);
    public static       Integer TYPE_PMEGRESSLOAD                   = null;

    public static final String ATTRNAME_PMINGRESSERRORSINLINE15     = "pmIngressErrorsInLine15";
    public static final Integer MIN_PMINGRESSERRORSINLINE15         = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMINGRESSERRORSINLINE15         = new Integer(Integer.MAX_VALUE);
    public static       Integer TYPE_PMINGRESSERRORSINLINE15        = null;

    public static final String ATTRNAME_PMAVERAGEFAULTYMEASURERATE  = "pmAverageFaultyMeasureRate";
    public static final Integer MIN_PMAVERAGEFAULTYMEASURERATE      = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMAVERAGEFAULTYMEASURERATE      = new Integer(Integer.MAX_VALUE);
    public static       Integer TYPE_PMAVERAGEFAULTYMEASURERATE     = null;

    public static final String ATTRNAME_USERLABEL                   = "userLabel";
    /**
     * userLabel is limited by length rather than by value. A label from 0 to 128 characters fits,
     * so the empty default below is inside the range.
     */
    public static final Integer MINLEN_USERLABEL                    = new Integer(0);
    public static final Integer MAXLEN_USERLABEL                    = new Integer(128);
    /**
     * This empty string is a new object, distinct from the "" literal. An == test against "" is
     * false, so use equals or isEmpty().
     */
    public static final String DEFAULT_USERLABEL                    = new String("");
    public static       String TYPE_USERLABEL                       = null;

    public static final String ATTRNAME_PMFAULTYMEASURERATE         = "pmFaultyMeasureRate";
    public static final Integer MIN_PMFAULTYMEASURERATE             = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMFAULTYMEASURERATE             = new Integer(Integer.MAX_VALUE);
    public static       Integer TYPE_PMFAULTYMEASURERATE            = null;

    public static final String ATTRNAME_REMOTEPORTREF               = "remotePortRef";
    /**
     * Unlike the other TYPE_ fields, this one is typed as NalMo, so remotePortRef holds a
     * reference to another managed object rather than a number or text.
     */
    public static       NalMo TYPE_REMOTEPORTREF                    = null;

    /**
     * This array is public and its elements can be overwritten. Contents stored here by other code
     * change what isMandatory returns.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] { };

    /**
     * Returns true if the named attribute is mandatory.
     *
     * @param attrName   Name of the attribute.
     * @return true if the attribute is mandatory, otherwise false.
     *
     */
    public static boolean isMandatory(String attrName) {

        // The result stays false unless a match is found. With the empty list, the loop never
        // runs, so every name, including null, gives false.
        boolean ok = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The call is made on the list entry, not on attrName, so a null argument simply fails
            // to match and throws no exception. The match is exact and case-sensitive: "UserLabel"
            // does not match "userLabel".
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                ok = true;
                break;
            }
        }
        return ok;
    }

}
