/*
 * Names the attributes of the Iub managed object type as constants, with ranges, defaults and
 * typed placeholders. Two of its attributes are typed as NalStruct rather than a scalar. Three
 * attributes are listed as mandatory, and isMandatory answers by a case-sensitive scan of that
 * list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimIub {
    public static final String MOTYPENAME = new String( "Iub" );
    public static final String ATTRNAME_USERLABEL				= "userLabel";
    public static final Integer MINLEN_USERLABEL					= new Integer(0);
    public static final Integer MAXLEN_USERLABEL					= new Integer(128);
    public static final  String DEFAULT_USERLABEL					= new String( "" );
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_RBSID				= "rbsId";
    public static final Integer MIN_RBSID					= new Integer(0);
    /**
     * The upper bound is Integer.MAX_VALUE, so only negative values fall outside this range. There
     * is no default, which is consistent with rbsId being mandatory.
     */
    public static final Integer MAX_RBSID					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_RBSID;
    public static final String ATTRNAME_USERPLANETRANSPORTOPTION				= "userPlaneTransportOption";
    /**
     * Typed as NalStruct, so this attribute's value is a structure rather than a scalar. The
     * control-plane option below is typed the same way.
     */
    public static NalStruct TYPE_USERPLANETRANSPORTOPTION;
    public static final String ATTRNAME_CONTROLPLANETRANSPORTOPTION				= "controlPlaneTransportOption";
    public static NalStruct TYPE_CONTROLPLANETRANSPORTOPTION;
    public static final String ATTRNAME_PMNOOFDISCARDEDMSG				= "pmNoOfDiscardedMsg";
    public static final Integer MIN_PMNOOFDISCARDEDMSG					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMNOOFDISCARDEDMSG					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMNOOFDISCARDEDMSG;
    public static final String ATTRNAME_USERPLANEIPRESOURCEREF				= "userPlaneIpResourceRef";
    public static NalMo TYPE_USERPLANEIPRESOURCEREF;
    public static final String ATTRNAME_PMTOTALTIMEIUBLINKCONGESTEDUL				= "pmTotalTimeIubLinkCongestedUl";
    public static final Integer MIN_PMTOTALTIMEIUBLINKCONGESTEDUL					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMTOTALTIMEIUBLINKCONGESTEDUL					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMTOTALTIMEIUBLINKCONGESTEDUL;
    public static final String ATTRNAME_ALARMSTATUS				= "alarmStatus";
    /**
     * The range runs from 0 to 31 and the default of 0 equals the lower bound.
     */
    public static final Integer MIN_ALARMSTATUS					= new Integer(0);
    public static final Integer MAX_ALARMSTATUS					= new Integer(31);
    public static final Integer DEFAULT_ALARMSTATUS					= new Integer(0);
    public static Integer TYPE_ALARMSTATUS;
    public static final String ATTRNAME_IUBID				= "IubId";
    public static String TYPE_IUBID;
    /**
     * Built from the ATTRNAME_ constants, so the entries always match the published names. Their
     * order matters only for how soon a match is found.
     */
    public static final String ATTRLIST_MANDATORY[]                  = {ATTRNAME_RBSID, ATTRNAME_USERPLANETRANSPORTOPTION, ATTRNAME_CONTROLPLANETRANSPORTOPTION};

    /**
     * For example, "controlPlaneTransportOption" is checked against the first two entries without
     * a match and then matches the third, returning true. "IubId" is compared with all three
     * entries and returns false.
     */
    public static boolean isMandatory(String attrName) {
        boolean mandatory = false;
        for(int i = 0; i < ATTRLIST_MANDATORY.length; i++){
            if(ATTRLIST_MANDATORY[i].equals(attrName)){
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
