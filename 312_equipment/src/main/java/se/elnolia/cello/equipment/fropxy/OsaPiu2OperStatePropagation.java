/*
 * Decodes the indication sent when a plug-in unit FRO's operational state changes: the shared
 * header, then two U16 values. OsaPiuMgmntProxy observes this class and passes each one to the MO
 * registered for its froId.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * Tells a plug-in unit FRO's new operational state and availability status (result, froId, the states).
 */
public class OsaPiu2OperStatePropagation extends EquipmentFroRsp {

    public static final int SIGNO = 0x10622;

    private int operState;

    private int availStatus;

    public OsaPiu2OperStatePropagation() {
        super(SIGNO);
    }

    @Override
    protected void readFields(SignalInputStream in) throws IOException {
        super.readFields(in);
        operState = in.readU16();
        availStatus = in.readU16();
    }

    public int getOperState() {
        return operState;
    }

    public int getAvailStatus() {
        return availStatus;
    }

}
