/*
 * Decodes an FRO event indication, whose body differs from the base indication only by a
 * specific-event word between the FRO type and the parameters.
 */
package se.elnolia.cello.maofro.proxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * An event of an FRO: the FRO, the specific event and its parameters.
 */
public class MaoFroGenericEventInd extends MaoFroGenericInd {

    private int specificEvent;

    public MaoFroGenericEventInd() {
        super(MaoFroSigNo.MAO_FRO_EVENT_IND);
    }

    public int getSpecificEvent() {
        return specificEvent;
    }

    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            // Writes straight into the inherited originator, so getFroId and getFroType see these
            // values; the order froId, froType, specificEvent, parameters must match the sender's
            // layout.
            getOriginator().froId = (int) in.readU32();
            getOriginator().froType = (int) in.readU32();
            specificEvent = (int) in.readU32();
            receiveParameters(in);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
        }
    }
}
