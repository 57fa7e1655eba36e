/*
 * Builds and encodes the create request for a subrack FRO. The constructor collects all the
 * values, including the product type's transmission type. initSend then writes them in a fixed
 * order: transaction id and subrack id as 32 bits, then transmission type and index as 16 bits.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.equipment.SubrackProdTypeBuildIF;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The create of a subrack FRO (version 2) on the OSA subrack service: transaction id, subrack id,
 * the transmission type of the subrack's product type and the subrack's index.
 */
public class OsaSr2CreateReq extends UnlinkedSignal {

    public static final int SIGNO = 66040;

    private final long txId;

    private final int subrackId;

    private final int transmissionType;

    private final int index;

    public OsaSr2CreateReq(long txId, int subrackId, SubrackProdTypeBuildIF sptbif, int index)
            throws MoAccessException {
        super(SIGNO);
        this.txId = txId;
        this.subrackId = subrackId;
        // The transmission type is read once, here, with a null coordinator. A MoAccessException
        // therefore escapes from the constructor, and no signal is built.
        this.transmissionType = sptbif.getTransmissionType(null);
        this.index = index;
    }

    public int getSignalNumber() {
        return SIGNO;
    }

    public void initReceive() {
    }

    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            // The write order below is the signal layout. Reordering or resizing any field moves
            // everything after it for the receiver.
            out.writeU32(txId);
            out.writeU32(subrackId);
            out.writeU16(transmissionType);
            out.writeU16(index);
            out.flush();
        } catch (IOException e) {
            // A write failure is only traced. It is not passed back to the sender.
            MessageLog.traceError(getClass(), "Unable to write signal", e);
        }
    }
}
