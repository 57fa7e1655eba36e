package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * Tells that a plug-in unit FRO's lock (switch at lock 1 or 2) or unlock (0, normalization) is done: result (1 done), froId and the switch at lock of the request.
 */
public class OsaPiuSwitchReadyInd extends FroRsp {

    public static final int SIGNO = 0x10621;

    private int piuSwitchAtLock;

    public OsaPiuSwitchReadyInd() {
        super(SIGNO, 0);
    }

    @Override
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            result = in.readU16();
            froId = (int) in.readU32();
            piuSwitchAtLock = in.readU16();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaPiuSwitchReadyInd failed", e);
        }
    }

    public int getPiuSwitchAtLock() {
        return piuSwitchAtLock;
    }

}
