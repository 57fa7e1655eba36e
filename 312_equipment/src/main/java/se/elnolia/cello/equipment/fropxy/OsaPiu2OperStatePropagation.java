package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * Tells a plug-in unit FRO's new operational state and availability status (result, froId, the states).
 */
public class OsaPiu2OperStatePropagation extends FroRsp {

    public static final int SIGNO = 0x10622;

    private int operState;

    private int availStatus;

    public OsaPiu2OperStatePropagation() {
        super(SIGNO, 0);
    }

    @Override
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            result = in.readU16();
            froId = (int) in.readU32();
            operState = in.readU16();
            availStatus = in.readU16();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaPiu2OperStatePropagation failed", e);
        }
    }

    public int getOperState() {
        return operState;
    }

    public int getAvailStatus() {
        return availStatus;
    }

}
