package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The answer to the create of a plug-in unit's switch access interface (SAI) FRO on the SPAS: result (1 success) and the FRO's froId.
 */
public class SpasSaiFroCreateRsp extends FroRsp {

    public static final int SIGNO = 232449;

    public SpasSaiFroCreateRsp() {
        super(SIGNO, 0);
    }

    protected SpasSaiFroCreateRsp(int sigNo) {
        super(sigNo, 0);
    }

    @Override
    public void initReceive() {
        try {
            readFields(getSignalInputStream());
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading SpasSaiFroCreateRsp failed", e);
        }
    }

    /** Reads the signal's fields in their order, after those of the signal it extends. */
    protected void readFields(SignalInputStream in) throws IOException {
            result = in.readU16();
            froId = (int) in.readU32();
    }

}
