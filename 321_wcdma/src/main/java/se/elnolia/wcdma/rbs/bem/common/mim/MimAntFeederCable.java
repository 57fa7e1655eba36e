/*
 * Describes the AntFeederCable managed-object type: two NalMo references, downlink and uplink
 * attenuation and electrical delay attributes with their limits, a connector attribute, userLabel
 * and alarmStatus. It is the only type here with a non-empty mandatory list, so isMandatory can
 * return true. The attenuation and delay attributes are typed Integer arrays, while their limits
 * are single Integer values.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimAntFeederCable {

    public static final String MOTYPENAME = new String("AntFeederCable");

    public static final String ATTRNAME_ANTENNABRANCHREF = "antennaBranchRef";

    public static NalMo TYPE_ANTENNABRANCHREF = null;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL = null;

    public static final String ATTRNAME_DLATTENUATION = "dlAttenuation";

    /**
     * dlAttenuation and ulAttenuation share the limits -500 and 500.
     */
    public static final Integer MIN_DLATTENUATION = new Integer(-500);

    public static final Integer MAX_DLATTENUATION = new Integer(500);

    public static Integer[] TYPE_DLATTENUATION = null;

    public static final String ATTRNAME_ANTFEEDERCABLEID = "AntFeederCableId";

    public static String TYPE_ANTFEEDERCABLEID = null;

    public static final String ATTRNAME_ELECTRICALDLDELAY = "electricalDlDelay";

    /**
     * Both directions use the delay limits -1 and 800000. The lower limit is one below zero.
     */
    public static final Integer MIN_ELECTRICALDLDELAY = new Integer(-1);

    public static final Integer MAX_ELECTRICALDLDELAY = new Integer(800000);

    public static Integer[] TYPE_ELECTRICALDLDELAY = null;

    public static final String ATTRNAME_CONNECTEDTOOBJECTAREF = "connectedToObjectARef";

    public static NalMo TYPE_CONNECTEDTOOBJECTAREF = null;

    public static final String ATTRNAME_ULATTENUATION = "ulAttenuation";

    public static final Integer MIN_ULATTENUATION = new Integer(-500);

    public static final Integer MAX_ULATTENUATION = new Integer(500);

    public static Integer[] TYPE_ULATTENUATION = null;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS = null;

    public static final String ATTRNAME_OBJECTACONNECTOR = "objectAConnector";

    public static Integer TYPE_OBJECTACONNECTOR = null;

    public static final String ATTRNAME_ELECTRICALULDELAY = "electricalUlDelay";

    public static final Integer MIN_ELECTRICALULDELAY = new Integer(-1);

    public static final Integer MAX_ELECTRICALULDELAY = new Integer(800000);

    public static Integer[] TYPE_ELECTRICALULDELAY = null;

    /**
     * Seven attributes are listed through their ATTRNAME_ constants, so the names stay in step:
     * both references, both attenuations, both delays and objectAConnector. userLabel, alarmStatus
     * and AntFeederCableId are not listed.
     */
    public static final String[] ATTRLIST_MANDATORY = { ATTRNAME_ANTENNABRANCHREF, ATTRNAME_DLATTENUATION, ATTRNAME_ELECTRICALDLDELAY,
            ATTRNAME_CONNECTEDTOOBJECTAREF, ATTRNAME_ULATTENUATION, ATTRNAME_OBJECTACONNECTOR, ATTRNAME_ELECTRICALULDELAY };

    /**
     * Compares each listed name with equals, case-sensitively, and stops at the first hit.
     * "dlAttenuation" returns true, while "userLabel" and "DlAttenuation" return false. Null
     * returns false, since equals(null) is false.
     */
    public static boolean isMandatory( String attrName ) {
        boolean bReturn = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if ( ATTRLIST_MANDATORY[i].equals( attrName ) ) {
                bReturn = true;
                break;
            }
        }
        return bReturn;
    }



}
