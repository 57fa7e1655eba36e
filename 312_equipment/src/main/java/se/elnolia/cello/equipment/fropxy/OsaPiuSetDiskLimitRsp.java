package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The answer to the new lowest free space of a general processor's volume D: result (1 success) and froId.
 */
public class OsaPiuSetDiskLimitRsp extends FroRsp {

    public static final int SIGNO = 0x10619;

    public OsaPiuSetDiskLimitRsp() {
        super(SIGNO, 0);
    }

    protected OsaPiuSetDiskLimitRsp(int sigNo) {
        super(sigNo, 0);
    }

    @Override
    public void initReceive() {
        try {
            readFields(getSignalInputStream());
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaPiuSetDiskLimitRsp failed", e);
        }
    }

    /** Reads the signal's fields in their order, after those of the signal it extends. */
    protected void readFields(SignalInputStream in) throws IOException {
            result = in.readU16();
            froId = (int) in.readU32();
    }

}
