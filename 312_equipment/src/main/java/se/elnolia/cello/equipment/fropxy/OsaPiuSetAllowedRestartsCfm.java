package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The confirmation of a plug-in unit FRO's new number of allowed restarts in a row: result (1 success) and froId.
 */
public class OsaPiuSetAllowedRestartsCfm extends FroRsp {

    public static final int SIGNO = 0x1060B;

    public OsaPiuSetAllowedRestartsCfm() {
        super(SIGNO, 0);
    }

    protected OsaPiuSetAllowedRestartsCfm(int sigNo) {
        super(sigNo, 0);
    }

    @Override
    public void initReceive() {
        try {
            readFields(getSignalInputStream());
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaPiuSetAllowedRestartsCfm failed", e);
        }
    }

    /** Reads the signal's fields in their order, after those of the signal it extends. */
    protected void readFields(SignalInputStream in) throws IOException {
            result = in.readU16();
            froId = (int) in.readU32();
    }

}
