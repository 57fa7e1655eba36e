/*
 * Builds and encodes the set-attributes request for a subrack FRO. The constructor resolves the
 * transmission type and the value, and initSend writes transaction id, subrack id, transmission
 * type (16 bits), value and mask (32 bits each) in that order.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.equipment.SubrackProdTypeBuildIF;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The set of a subrack FRO's attributes (version 2): transaction id, subrack id, the transmission
 * type of the subrack's product type, the new value (0 when none is given) and the mask of the
 * attributes set.
 */
public class OsaSr2SetAttributesReq extends UnlinkedSignal {

    public static final int SIGNO = 66042;

    private final long txId;

    /**
     * Held as a long here, while the create request takes an int subrack id. Both are written as
     * 32 bits.
     */
    private final long subrackId;

    private final int transmissionType;

    private final int value;

    private final int mask;

    public OsaSr2SetAttributesReq(long txId, long subrackId, SubrackProdTypeBuildIF sptbif, Integer attributeValue,
            int attributeMask) throws MoAccessException {
        super(SIGNO);
        this.txId = txId;
        this.subrackId = subrackId;
        // Read with a null coordinator when the request is built. A MoAccessException stops
        // construction.
        this.transmissionType = sptbif.getTransmissionType(null);
        // A null value is sent as 0, so the mask alone tells the receiver which attributes this
        // request sets. A value of 0 with the bit cleared is not applied.
        this.value = attributeValue == null ? 0 : attributeValue.intValue();
        this.mask = attributeMask;
    }

    public int getSignalNumber() {
        return SIGNO;
    }

    public void initReceive() {
    }

    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeU32(txId);
            out.writeU32(subrackId);
            // The transmission type is the only 16-bit field in this layout. The value and mask
            // after it are 32 bits each.
            out.writeU16(transmissionType);
            out.writeU32(value);
            out.writeU32(mask);
            out.flush();
        } catch (IOException e) {
            // Failures are traced and swallowed, as in the other requests.
            MessageLog.traceError(getClass(), "Unable to write signal", e);
        }
    }
}
