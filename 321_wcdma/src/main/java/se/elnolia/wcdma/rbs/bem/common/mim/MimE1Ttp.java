/*
 * Holds the E1Ttp managed object type as constants in the same layout as E1PhysPathTerm: attribute
 * names, bounds and defaults, and a null typed field per attribute. It lacks lineNo, loopback,
 * administrativeState, shutDownTimeout and the sync and traffic reservations, adds a reservedBy
 * array, and has no mandatory attributes.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimE1Ttp {
    public static final String MOTYPENAME = new String("E1Ttp");

    public static final String ATTRNAME_PMES = "pmEs";
    /**
     * Full int range for pmEs, so no Integer value fails this bound; pmUas and pmSes use the same
     * limits.
     */
    public static final Integer MIN_PMES = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMES = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMES;

    public static final String ATTRNAME_IDLEPATTERN = "idlePattern";
    /**
     * idlePattern and crc4Mode carry defaults 0 and 1 but no MIN or MAX, so no range is declared
     * for them here.
     */
    public static final Integer DEFAULT_IDLEPATTERN = new Integer(0);
    public static Integer TYPE_IDLEPATTERN;

    public static final String ATTRNAME_RDIREPORTING = "rdiReporting";
    public static final Boolean DEFAULT_RDIREPORTING = new Boolean("false");
    public static Boolean TYPE_RDIREPORTING;

    public static final String ATTRNAME_AISREPORTING = "aisReporting";
    public static final Boolean DEFAULT_AISREPORTING = new Boolean("false");
    public static Boolean TYPE_AISREPORTING;

    public static final String ATTRNAME_E1TTPID = "E1TtpId";
    public static String TYPE_E1TTPID;

    public static final String ATTRNAME_PMUAS = "pmUas";
    public static final Integer MIN_PMUAS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMUAS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMUAS;

    public static final String ATTRNAME_RESERVEDBYIMALINK = "reservedByImaLink";
    public static NalMo TYPE_RESERVEDBYIMALINK;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);;
    public static final Integer MAXLEN_USERLABEL = new Integer(128);;
    public static final String DEFAULT_USERLABEL = new String("");;
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";
    public static String[] TYPE_CURRENTPMREGISTER;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * An array of NalMo, so this attribute can hold several references, where reservedByImaLink
     * holds one.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_DEGDEGTHR = "degDegThr";
    /**
     * degDegThr 0..100 with default 30; degDegM below is 2..10 with default 7.
     */
    public static final Integer MIN_DEGDEGTHR = new Integer(0);
    public static final Integer MAX_DEGDEGTHR = new Integer(100);
    public static final Integer DEFAULT_DEGDEGTHR = new Integer(30);
    public static Integer TYPE_DEGDEGTHR;

    public static final String ATTRNAME_CRC4MODE = "crc4Mode";
    public static final Integer DEFAULT_CRC4MODE = new Integer(1);
    public static Integer TYPE_CRC4MODE;

    public static final String ATTRNAME_DEGDEGM = "degDegM";
    public static final Integer MIN_DEGDEGM = new Integer(2);
    public static final Integer MAX_DEGDEGM = new Integer(10);
    public static final Integer DEFAULT_DEGDEGM = new Integer(7);
    public static Integer TYPE_DEGDEGM;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_PMSES = "pmSes";
    public static final Integer MIN_PMSES = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMSES = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMSES;

    /**
     * Empty, so isMandatory never enters its loop and returns false for every name.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * A null argument is passed to equals rather than dereferenced, so it just yields false.
     */
    public static boolean isMandatory(final String attrName) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; ++i) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
