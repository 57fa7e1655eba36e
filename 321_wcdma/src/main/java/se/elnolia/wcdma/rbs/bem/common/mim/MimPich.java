/*
 * Names an MO type, its attributes and three actions, and gives the 0 to 1 range for
 * piTestPtrnIsActive. dbchDeviceSetRef is typed as NalMo, while the state and status attributes
 * are Integer. ATTRLIST_MANDATORY is empty, so isMandatory returns false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimPich {
    public final static String MOTYPENAME = new String("Pich");
    public final static String ATTRNAME_PITESTPTRNISACTIVE = "piTestPtrnIsActive";
    public final static Integer MIN_PITESTPTRNISACTIVE = new Integer(0);
    public final static Integer MAX_PITESTPTRNISACTIVE = new Integer(1);
    public static Integer TYPE_PITESTPTRNISACTIVE;
    public final static String ATTRNAME_PICHID = "PichId";
    public static String TYPE_PICHID;
    public final static String ATTRNAME_DBCHDEVICESETREF = "dbchDeviceSetRef";
    public static NalMo TYPE_DBCHDEVICESETREF;
    public final static String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    public final static String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    /**
     * No ACTIONPARAMNAME constant exists for the start or stop action here, unlike startPn in
     * MimPch, which has one for pnTfi.
     */
    public final static String ACTIONNAME_STOPPITESTPTRN = "stopPiTestPtrn";
    public final static String ACTIONNAME_READNBAPDATA = "readNbapData";
    public final static String ACTIONNAME_STARTPITESTPTRN = "startPiTestPtrn";

    public final static String[] ATTRLIST_MANDATORY = {};

    public static boolean isMandatory(String theAttrName) {
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(theAttrName)) {
                found = true;

                break;
            }
        }

        return found;
    }
}
