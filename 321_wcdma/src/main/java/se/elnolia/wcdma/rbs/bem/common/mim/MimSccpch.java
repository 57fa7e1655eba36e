package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * MOC for the currently deployed MIM. Contains names of managed objects, attributes and action
 * parameters as well as BEM specific default values and type data.
 */
public class MimSccpch {

    /**
     * MOC Name corresponding to the managed object defined in the MIM
     */
    public static final String MOTYPENAME = new String("Sccpch");

    /**
     * Attribute name and min/max range
     */
    public static final String ATTRNAME_PNISACTIVE = "pnIsActive";

    /**
     * pnIsActive is an Integer confined to 0..1 rather than a Boolean. No DEFAULT constant is
     * declared for it.
     */
    public static final Integer MIN_PNISACTIVE = new Integer(0);

    public static final Integer MAX_PNISACTIVE = new Integer(1);

    public static Integer TYPE_PNISACTIVE;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_DBCHDEVICESETREF = "dbchDeviceSetRef";

    /**
     * Typed as NalMo, the only reference-typed attribute in this class.
     */
    public static NalMo TYPE_DBCHDEVICESETREF;

    /**
     * Attribute name and min/max range
     */
    public static final String ATTRNAME_PMNOOFTFC3ONFACH2 = "pmNoOfTfc3OnFach2";

    /**
     * The counter bounds cover the whole int range, so any int value passes a check against them.
     */
    public static final Integer MIN_PMNOOFTFC3ONFACH2 = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFTFC3ONFACH2 = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFTFC3ONFACH2;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_SCCPCHID = "SccpchId";

    public static String TYPE_SCCPCHID;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * Attribute name and min/max range
     */
    public static final String ATTRNAME_PMNOOFTFC1ONFACH1 = "pmNoOfTfc1OnFach1";

    public static final Integer MIN_PMNOOFTFC1ONFACH1 = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFTFC1ONFACH1 = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFTFC1ONFACH1;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_PMMBMSSCCPCHTRANSMITTEDTFC = "pmMbmsSccpchTransmittedTfc";

    /**
     * Declared as Integer[], so the value is an array of integers, and no per-element range
     * constants are given.
     */
    public static Integer[] TYPE_PMMBMSSCCPCHTRANSMITTEDTFC;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * Attribute name and min/max range
     */
    public static final String ATTRNAME_PMNOOFTFC2ONFACH1 = "pmNoOfTfc2OnFach1";

    public static final Integer MIN_PMNOOFTFC2ONFACH1 = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFTFC2ONFACH1 = new Integer(Integer.MAX_VALUE);

    /**
     * The three action names below declare no ACTIONPARAMNAME constants, so none of them has
     * parameter names defined here.
     */
    public static Integer TYPE_PMNOOFTFC2ONFACH1;

    /**
     * Action name
     */
    public static final String ACTIONNAME_READNBAPDATA = "readNbapData";

    /**
     * Action name
     */
    public static final String ACTIONNAME_STOPPN = "stopPn";

    /**
     * Action name
     */
    public static final String ACTIONNAME_STARTPN = "startPn";

    /**
     * List of names of mandatory attributes.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Is passed attribute mandatory.
     */
    public static boolean isMandatory(String attrName) {
        // Nothing is mandatory in this class, counters and pnIsActive included, so every name,
        // even null, gives false.
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // This is an exact, case-sensitive match, and the loop exits on the first hit.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
