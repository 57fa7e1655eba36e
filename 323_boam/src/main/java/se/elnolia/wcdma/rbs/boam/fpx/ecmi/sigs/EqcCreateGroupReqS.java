/*
 * Packs and unpacks a request signal: two unsigned 32-bit identifiers, a signed type, another
 * unsigned identifier, two signed values and a text field. initSend writes them in this order and
 * initReceive reads them back in the same order. positionInfo goes through readString and
 * writeString rather than a fixed-width array. Because it is the last field, its length moves no
 * other field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Create group request signal
 */
public class EqcCreateGroupReqS extends UnlinkedSignal {
    /**
     * signal number
     */
    public static final int SIG_NO = 0x01009384;

    public long transactionId;

    public long clientId;

    public int groupType;

    public long piuFroId;

    /**
     * subrackFroId and slotPosition are signed 32-bit on the wire, so int suffices, whereas the
     * unsigned identifiers need long.
     */
    public int subrackFroId;

    public int slotPosition;

    public String positionInfo; // char

    /**
     * Default constructor
     */
    public EqcCreateGroupReqS() {
        super(SIG_NO);
    }

    public EqcCreateGroupReqS(long transactionId, long clientId, int groupType, long piuFroId, int subrackFroId, int slotPosition,
            String positionInfo) {
        super(SIG_NO);
        this.transactionId = transactionId;
        this.clientId = clientId;
        this.groupType = groupType;
        this.piuFroId = piuFroId;
        this.subrackFroId = subrackFroId;
        this.slotPosition = slotPosition;
        this.positionInfo = positionInfo;
    }

    @Override
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();

        try {
            transactionId = sis.readU32();
            clientId = sis.readU32();
            groupType = sis.readS32();
            piuFroId = sis.readU32();
            subrackFroId = sis.readS32();
            slotPosition = sis.readS32();
            // Read last so that a string of any length cannot shift the position of another field.
            positionInfo = sis.readString();
        } catch (IOException e) {
            // A failed read is only logged, and the caller gets no sign that the fields may be
            // partly filled.
            MessageLog.traceError(getClass(), "initReceive failed in EqcCreateGroupReqS: " + e);
        }
    }

    @Override
    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(transactionId);
            sos.writeU32(clientId);
            sos.writeS32(groupType);
            sos.writeU32(piuFroId);
            sos.writeS32(subrackFroId);
            sos.writeS32(slotPosition);
            sos.writeString(positionInfo);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in EqcCreateGroupReqS: " + e);
        }
    }
}
