/*
 * Reply to an OS155 get-attribute request: initReceive reads three words and keeps the value and
 * result for the getters.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyOs155MiGetAttributeRsp extends UnlinkedSignal {

    private static final int SIGNO = 655559;

    private int result;

    private int value;

    /**
     * Constructor
     * 
     */
    public PhyOs155MiGetAttributeRsp() {
        super(SIGNO);
    }

    /**
     * @return signal number
     */
    public int getSignalNumber() {
        return SIGNO;
    }

    public int getResult() {
        return result;
    }

    public int getValue() {
        return value;
    }

    /**
     * see {@link Signal}
     */
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            // transaction id, not used
            in.readU32();
            value = (int) in.readU32();
            result = (int) in.readU32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
        }
    }

    /**
     * see {@link Signal}
     */
    public void initSend() {
        // Empty so far
    }
}
