/*
 * Describes the RdiCable type: its attribute names, the ranges for objectAConnector and
 * alarmStatus, the length limits and default for userLabel, and which attributes are required.
 * isMandatory answers by a linear search of ATTRLIST_MANDATORY, so adding a name to that array is
 * enough to make it required. Both end references are typed as NalMo.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimRdiCable {
    public static final String MOTYPENAME = new String("RdiCable");
    public static final String ATTRNAME_CONNECTEDTOOBJECTAREF = "connectedToObjectARef";
    public static NalMo TYPE_CONNECTEDTOOBJECTAREF;

    public static final String ATTRNAME_RDICABLEID = "RdiCableId";
    public static String TYPE_RDICABLEID;

    public static final String ATTRNAME_OBJECTACONNECTOR = "objectAConnector";
    /**
     * objectAConnector is limited to 1 through 8 and has no default; since it is mandatory, a
     * missing value cannot fall back to anything declared here.
     */
    public static final Integer MIN_OBJECTACONNECTOR = new Integer(1);
    public static final Integer MAX_OBJECTACONNECTOR = new Integer(8);
    public static Integer TYPE_OBJECTACONNECTOR;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    /**
     * alarmStatus ranges from 0 to 31 and starts at 0, the lower bound.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);
    public static final Integer MAX_ALARMSTATUS = new Integer(31);
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
    public static Integer TYPE_ALARMSTATUS;

    public static final String ATTRNAME_CONNECTEDTOOBJECTBREF = "connectedToObjectBRef";
    public static NalMo TYPE_CONNECTEDTOOBJECTBREF;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * userLabel may be 0 to 128 characters long, and its default is the empty string, which
     * already meets the lower bound.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;


    /**
     * Both end references and the A-side connector are required; userLabel, alarmStatus and the id
     * are optional. No B-side connector attribute is declared in this class.
     */
    public static final String[] ATTRLIST_MANDATORY = {
                    MimRdiCable.ATTRNAME_CONNECTEDTOOBJECTAREF,
                    MimRdiCable.ATTRNAME_OBJECTACONNECTOR,
                    MimRdiCable.ATTRNAME_CONNECTEDTOOBJECTBREF };

    public static boolean isMandatory(String aAttrName) {
        boolean result = false;
        for (int i = 0; i < MimRdiCable.ATTRLIST_MANDATORY.length; i++) {
            // The loop stops at the first match; a name not in the list, or null, leaves the
            // result false.
            if (MimRdiCable.ATTRLIST_MANDATORY[i].equals(aAttrName)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
