package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The confirmation of a plug-in unit FRO's new group number: result (1 success) and froId.
 */
public class OsaPiuSetGroupNumberCfm extends FroRsp {

    public static final int SIGNO = 0x10609;

    public OsaPiuSetGroupNumberCfm() {
        super(SIGNO, 0);
    }

    protected OsaPiuSetGroupNumberCfm(int sigNo) {
        super(sigNo, 0);
    }

    @Override
    public void initReceive() {
        try {
            readFields(getSignalInputStream());
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaPiuSetGroupNumberCfm failed", e);
        }
    }

    /** Reads the signal's fields in their order, after those of the signal it extends. */
    protected void readFields(SignalInputStream in) throws IOException {
            result = in.readU16();
            froId = (int) in.readU32();
    }

}
