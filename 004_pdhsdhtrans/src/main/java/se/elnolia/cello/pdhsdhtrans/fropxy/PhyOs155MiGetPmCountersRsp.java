/*
 * Decodes the performance-counter reply, signal 655571, into two counters and a result code.
 * initReceive reads them as three consecutive 32-bit words. setPmCountersUnavailable lets a caller
 * overwrite both counters with -1 afterwards.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyOs155MiGetPmCountersRsp extends UnlinkedSignal {

    private int pmMsEs;
    private int pmMsSes;
    private int result;

    public PhyOs155MiGetPmCountersRsp() {
        super(SIGNNO);
    }
    
    public int getSignalNumber() {
        return SIGNNO;
    }

    public int getPmMsEs() {
        return pmMsEs;
    }

    public int getPmMsSes() {
        return pmMsSes;
    }

    public int getResult() {
        return result;
    }

    public void initReceive() {
        final SignalInputStream sis = getSignalInputStream();
        try {
            // The three words must be read in this order, 12 bytes in all; if a read fails, the
            // later fields stay 0.
            pmMsEs = (int)sis.readU32();
            pmMsSes = (int)sis.readU32();
            result = (int)sis.readU32();
        } catch (final IOException ioe) {
            // An IOException is traced and swallowed, so the caller still receives the object with
            // partial values.
            MessageLog.traceError(getClass(), "Not able to read signal from stream", ioe);
        }
    }

    public void initSend() {
    }

    /**
     * Sets both counters to -1 and leaves result as it was.
     */
    public void setPmCountersUnavailable() {
        pmMsEs = -1;
        pmMsSes = -1;
    }

    private static final int SIGNNO = 655571;
}
