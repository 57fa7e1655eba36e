/*
 * Names the Mich managed-object type, its attributes and its readNbapData action as constants;
 * dbchDeviceSetRef is typed as NalMo and the others as String or Integer, with each TYPE field
 * starting as null.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimMich {

    public static final String MOTYPENAME = new String("Mich");

    public static final String ATTRNAME_MICHID = "MichId";

    public static String TYPE_MICHID;

    public static final String ATTRNAME_DBCHDEVICESETREF = "dbchDeviceSetRef";

    public static NalMo TYPE_DBCHDEVICESETREF;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ACTIONNAME_READNBAPDATA = "readNbapData";

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Always false here because ATTRLIST_MANDATORY has length 0, so the loop body never runs.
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
