/*
 * Names the NbapDedicated managed-object type and its attributes as constants, with bounds and
 * defaults that match the same-named attributes in MimNbapCommon. It has no auditRetransmissionT
 * or l3EstablishSupervisionT constants. The references uniSaalTpRef1, uniSaalTpRef2 and sctpRef
 * are typed as NalMo, and the TYPE fields start as null. With an empty ATTRLIST_MANDATORY,
 * isMandatory returns false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimNbapDedicated {

    public static final String MOTYPENAME = new String("NbapDedicated");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_ACTIVEBEARER = "activeBearer";

    public static Integer TYPE_ACTIVEBEARER;

    public static final String ATTRNAME_UNISAALTPREF2 = "uniSaalTpRef2";

    public static NalMo TYPE_UNISAALTPREF2;

    public static final String ATTRNAME_L2ESTABLISHSUPERVISIONT = "l2EstablishSupervisionT";

    /**
     * l2EstablishSupervisionT has the range 1 to 600 and a default of 30, the same values as in
     * MimNbapCommon; the two classes hold separate copies, so a change to one is not seen in the
     * other.
     */
    public static final Integer MIN_L2ESTABLISHSUPERVISIONT = new Integer(1);

    public static final Integer MAX_L2ESTABLISHSUPERVISIONT = new Integer(600);

    public static final Integer DEFAULT_L2ESTABLISHSUPERVISIONT = new Integer(30);

    public static Integer TYPE_L2ESTABLISHSUPERVISIONT;

    public static final String ATTRNAME_UNISAALTPREF1 = "uniSaalTpRef1";

    public static NalMo TYPE_UNISAALTPREF1;

    public static final String ATTRNAME_L2ESTABLISHREQRETRYT = "l2EstablishReqRetryT";

    /**
     * The range is 1 to 150 with a default of 1, so the default equals the minimum.
     */
    public static final Integer MIN_L2ESTABLISHREQRETRYT = new Integer(1);

    public static final Integer MAX_L2ESTABLISHREQRETRYT = new Integer(150);

    public static final Integer DEFAULT_L2ESTABLISHREQRETRYT = new Integer(1);

    public static Integer TYPE_L2ESTABLISHREQRETRYT;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_NBAPDEDICATEDID = "NbapDedicatedId";

    public static String TYPE_NBAPDEDICATEDID;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * alarmStatus is held between 0 and 31 and defaults to 0.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_SCTPREF = "sctpRef";

    public static NalMo TYPE_SCTPREF;

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * The loop never runs, since ATTRLIST_MANDATORY has length 0, and the method falls through to
     * return false.
     */
    public static boolean isMandatory(String attrName) {
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                isMandatory = true;
                break;
            }
        }

        return isMandatory;

    }

}
