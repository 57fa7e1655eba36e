package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * Tells that a plug-in unit FRO that was shutting down is locked now (result, froId).
 */
public class OsaPiuAutoLockInd extends FroRsp {

    public static final int SIGNO = 0x10620;

    public OsaPiuAutoLockInd() {
        super(SIGNO, 0);
    }

    @Override
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            result = in.readU16();
            froId = (int) in.readU32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaPiuAutoLockInd failed", e);
        }
    }

}
