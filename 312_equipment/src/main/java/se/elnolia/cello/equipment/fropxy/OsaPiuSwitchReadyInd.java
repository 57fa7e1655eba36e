/*
 * Decodes the indication that a lock or unlock has finished. The base class reads the common
 * fields, then this class reads the switch-at-lock value, which echoes the request.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * Tells that a plug-in unit FRO's lock (switch at lock 1 or 2) or unlock (0, normalization) is done: result (1 done), froId and the switch at lock of the request.
 */
public class OsaPiuSwitchReadyInd extends EquipmentFroRsp {

    public static final int SIGNO = 0x10621;

    private int piuSwitchAtLock;

    public OsaPiuSwitchReadyInd() {
        super(SIGNO);
    }

    @Override
    protected void readFields(SignalInputStream in) throws IOException {
        super.readFields(in);
        // The value is read as an unsigned 16-bit number straight after the base fields. This read
        // must stay last to match the layout.
        piuSwitchAtLock = in.readU16();
    }

    public int getPiuSwitchAtLock() {
        return piuSwitchAtLock;
    }

}
