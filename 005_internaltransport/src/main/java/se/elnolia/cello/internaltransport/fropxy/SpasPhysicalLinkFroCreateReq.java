package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

/**
 * The Request signal contains that parameter settings for a defined Physical Link object.
 * It is used to establish information and parameters for an IP Link object (i.e. a physical SILI
 * link) in the SPAS.
 */

public class SpasPhysicalLinkFroCreateReq extends UnlinkedSignal {

    /**
     * The matching response uses SIGNO + 1, which is 231681.
     */
    public static final int SIGNO = 231680;

    public long txId;

    public int smn1;

    public int apn1;

    public int siliport1;

    public int smn2;

    public int apn2;

    public int siliport2;

    public int admStatePhysicalLink;

    public SpasPhysicalLinkFroCreateReq() {
        super(SIGNO);
    }

    public SpasPhysicalLinkFroCreateReq(long txId, int smn1, int apn1, int siliport1, int smn2,
            int apn2, int siliport2, int admStatePhysicalLink) {
        super(SIGNO);
        this.txId = txId;
        this.smn1 = smn1;
        this.apn1 = apn1;
        this.siliport1 = siliport1;
        this.smn2 = smn2;
        this.apn2 = apn2;
        this.siliport2 = siliport2;
        this.admStatePhysicalLink = admStatePhysicalLink;
    }

    public int getSignalNumber() {
        return SIGNO;
    }

    public void initReceive() {
    }

    /**
     * Writes 4 + 7 * 2 = 18 bytes with txId first; this order must match what the receiver of
     * signal 231680 decodes.
     */
    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(this.txId);
            sos.writeU16(this.smn1);
            sos.writeU16(this.apn1);
            sos.writeU16(this.siliport1);
            sos.writeU16(this.smn2);
            sos.writeU16(this.apn2);
            sos.writeU16(this.siliport2);
            sos.writeU16(this.admStatePhysicalLink);
            sos.flush();
        } catch (IOException e) {
        }
    }
}
