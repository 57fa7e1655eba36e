/*
 * Holds the name constants and value limits for the Aal5TpVccTp managed-object type: one ATTRNAME
 * string per attribute, optional MIN/MAX, MINLEN/MAXLEN and DEFAULT values, and a TYPE field whose
 * declared Java type records the value type of that attribute. Every member is static, so callers
 * read the class directly and never need an instance. isMandatory answers by scanning
 * ATTRLIST_MANDATORY, which names three attributes: toUserMaxSduSize, vclTpId and
 * fromUserMaxSduSize. The TYPE fields are static but not final, so each keeps its null default
 * until some code assigns it.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * mim Constants for MO type Aal5TpVccTp
 */
public class MimAal5TpVccTp {

    /**
     * Built with new String, so this is a separate instance from the literal; compare it with
     * equals, because == against the literal "Aal5TpVccTp" yields false.
     */
    public static final String MOTYPENAME = new String("Aal5TpVccTp");

    //
    // ATTRIBUTE processorId
    //

    public static final String ATTRNAME_PROCESSORID = "processorId";

    /**
     * Declared as a single NalMo, not an array.
     */
    public static NalMo TYPE_PROCESSORID;

    //
    // ATTRIBUTE pmBwLostCells
    //

    public static final String ATTRNAME_PMBWLOSTCELLS = "pmBwLostCells";

    /**
     * These bounds are Integer.MIN_VALUE and Integer.MAX_VALUE, so the pair rules out no int
     * value; each pm-prefixed attribute in this class uses the same full-range pair.
     */
    public static final Integer MIN_PMBWLOSTCELLS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMBWLOSTCELLS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMBWLOSTCELLS;

    //
    // ATTRIBUTE toUserMaxSduSize
    //

    public static final String ATTRNAME_TOUSERMAXSDUSIZE = "toUserMaxSduSize";

    /**
     * toUserMaxSduSize is limited to 1 through 2048, so a value of 0 or 2049 lies outside the
     * pair; no DEFAULT is given for it.
     */
    public static final Integer MIN_TOUSERMAXSDUSIZE = new Integer(1);

    public static final Integer MAX_TOUSERMAXSDUSIZE = new Integer(2048);

    public static Integer TYPE_TOUSERMAXSDUSIZE;

    //
    // ATTRIBUTE pmFwMissinsCells
    //

    public static final String ATTRNAME_PMFWMISSINSCELLS = "pmFwMissinsCells";

    public static final Integer MIN_PMFWMISSINSCELLS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMFWMISSINSCELLS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMFWMISSINSCELLS;

    //
    // ATTRIBUTE pmFwLostCells
    //

    public static final String ATTRNAME_PMFWLOSTCELLS = "pmFwLostCells";

    public static final Integer MIN_PMFWLOSTCELLS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMFWLOSTCELLS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMFWLOSTCELLS;

    //
    // ATTRIBUTE counterMode
    //

    public static final String ATTRNAME_COUNTERMODE = "counterMode";

    /**
     * counterMode has only a DEFAULT of 6 and no MIN/MAX pair, so this class declares no range for
     * it.
     */
    public static final Integer DEFAULT_COUNTERMODE = new Integer(6);

    public static Integer TYPE_COUNTERMODE;

    //
    // ATTRIBUTE pmBwErrBlocks
    //

    public static final String ATTRNAME_PMBWERRBLOCKS = "pmBwErrBlocks";

    public static final Integer MIN_PMBWERRBLOCKS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMBWERRBLOCKS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMBWERRBLOCKS;

    //
    // ATTRIBUTE counterActivation
    //

    public static final String ATTRNAME_COUNTERACTIVATION = "counterActivation";

    /**
     * new Boolean("false") parses the string into a Boolean whose booleanValue() is false; like
     * the Integer constants it is a fresh instance, so compare it with equals.
     */
    public static final Boolean DEFAULT_COUNTERACTIVATION = new Boolean("false");

    public static Boolean TYPE_COUNTERACTIVATION;

    //
    // ATTRIBUTE pmLostFpmCells
    //

    public static final String ATTRNAME_PMLOSTFPMCELLS = "pmLostFpmCells";

    public static final Integer MIN_PMLOSTFPMCELLS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMLOSTFPMCELLS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMLOSTFPMCELLS;

    //
    // ATTRIBUTE continuityCheck
    //

    public static final String ATTRNAME_CONTINUITYCHECK = "continuityCheck";

    public static final Boolean DEFAULT_CONTINUITYCHECK = new Boolean("false");

    public static Boolean TYPE_CONTINUITYCHECK;

    //
    // ATTRIBUTE nomPmBlkSize
    //

    public static final String ATTRNAME_NOMPMBLKSIZE = "nomPmBlkSize";

    public static final Integer DEFAULT_NOMPMBLKSIZE = new Integer(1024);

    public static Integer TYPE_NOMPMBLKSIZE;

    //
    // ATTRIBUTE pmLostBrCells
    //

    public static final String ATTRNAME_PMLOSTBRCELLS = "pmLostBrCells";

    public static final Integer MIN_PMLOSTBRCELLS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMLOSTBRCELLS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMLOSTBRCELLS;

    //
    // ATTRIBUTE userLabel
    //

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * userLabel may be 0 to 128 characters long; the empty DEFAULT has length 0, so it sits
     * exactly at the lower bound.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    //
    // ATTRIBUTE pmFwErrBlocks
    //

    public static final String ATTRNAME_PMFWERRBLOCKS = "pmFwErrBlocks";

    public static final Integer MIN_PMFWERRBLOCKS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMFWERRBLOCKS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMFWERRBLOCKS;

    //
    // ATTRIBUTE currentPmRegister
    //

    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

    public static String[] TYPE_CURRENTPMREGISTER;

    //
    // ATTRIBUTE reservedBy
    //

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    public static NalMo TYPE_RESERVEDBY;

    //
    // ATTRIBUTE operationalState
    //

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    //
    // ATTRIBUTE alarmReport
    //

    public static final String ATTRNAME_ALARMREPORT = "alarmReport";

    public static final Integer DEFAULT_ALARMREPORT = new Integer(2);

    public static Integer TYPE_ALARMREPORT;

    //
    // ATTRIBUTE pmBwMissinsCells
    //

    public static final String ATTRNAME_PMBWMISSINSCELLS = "pmBwMissinsCells";

    public static final Integer MIN_PMBWMISSINSCELLS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMBWMISSINSCELLS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMBWMISSINSCELLS;

    //
    // ATTRIBUTE vclTpId
    //

    public static final String ATTRNAME_VCLTPID = "vclTpId";

    public static NalMo TYPE_VCLTPID;

    //
    // ATTRIBUTE Aal5TpVccTpId
    //

    public static final String ATTRNAME_AAL5TPVCCTPID = "Aal5TpVccTpId";

    public static String TYPE_AAL5TPVCCTPID;

    //
    // ATTRIBUTE fromUserMaxSduSize
    //

    public static final String ATTRNAME_FROMUSERMAXSDUSIZE = "fromUserMaxSduSize";

    /**
     * Same 1 to 2048 limits as toUserMaxSduSize, but held in separate constants, so changing one
     * pair leaves the other unchanged.
     */
    public static final Integer MIN_FROMUSERMAXSDUSIZE = new Integer(1);

    public static final Integer MAX_FROMUSERMAXSDUSIZE = new Integer(2048);

    public static Integer TYPE_FROMUSERMAXSDUSIZE;

    /**
     * The list holds the ATTRNAME constants themselves, so renaming an attribute string updates
     * this list too. The array reference is final but its slots are not, so writing into it would
     * change isMandatory's answer for every caller.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {ATTRNAME_TOUSERMAXSDUSIZE,
                                                            ATTRNAME_VCLTPID,
                                                            ATTRNAME_FROMUSERMAXSDUSIZE};

    /**
     * Returns if an attribute is mandatory.
     */
    public static boolean isMandatory(String attrName) {
        // Starts false so that a name missing from the list, or a null argument, yields false.
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry, not on attrName, so a null attrName returns
            // false instead of throwing. Matching is case-sensitive: "vclTpId" matches at index 1
            // and returns true, while "VclTpId" matches nothing and returns false.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                isMandatory = true;
                break;
            }
        }
        return isMandatory;
    }

}
