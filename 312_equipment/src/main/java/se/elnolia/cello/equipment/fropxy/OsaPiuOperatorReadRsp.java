package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The answer to the read of a plug-in unit's repair delivery note: result (21 read, 24 no note), froId and the note.
 */
public class OsaPiuOperatorReadRsp extends FroRsp {

    public static final int SIGNO = 0x10615;

    private String deliveryNote;

    public OsaPiuOperatorReadRsp() {
        super(SIGNO, 0);
    }

    protected OsaPiuOperatorReadRsp(int sigNo) {
        super(sigNo, 0);
    }

    @Override
    public void initReceive() {
        try {
            readFields(getSignalInputStream());
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaPiuOperatorReadRsp failed", e);
        }
    }

    /** Reads the signal's fields in their order, after those of the signal it extends. */
    protected void readFields(SignalInputStream in) throws IOException {
            result = in.readU16();
            froId = (int) in.readU32();
            deliveryNote = OsaPiu2GetAttributesRsp.readString(in, 257);
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

}
