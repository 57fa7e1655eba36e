/*
 * Describes the attributes of the Aal1TpVccTp managed object type as static constants, following
 * the same ATTRNAME_, MIN_/MAX_, MINLEN_/MAXLEN_, DEFAULT_ and null TYPE_ pattern as the
 * Aal0TpVccTp class. It adds cdvt and partialFill, which have narrow ranges, and ds0BundleId,
 * which together with vclTpId forms its mandatory list. isMandatory checks a name only against
 * this class's own list, so processorId, required in Aal0TpVccTp but absent here, is reported as
 * optional.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimAal1TpVccTp {

    /**
     * This new String is a separate object from the literal "Aal1TpVccTp", so only equals, not ==,
     * matches it against a literal.
     */
    public static final String MOTYPENAME = new String("Aal1TpVccTp");

    public static final String ATTRNAME_CDVT = "cdvt";

    /**
     * cdvt is limited to 100..4000, and its default of 1000 lies inside that range. A value of 99
     * or 4001 falls outside it.
     */
    public static final Integer MIN_CDVT = new Integer(100);

    public static final Integer MAX_CDVT = new Integer(4000);

    public static final Integer DEFAULT_CDVT = new Integer(1000);

    public static Integer TYPE_CDVT;

    public static final String ATTRNAME_PMBWLOSTCELLS = "pmBwLostCells";

    /**
     * As with every pm counter here, the bounds cover the full int range, so no int value is
     * outside them.
     */
    public static final Integer MIN_PMBWLOSTCELLS = new Integer(java.lang.Integer.MIN_VALUE);

    public static final Integer MAX_PMBWLOSTCELLS = new Integer(java.lang.Integer.MAX_VALUE);

    public static Integer TYPE_PMBWLOSTCELLS;

    public static final String ATTRNAME_DS0BUNDLEID = "ds0BundleId";

    /**
     * Declared as NalMo rather than a wrapper type. The only two NalMo-typed attributes in this
     * class, ds0BundleId and vclTpId, are exactly the two in ATTRLIST_MANDATORY.
     */
    public static NalMo TYPE_DS0BUNDLEID;

    public static final String ATTRNAME_NOMPMBLOCKSIZE = "nomPmBlockSize";

    /**
     * nomPmBlockSize has a default of 1024 but no MIN_/MAX_ bounds. Its name differs from
     * nomPmBlkSize in Aal0TpVccTp, so a lookup by one name string does not find the other.
     */
    public static final Integer DEFAULT_NOMPMBLOCKSIZE = new Integer(1024);

    public static Integer TYPE_NOMPMBLOCKSIZE;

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
     * new Boolean("false") holds false, since only "true" in any letter case gives true. It is
     * also a distinct object from Boolean.FALSE.
     */
    public static final Boolean DEFAULT_COUNTERACTIVATION = new Boolean("false");

    public static Boolean TYPE_COUNTERACTIVATION;

    public static final String ATTRNAME_PMLOSTFPMCELLS = "pmLostFpmCells";

    public static final Integer MIN_PMLOSTFPMCELLS = new Integer(java.lang.Integer.MIN_VALUE);

    public static final Integer MAX_PMLOSTFPMCELLS = new Integer(java.lang.Integer.MAX_VALUE);

    public static Integer TYPE_PMLOSTFPMCELLS;

    public static final String ATTRNAME_CONTINUITYCHECK = "continuityCheck";

    public static final Boolean DEFAULT_CONTINUITYCHECK = new Boolean("false");

    public static Boolean TYPE_CONTINUITYCHECK;

    public static final String ATTRNAME_AAL1TPVCCTPID = "Aal1TpVccTpId";

    public static String TYPE_AAL1TPVCCTPID;

    public static final String ATTRNAME_PMLOSTBRCELLS = "pmLostBrCells";

    public static final Integer MIN_PMLOSTBRCELLS = new Integer(java.lang.Integer.MIN_VALUE);

    public static final Integer MAX_PMLOSTBRCELLS = new Integer(java.lang.Integer.MAX_VALUE);

    public static Integer TYPE_PMLOSTBRCELLS;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * The user label length may run from 0 to 128 characters, the same bounds as in Aal0TpVccTp.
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
     * The only array-typed TYPE_ field here, String[], with the bracket written after the field
     * name.
     */
    public static String TYPE_CURRENTPMREGISTER[];

    public static final String ATTRNAME_PARTIALFILL = "partialFill";

    /**
     * partialFill ranges over 23..47 and defaults to 47, so the default sits exactly at
     * MAX_PARTIALFILL and any value above it, such as 48, is out of range.
     */
    public static final Integer MIN_PARTIALFILL = new Integer(23);

    public static final Integer MAX_PARTIALFILL = new Integer(47);

    public static final Integer DEFAULT_PARTIALFILL = new Integer(47);

    public static Integer TYPE_PARTIALFILL;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_ALARMREPORT = "alarmReport";

    public static final Integer DEFAULT_ALARMREPORT = new Integer(2);

    public static Integer TYPE_ALARMREPORT;

    public static final String ATTRNAME_VCLTPID = "vclTpId";

    public static NalMo TYPE_VCLTPID;

    public static final String ATTRNAME_PMBWMISSINSCELLS = "pmBwMissinsCells";

    public static final Integer MIN_PMBWMISSINSCELLS = new Integer(java.lang.Integer.MIN_VALUE);

    public static final Integer MAX_PMBWMISSINSCELLS = new Integer(java.lang.Integer.MAX_VALUE);

    public static Integer TYPE_PMBWMISSINSCELLS;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * Here the first entry is ds0BundleId rather than processorId, so isMandatory("processorId")
     * returns false in this class.
     */
    public static final String ATTRLIST_MANDATORY[] = { ATTRNAME_DS0BUNDLEID,
            ATTRNAME_VCLTPID};

    /**
     * Compares attrName against each entry with case-sensitive equals. "ds0BundleId" returns true
     * at i = 0 without checking further, "vclTpId" matches at i = 1, and any other name returns
     * false after two comparisons.
     */
    public static boolean isMandatory(final String attrName) {
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Because equals is called on the stored entry, a null attrName makes equals return
            // false instead of throwing, so isMandatory(null) returns false.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                return true;
            }
        }
        // Reached only when neither mandatory name matched, which covers unknown and misspelled
        // names.
        return false;
    }

}
