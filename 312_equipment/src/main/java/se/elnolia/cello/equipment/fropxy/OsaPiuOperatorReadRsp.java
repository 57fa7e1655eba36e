/*
 * Decodes the answer to a read of a plug-in unit's repair delivery note. The base class reads its
 * fields first, then the note follows, so the read order has to match the signal layout.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * The answer to the read of a plug-in unit's repair delivery note: result (21 read, 24 no note), froId and the note.
 */
public class OsaPiuOperatorReadRsp extends EquipmentFroRsp {

    public static final int SIGNO = 0x10615;

    private String deliveryNote;

    public OsaPiuOperatorReadRsp() {
        super(SIGNO);
    }

    @Override
    protected void readFields(SignalInputStream in) throws IOException {
            super.readFields(in);
            // The note is read from a field of width 257 that comes right after the base fields.
            // It is only set when readFields runs, so getDeliveryNote returns null before
            // decoding.
            deliveryNote = OsaPiu2GetAttributesRsp.readString(in, 257);
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

}
