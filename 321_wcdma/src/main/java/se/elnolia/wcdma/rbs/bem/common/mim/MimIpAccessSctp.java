/*
 * Describes the IpAccessSctp managed object type with static constants: attribute names, the
 * userLabel length bounds and default, and TYPE_ fields that start null. isMandatory reports
 * whether a given name is in the one-entry ATTRLIST_MANDATORY.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Description of class MimIpAccessSctp
 */
public class MimIpAccessSctp {
    //Definition of MimIpAccessSctp related types.

    public static final String MOTYPENAME = new String("IpAccessSctp");

    public static final String ATTRNAME_IPACCESSSCTPID = "IpAccessSctpId";
    public static String TYPE_IPACCESSSCTPID;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    public static NalMo[] TYPE_RESERVEDBY;

    /**
     * Two reference attributes are defined, ipAccessHostEtRef1 and ipAccessHostEtRef2, but only
     * the first is mandatory.
     */
    public static final String ATTRNAME_IPACCESSHOSTETREF1 = "ipAccessHostEtRef1";
    public static NalMo TYPE_IPACCESSHOSTETREF1;

    public static final String ATTRNAME_IPACCESSHOSTETREF2 = "ipAccessHostEtRef2";
    public static NalMo TYPE_IPACCESSHOSTETREF2;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * This list contains only ipAccessHostEtRef1, so isMandatory("ipAccessHostEtRef2") returns
     * false.
     */
    public static final String ATTRLIST_MANDATORY[] = { ATTRNAME_IPACCESSHOSTETREF1 };

    public static boolean isMandatory(String attrName) {
        boolean mandatory = false;
        int i;

        for (i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // String.equals is case-sensitive, and a null attrName returns false because the list
            // entry is the receiver.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }

}
