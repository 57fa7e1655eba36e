/*
 * Describes the Aich managed-object type: a NalMo reference to a dbch device set, two performance
 * counters, state attributes, the AichId key and the name of the readNbapData action. No attribute
 * is mandatory, so isMandatory reports false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimAich {

    public static final String MOTYPENAME = new String("Aich");

    public static final String ATTRNAME_DBCHDEVICESETREF = "dbchDeviceSetRef";

    public static NalMo TYPE_DBCHDEVICESETREF = null;

    public static final String ATTRNAME_PMPOSITIVEMESSAGES = "pmPositiveMessages";

    /**
     * The counter limits span the full int range, Integer.MIN_VALUE to Integer.MAX_VALUE, so they
     * exclude no int value.
     */
    public static final Integer MIN_PMPOSITIVEMESSAGES = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMPOSITIVEMESSAGES = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMPOSITIVEMESSAGES = null;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS = null;

    public static final String ATTRNAME_PMNEGATIVEMESSAGES = "pmNegativeMessages";

    public static final Integer MIN_PMNEGATIVEMESSAGES = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNEGATIVEMESSAGES = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNEGATIVEMESSAGES = null;

    public static final String ATTRNAME_AICHID = "AichId";

    public static String TYPE_AICHID = null;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE = null;

    /**
     * Only the action name is given. No parameter names are declared for it, unlike startHwTest in
     * AiuDeviceGroup.
     */
    public static final String ACTIONNAME_READNBAPDATA = "readNbapData";

    public static final String[] ATTRLIST_MANDATORY = { };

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
