package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The answer to a plug-in unit's restart request: result (1 success, 18 restart not allowed) and froId.
 */
public class OsaPiu3RestartRsp extends FroRsp {

    public static final int SIGNO = 0x10611;

    public OsaPiu3RestartRsp() {
        super(SIGNO, 0);
    }

    protected OsaPiu3RestartRsp(int sigNo) {
        super(sigNo, 0);
    }

    @Override
    public void initReceive() {
        try {
            readFields(getSignalInputStream());
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaPiu3RestartRsp failed", e);
        }
    }

    /** Reads the signal's fields in their order, after those of the signal it extends. */
    protected void readFields(SignalInputStream in) throws IOException {
            result = in.readU16();
            froId = (int) in.readU32();
    }

}
