/*
 * Names the NbapCommon managed-object type and its attributes, together with MIN, MAX and DEFAULT
 * values for its bounded Integer attributes and the length limits of userLabel. The two
 * uniSaalTpRef attributes and sctpRef are typed as NalMo, and the rest as Integer or String. Every
 * TYPE field starts as null. ATTRLIST_MANDATORY is empty, so isMandatory returns false for any
 * name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimNbapCommon {

    public static final String MOTYPENAME = new String("NbapCommon");

    public static final String ATTRNAME_ACTIVEBEARER = "activeBearer";

    public static Integer TYPE_ACTIVEBEARER;

    public static final String ATTRNAME_AUDITRETRANSMISSIONT = "auditRetransmissionT";

    /**
     * auditRetransmissionT ranges from 1 to 150 with a default of 5, so the default lies inside
     * the range rather than on a bound.
     */
    public static final Integer MIN_AUDITRETRANSMISSIONT = new Integer(1);

    public static final Integer MAX_AUDITRETRANSMISSIONT = new Integer(150);

    public static final Integer DEFAULT_AUDITRETRANSMISSIONT = new Integer(5);

    public static Integer TYPE_AUDITRETRANSMISSIONT;

    /**
     * l2EstablishSupervisionT and l3EstablishSupervisionT share the range 1 to 600 and the default
     * 30; MimNbapDedicated repeats the l2 bounds but has no l3 attribute.
     */
    public static final String ATTRNAME_L2ESTABLISHSUPERVISIONT = "l2EstablishSupervisionT";

    public static final Integer MIN_L2ESTABLISHSUPERVISIONT = new Integer(1);

    public static final Integer MAX_L2ESTABLISHSUPERVISIONT = new Integer(600);

    public static final Integer DEFAULT_L2ESTABLISHSUPERVISIONT = new Integer(30);

    public static Integer TYPE_L2ESTABLISHSUPERVISIONT;

    public static final String ATTRNAME_UNISAALTPREF2 = "uniSaalTpRef2";

    public static NalMo TYPE_UNISAALTPREF2;

    public static final String ATTRNAME_L2ESTABLISHREQRETRYT = "l2EstablishReqRetryT";

    public static final Integer MIN_L2ESTABLISHREQRETRYT = new Integer(1);

    public static final Integer MAX_L2ESTABLISHREQRETRYT = new Integer(150);

    /**
     * The default of 1 sits on MIN_L2ESTABLISHREQRETRYT; raising that minimum without changing
     * this default would leave the default out of range.
     */
    public static final Integer DEFAULT_L2ESTABLISHREQRETRYT = new Integer(1);

    public static Integer TYPE_L2ESTABLISHREQRETRYT;

    public static final String ATTRNAME_UNISAALTPREF1 = "uniSaalTpRef1";

    public static NalMo TYPE_UNISAALTPREF1;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    /**
     * alarmStatus runs from 0 to 31 with a default of 0, the lowest value allowed.
     */
    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS;

    public static final String ATTRNAME_NBAPCOMMONID = "NbapCommonId";

    public static String TYPE_NBAPCOMMONID;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * The userLabel length is limited to between 0 and 128, and it defaults to the empty string,
     * which meets the minimum length of 0.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_L3ESTABLISHSUPERVISIONT = "l3EstablishSupervisionT";

    public static final Integer MIN_L3ESTABLISHSUPERVISIONT = new Integer(1);

    public static final Integer MAX_L3ESTABLISHSUPERVISIONT = new Integer(600);

    public static final Integer DEFAULT_L3ESTABLISHSUPERVISIONT = new Integer(30);

    public static Integer TYPE_L3ESTABLISHSUPERVISIONT;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_SCTPREF = "sctpRef";

    public static NalMo TYPE_SCTPREF;

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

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
