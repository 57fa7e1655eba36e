/*
 * Holds the E3PhysPathTerm managed object type as constants: attribute names, bounds, length
 * limits and defaults, and a null-initialized typed field per attribute. It mirrors E1PhysPathTerm
 * but has no idlePattern, crc4Mode or reservedByImaLink, narrows lineNo to 1..2, and keeps lineNo
 * as its one mandatory attribute, which isMandatory looks up.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimE3PhysPathTerm {
    /**
     * A new String object rather than the interned literal, so identity checks against
     * "E3PhysPathTerm" fail; use equals.
     */
    public static final String MOTYPENAME = new String("E3PhysPathTerm");

    public static final String ATTRNAME_PMES = "pmEs";
    /**
     * Integer.MIN_VALUE..Integer.MAX_VALUE admits every int, so the pmEs range check cannot reject
     * a value.
     */
    public static final Integer MIN_PMES = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMES = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMES;

    public static final String ATTRNAME_RESERVEDBYSYNC = "reservedBySync";
    public static NalMo TYPE_RESERVEDBYSYNC;

    public static final String ATTRNAME_RDIREPORTING = "rdiReporting";
    /**
     * Parses to false; new Boolean gives a fresh object each time, so test with equals or
     * booleanValue.
     */
    public static final Boolean DEFAULT_RDIREPORTING = new Boolean("false");
    public static Boolean TYPE_RDIREPORTING;

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;

    public static final String ATTRNAME_SHUTDOWNTIMEOUT = "shutDownTimeout";
    public static final Integer MIN_SHUTDOWNTIMEOUT = new Integer(0);
    /**
     * shutDownTimeout range is 0..100000 with default 1800; these are new Integer objects, so
     * bound checks should use intValue or equals.
     */
    public static final Integer MAX_SHUTDOWNTIMEOUT = new Integer(100000);
    public static final Integer DEFAULT_SHUTDOWNTIMEOUT = new Integer(1800);
    public static Integer TYPE_SHUTDOWNTIMEOUT;

    public static final String ATTRNAME_AISREPORTING = "aisReporting";
    public static final Boolean DEFAULT_AISREPORTING = new Boolean("false");
    public static Boolean TYPE_AISREPORTING;

    public static final String ATTRNAME_LOOPBACK = "loopback";
    public static final Integer DEFAULT_LOOPBACK = new Integer(0);
    public static Integer TYPE_LOOPBACK;

    public static final String ATTRNAME_RESERVEDBYTRAFFIC = "reservedByTraffic";
    public static NalMo TYPE_RESERVEDBYTRAFFIC;

    public static final String ATTRNAME_PMUAS = "pmUas";
    public static final Integer MIN_PMUAS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMUAS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMUAS;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);;
    public static final Integer MAXLEN_USERLABEL = new Integer(128);;
    public static final String DEFAULT_USERLABEL = new String("");;
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_E3PHYSPATHTERMID = "E3PhysPathTermId";
    public static String TYPE_E3PHYSPATHTERMID;

    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";
    public static String[] TYPE_CURRENTPMREGISTER;

    public static final String ATTRNAME_LINENO = "lineNo";
    /**
     * Only 1 and 2 are valid lineNo values here, against 1..8 in E1PhysPathTerm; for example 3 is
     * out of range.
     */
    public static final Integer MIN_LINENO = new Integer(1);
    public static final Integer MAX_LINENO = new Integer(2);
    public static Integer TYPE_LINENO;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_DEGDEGTHR = "degDegThr";
    /**
     * degDegThr 0..100 with default 30; degDegM below is 2..10 with default 7, matching the E1
     * classes.
     */
    public static final Integer MIN_DEGDEGTHR = new Integer(0);
    public static final Integer MAX_DEGDEGTHR = new Integer(100);
    public static final Integer DEFAULT_DEGDEGTHR = new Integer(30);
    public static Integer TYPE_DEGDEGTHR;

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
     * Built with new String[] instead of the {} shorthand used elsewhere; the result is the same
     * one-element list holding lineNo.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] { "lineNo" };

    /**
     * Stops at the first hit; since only lineNo is listed, isMandatory("lineNo") is true while
     * "pmEs" or null gives false.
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
