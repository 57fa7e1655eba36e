/*
 * Create request for a link group, sent by SpasLinkGroupFroProxy. initSend writes the transaction
 * id, the two smn values and the administrative state into the signal stream.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class SpasLinkGroupFroCreateReq extends UnlinkedSignal {

    public static final int SIGNO = 231424;

    @Override
    public int getSignalNumber() {
        return SIGNO;
    }

    private long txId;
    private int smn1;
    private int smn2;
    private int admStateLinkGroup;

    public SpasLinkGroupFroCreateReq(long txId, int smn1, int smn2, int admStateLinkGroup) {
        super(SIGNO);

        this.txId = txId;
        this.smn1 = smn1;
        this.smn2 = smn2;
        this.admStateLinkGroup = admStateLinkGroup;
    }

    /**
     * Nothing to decode, because this class only encodes.
     */
    @Override
    public void initReceive() {
    }

    /**
     * The layout is a U32 txId followed by three U16 values, in this order. An IOException ends
     * writing without being reported.
     */
    @Override
    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(txId);
            sos.writeU16(smn1);
            sos.writeU16(smn2);
            sos.writeU16(admStateLinkGroup);
            sos.flush();
        } catch (IOException e) {
        }
    }
}
