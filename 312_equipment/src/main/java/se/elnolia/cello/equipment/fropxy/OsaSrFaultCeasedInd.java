package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * Tells that a fault of a subrack FRO ceased (result, froId).
 */
public class OsaSrFaultCeasedInd extends FroRsp {

    public static final int SIGNO = 66054;

    public OsaSrFaultCeasedInd() {
        super(SIGNO, 0);
    }

    @Override
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            result = in.readU16();
            froId = (int) in.readU32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaSrFaultCeasedInd failed", e);
        }
    }

}
