package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * Tells a change of a subrack FRO (result, froId).
 */
public class OsaSrNotifyInd extends FroRsp {

    public static final int SIGNO = 66055;

    public OsaSrNotifyInd() {
        super(SIGNO, 0);
    }

    @Override
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            result = in.readU16();
            froId = (int) in.readU32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaSrNotifyInd failed", e);
        }
    }

}
