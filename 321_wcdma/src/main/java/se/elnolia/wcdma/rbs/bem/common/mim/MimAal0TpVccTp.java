/*
 * Describes the attributes of the Aal0TpVccTp managed object type as static constants, with no
 * instances or per-object state. Each attribute has a name string under ATTRNAME_. Some also have
 * a value range under MIN_/MAX_, a length range under MINLEN_/MAXLEN_, or a default under
 * DEFAULT_. Each also has a TYPE_ field whose declared class differs per attribute.
 * ATTRLIST_MANDATORY holds the two names that isMandatory reports as required, and every other
 * name is reported as optional.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimAal0TpVccTp {

    /**
     * Built with new String, so this is a separate object from the literal "Aal0TpVccTp".
     * Comparing it with == against that literal gives false, so callers must compare with equals.
     */
    public static final String MOTYPENAME = new String("Aal0TpVccTp");

    public static final String ATTRNAME_PROCESSORID = "processorId";

    /**
     * The TYPE_ fields are neither final nor assigned in this class, so each starts as null. Only
     * their declared class (NalMo here, and Integer, Boolean, String or String[] below) varies per
     * attribute.
     */
    public static NalMo TYPE_PROCESSORID;

    public static final String ATTRNAME_PMBWLOSTCELLS = "pmBwLostCells";

    /**
     * The counter bounds span the whole int range, from Integer.MIN_VALUE to Integer.MAX_VALUE, so
     * a range check against them accepts every int value.
     */
    public static final Integer MIN_PMBWLOSTCELLS = new Integer(java.lang.Integer.MIN_VALUE);

    public static final Integer MAX_PMBWLOSTCELLS = new Integer(java.lang.Integer.MAX_VALUE);

    public static Integer TYPE_PMBWLOSTCELLS;

    public static final String ATTRNAME_PMFWMISSINSCELLS = "pmFwMissinsCells";

    public static final Integer MIN_PMFWMISSINSCELLS = new Integer(java.lang.Integer.MIN_VALUE);

    public static final Integer MAX_PMFWMISSINSCELLS = new Integer(java.lang.Integer.MAX_VALUE);

    public static Integer TYPE_PMFWMISSINSCELLS;

    public static final String ATTRNAME_PMFWLOSTCELLS = "pmFwLostCells";

    public static final Integer MIN_PMFWLOSTCELLS = new Integer(java.lang.Integer.MIN_VALUE);

    public static final Integer MAX_PMFWLOSTCELLS = new Integer(java.lang.Integer.MAX_VALUE);

    public static Integer TYPE_PMFWLOSTCELLS;

    public static final String ATTRNAME_COUNTERMODE = "counterMode";

    public static final Integer DEFAULT_COUNTERMODE = new Integer(6);

    public static Integer TYPE_COUNTERMODE;

    public static final String ATTRNAME_PMBWERRBLOCKS = "pmBwErrBlocks";

    public static final Integer MIN_PMBWERRBLOCKS = new Integer(java.lang.Integer.MIN_VALUE);

    public static final Integer MAX_PMBWERRBLOCKS = new Integer(java.lang.Integer.MAX_VALUE);

    public static Integer TYPE_PMBWERRBLOCKS;

    public static final String ATTRNAME_COUNTERACTIVATION = "counterActivation";

    /**
     * Boolean(String) yields true only for "true", ignoring case, so this holds false. Being a new
     * object, it is not the same reference as Boolean.FALSE.
     */
    public static final Boolean DEFAULT_COUNTERACTIVATION = new Boolean("false");

    public static Boolean TYPE_COUNTERACTIVATION;

    public static final String ATTRNAME_CONTINUITYCHECK = "continuityCheck";

    public static final Boolean DEFAULT_CONTINUITYCHECK = new Boolean("false");

    public static Boolean TYPE_CONTINUITYCHECK;

    public static final String ATTRNAME_AAL0TPVCCTPID = "Aal0TpVccTpId";

    public static String TYPE_AAL0TPVCCTPID;

    public static final String ATTRNAME_PMLOSTFPMCELLS = "pmLostFpmCells";

    public static final Integer MIN_PMLOSTFPMCELLS = new Integer(java.lang.Integer.MIN_VALUE);

    public static final Integer MAX_PMLOSTFPMCELLS = new Integer(java.lang.Integer.MAX_VALUE);

    public static Integer TYPE_PMLOSTFPMCELLS;

    public static final String ATTRNAME_NOMPMBLKSIZE = "nomPmBlkSize";

    public static final Integer DEFAULT_NOMPMBLKSIZE = new Integer(1024);

    public static Integer TYPE_NOMPMBLKSIZE;

    public static final String ATTRNAME_PMLOSTBRCELLS = "pmLostBrCells";

    public static final Integer MIN_PMLOSTBRCELLS = new Integer(java.lang.Integer.MIN_VALUE);

    public static final Integer MAX_PMLOSTBRCELLS = new Integer(java.lang.Integer.MAX_VALUE);

    public static Integer TYPE_PMLOSTBRCELLS;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * userLabel is bounded by length, not by value: 0 to 128 characters, so a 129-character label
     * falls outside the range.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_PMFWERRBLOCKS = "pmFwErrBlocks";

    public static final Integer MIN_PMFWERRBLOCKS = new Integer(java.lang.Integer.MIN_VALUE);

    public static final Integer MAX_PMFWERRBLOCKS = new Integer(java.lang.Integer.MAX_VALUE);

    public static Integer TYPE_PMFWERRBLOCKS;

    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

    /**
     * This is the only TYPE_ field with an array type, String[], written with the bracket after
     * the field name.
     */
    public static String TYPE_CURRENTPMREGISTER[];

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    public static NalMo TYPE_RESERVEDBY;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_ALARMREPORT = "alarmReport";

    public static final Integer DEFAULT_ALARMREPORT = new Integer(2);

    public static Integer TYPE_ALARMREPORT;

    public static final String ATTRNAME_PMBWMISSINSCELLS = "pmBwMissinsCells";

    public static final Integer MIN_PMBWMISSINSCELLS = new Integer(java.lang.Integer.MIN_VALUE);

    public static final Integer MAX_PMBWMISSINSCELLS = new Integer(java.lang.Integer.MAX_VALUE);

    public static Integer TYPE_PMBWMISSINSCELLS;

    public static final String ATTRNAME_VCLTPID = "vclTpId";

    public static NalMo TYPE_VCLTPID;

    /**
     * final fixes the array reference but not its elements. isMandatory reads the elements
     * directly, so its answers follow whatever they hold when it is called.
     */
    public static final String ATTRLIST_MANDATORY[] = { ATTRNAME_PROCESSORID,
            ATTRNAME_VCLTPID};

    /**
     * Scans ATTRLIST_MANDATORY in order with case-sensitive String.equals. For example, "vclTpId"
     * matches at index 1 and returns true, while "VclTpId" or "userLabel" fails both comparisons
     * and returns false.
     */
    public static boolean isMandatory(final String attrName) {
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the array element, not on attrName, so a null argument does not
            // throw. equals(null) is false, so null ends up returning false.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                return true;
            }
        }
        // Reached only after every entry has failed to match.
        return false;
    }

}
