/*
 * Holds the RdbtTestPort type name, its attribute names, the txmId bounds and default, and the
 * list of required attributes, which isMandatory searches. MOTYPENAME is built with new String, so
 * it is a distinct object and must be compared with equals, not ==.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimRdbtTestPort {
    public static final String MOTYPENAME = new String("RdbtTestPort");
    public static final String ATTRNAME_PIUDEVICEREF = "piuDeviceRef";
    public static NalMo TYPE_PIUDEVICEREF;

    public static final String ATTRNAME_TXMID = "txmId";
    /**
     * txmId runs from -1 to 15 inclusive and defaults to -1, the bottom of that range.
     */
    public static final Integer MIN_TXMID = new Integer(-1);
    public static final Integer MAX_TXMID = new Integer(15);
    public static final Integer DEFAULT_TXMID = new Integer(-1);
    public static Integer TYPE_TXMID;

    public static final String ATTRNAME_RDBTTESTPORTID = "RdbtTestPortId";
    public static String TYPE_RDBTTESTPORTID;

    public static final String ATTRNAME_INTERNALMAC = "internalMac";
    public static String TYPE_INTERNALMAC;

    /**
     * Only piuDeviceRef and internalMac are required, so txmId and RdbtTestPortId give false from
     * isMandatory.
     */
    public static final String[] ATTRLIST_MANDATORY = { MimRdbtTestPort.ATTRNAME_PIUDEVICEREF,
            MimRdbtTestPort.ATTRNAME_INTERNALMAC };

    public static boolean isMandatory(String aAttrName) {
        boolean result = false;
        for (int i = 0; i < MimRdbtTestPort.ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry, so a null name yields false instead of throwing.
            if (MimRdbtTestPort.ATTRLIST_MANDATORY[i].equals(aAttrName)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
