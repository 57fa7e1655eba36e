/*
 * Static constants for managed objects of type VclTp: attribute names, bounds, defaults and typed
 * placeholder fields, plus the name of one action. Unlike the other object classes shown, it lists
 * two attributes as mandatory, and isMandatory reports membership in that list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimVclTp {
    public static final String MOTYPENAME = new String("VclTp");

    public static final String ATTRNAME_COUNTERACTIVATION = "counterActivation";
    public static final Boolean DEFAULT_COUNTERACTIVATION = new Boolean("false");
    public static Boolean TYPE_COUNTERACTIVATION;
    public static final String ATTRNAME_PMBWUTILIZATIONTX = "pmBwUtilizationTx";
    /**
     * Typed as an Integer array, so this attribute holds a sequence of values rather than a single
     * counter.
     */
    public static Integer[] TYPE_PMBWUTILIZATIONTX;
    public static final String ATTRNAME_VCLTPID = "VclTpId";
    public static String TYPE_VCLTPID;
    public static final String ATTRNAME_EXTERNALVCI = "externalVci";
    /**
     * The value range runs from 32 to 65535. No default is declared, which fits its listing in
     * ATTRLIST_MANDATORY.
     */
    public static final Integer MIN_EXTERNALVCI = new Integer(32);
    public static final Integer MAX_EXTERNALVCI = new Integer(65535);
    public static Integer TYPE_EXTERNALVCI;
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    public static NalMo TYPE_RESERVEDBY;
    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";
    public static String[] TYPE_CURRENTPMREGISTER;
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    public static final String ATTRNAME_PMBWUTILIZATIONRX = "pmBwUtilizationRx";
    public static Integer[] TYPE_PMBWUTILIZATIONRX;
    public static final String ATTRNAME_ATMTRAFFICDESCRIPTORID = "atmTrafficDescriptorId";
    /**
     * A reference to another managed object through NalMo rather than a plain value, and mandatory
     * with no default.
     */
    public static NalMo TYPE_ATMTRAFFICDESCRIPTORID;
    public static final String ATTRNAME_PMRECEIVEDATMCELLS = "pmReceivedAtmCells";
    public static final Integer MIN_PMRECEIVEDATMCELLS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMRECEIVEDATMCELLS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMRECEIVEDATMCELLS;
    public static final String ATTRNAME_PMTRANSMITTEDATMCELLS = "pmTransmittedAtmCells";
    public static final Integer MIN_PMTRANSMITTEDATMCELLS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMTRANSMITTEDATMCELLS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMTRANSMITTEDATMCELLS;
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * Names an action, not an attribute, so it is kept out of the ATTRNAME constants and out of
     * the mandatory list.
     */
    public static final String ACTIONNAME_ETELOOPBACK = "eteLoopBack";

    public static final String[] ATTRLIST_MANDATORY = { "externalVci", "atmTrafficDescriptorId" };

    /**
     * Compares each entry with equals in order. For example, "externalVci" matches at index 0 and
     * "atmTrafficDescriptorId" at index 1, giving true. "ExternalVci" differs in case and null
     * never matches, so both give false.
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
