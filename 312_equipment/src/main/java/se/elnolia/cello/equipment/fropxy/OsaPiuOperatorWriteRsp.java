package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The answer to the write of a plug-in unit's repair delivery note: result (21 written, 22 a note exists already, 23 no hardware log) and froId.
 */
public class OsaPiuOperatorWriteRsp extends FroRsp {

    public static final int SIGNO = 0x10613;

    public OsaPiuOperatorWriteRsp() {
        super(SIGNO, 0);
    }

    protected OsaPiuOperatorWriteRsp(int sigNo) {
        super(sigNo, 0);
    }

    @Override
    public void initReceive() {
        try {
            readFields(getSignalInputStream());
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaPiuOperatorWriteRsp failed", e);
        }
    }

    /** Reads the signal's fields in their order, after those of the signal it extends. */
    protected void readFields(SignalInputStream in) throws IOException {
            result = in.readU16();
            froId = (int) in.readU32();
    }

}
