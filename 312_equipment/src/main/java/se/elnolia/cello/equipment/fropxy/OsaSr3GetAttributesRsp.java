/*
 * Decodes a subrack FRO's attributes: the base fields, then the operational state and the
 * transmission type, each as an unsigned 16-bit number.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * The attributes of a subrack FRO (version 3): result (1 CELLO_SR_OK), froId, its operational state and transmission type.
 */
public class OsaSr3GetAttributesRsp extends EquipmentFroRsp {

    public static final int SIGNO = 66046;

    private int operState;

    private int transmissionType;

    public OsaSr3GetAttributesRsp() {
        super(SIGNO);
    }

    @Override
    protected void readFields(SignalInputStream in) throws IOException {
        super.readFields(in);
        // The operational state must be read before the transmission type, because that is their
        // order in the signal.
        operState = in.readU16();
        transmissionType = in.readU16();
    }

    public int getOperState() {
        return operState;
    }

    public int getTransmissionType() {
        return transmissionType;
    }

}
