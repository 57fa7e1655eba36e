package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The confirmation of a plug-in unit FRO's create (OSA PIU service): result (1 success) and the froId the service gave the FRO.
 */
public class OsaPiuCreateCfm extends FroRsp {

    public static final int SIGNO = 0x10601;

    public OsaPiuCreateCfm() {
        super(SIGNO, 0);
    }

    protected OsaPiuCreateCfm(int sigNo) {
        super(sigNo, 0);
    }

    @Override
    public void initReceive() {
        try {
            readFields(getSignalInputStream());
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaPiuCreateCfm failed", e);
        }
    }

    /** Reads the signal's fields in their order, after those of the signal it extends. */
    protected void readFields(SignalInputStream in) throws IOException {
            result = in.readU16();
            froId = (int) in.readU32();
    }

}
