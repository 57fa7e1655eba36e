/*
 * Gathers the RdbtUdpTp type name, its attribute names, the numeric bounds for txmId and
 * remoteUdpPort, and the required-attribute list that isMandatory scans. Each TYPE_ field is
 * declared with a Java type but not assigned in this class, so it reads null unless other code
 * sets it.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimRdbtUdpTp {
    public static final String MOTYPENAME = new String("RdbtUdpTp");
    public static final String ATTRNAME_RDBTUDPTPID = "RdbtUdpTpId";
    public static String TYPE_RDBTUDPTPID;

    public static final String ATTRNAME_PIUDEVICEREF = "piuDeviceRef";
    public static NalMo TYPE_PIUDEVICEREF;

    public static final String ATTRNAME_TXMID = "txmId";
    /**
     * txmId accepts -1 through 15 and defaults to -1, the lowest allowed value.
     */
    public static final Integer MIN_TXMID = new Integer(-1);
    public static final Integer MAX_TXMID = new Integer(15);
    public static final Integer DEFAULT_TXMID = new Integer(-1);
    public static Integer TYPE_TXMID;

    public static final String ATTRNAME_IPACCESSHOSTETREF = "ipAccessHostEtRef";
    public static NalMo TYPE_IPACCESSHOSTETREF;

    public static final String ATTRNAME_REMOTEIPADDRESS = "remoteIpAddress";
    public static String TYPE_REMOTEIPADDRESS;

    public static final String ATTRNAME_REMOTEUDPPORT = "remoteUdpPort";
    /**
     * The 0 to 65535 range covers every 16-bit UDP port number; no default is declared, and the
     * attribute is mandatory, so a caller has to supply it.
     */
    public static final Integer MIN_REMOTEUDPPORT = new Integer(0);
    public static final Integer MAX_REMOTEUDPPORT = new Integer(65535);
    public static Integer TYPE_REMOTEUDPPORT;

    /**
     * Four names are required; txmId and RdbtUdpTpId are not among them.
     */
    public static final String[] ATTRLIST_MANDATORY = { MimRdbtUdpTp.ATTRNAME_PIUDEVICEREF,
            MimRdbtUdpTp.ATTRNAME_IPACCESSHOSTETREF, MimRdbtUdpTp.ATTRNAME_REMOTEIPADDRESS,
            MimRdbtUdpTp.ATTRNAME_REMOTEUDPPORT };

    public static boolean isMandatory(String aAttrName) {
        boolean result = false;
        for (int i = 0; i < MimRdbtUdpTp.ATTRLIST_MANDATORY.length; i++) {
            // The match is exact and case-sensitive, so "remoteudpport" returns false.
            if (MimRdbtUdpTp.ATTRLIST_MANDATORY[i].equals(aAttrName)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
