/*
 * Shared decoding for the equipment FRO reply and indication signals: on receipt initReceive calls
 * readFields, and every subclass override calls super first, so result and froId always precede
 * the subclass's own fields.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * A response or indication of the equipment FRO services: result and froId, then the fields of the
 * signal that extends it.
 */
abstract class EquipmentFroRsp extends FroRsp {

    protected EquipmentFroRsp(int sigNo) {
        super(sigNo, 0);
    }

    @Override
    public void initReceive() {
        try {
            readFields(getSignalInputStream());
        } catch (IOException e) {
            // The IOException is only logged; fields not yet reached keep their previous values,
            // so a short signal yields a partly filled object.
            MessageLog.traceError(getClass(), "Reading " + getClass().getSimpleName() + " failed", e);
        }
    }

    /** Reads the signal's fields in their order, after those of the signal it extends. */
    protected void readFields(SignalInputStream in) throws IOException {
        result = in.readU16();
        froId = (int) in.readU32();
    }

}
