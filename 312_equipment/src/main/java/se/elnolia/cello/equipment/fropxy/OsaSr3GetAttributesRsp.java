package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The attributes of a subrack FRO (version 3): result (1 CELLO_SR_OK), froId, its operational state and transmission type.
 */
public class OsaSr3GetAttributesRsp extends FroRsp {

    public static final int SIGNO = 66046;

    private int operState;

    private int transmissionType;

    public OsaSr3GetAttributesRsp() {
        super(SIGNO, 0);
    }

    @Override
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            result = in.readU16();
            froId = (int) in.readU32();
            operState = in.readU16();
            transmissionType = in.readU16();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaSr3GetAttributesRsp failed", e);
        }
    }

    public int getOperState() {
        return operState;
    }

    public int getTransmissionType() {
        return transmissionType;
    }

}
