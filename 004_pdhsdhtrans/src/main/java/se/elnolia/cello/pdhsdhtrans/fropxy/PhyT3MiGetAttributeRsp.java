/*
 * Incoming get-attribute reply: initReceive reads the stream into value and result, which the
 * getters expose afterwards.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyT3MiGetAttributeRsp extends UnlinkedSignal {

    private static final int SIGNO = 656453;
    private int value;
    private int result;

    public PhyT3MiGetAttributeRsp() {
        super(SIGNO);
    }

    public int getSignalNumber() {
        return SIGNO;
    }

    public int getValue() {
        return value;
    }

    public int getResult() {
        return result;
    }

    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            in.readU32(); // leading word is skipped
            // value is read as unsigned 32 bits and cast to int, so values above 2147483647 show
            // as negative.
            value = (int) in.readU32();
            // result is the trailing 16-bit field.
            result = in.readU16();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
        }
    }

    public void initSend() {
    }
}
