/*
 * Reply signal that carries the errored-second and severely-errored-second counters for an STS
 * SPE, together with a result code. initReceive decodes all three from the signal stream, and
 * setPmCountersUnavailable lets a caller overwrite both counters with -1.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyStsTtpMiGetPmCountersRsp extends UnlinkedSignal {

    private static final int SIGNO = 655940;

    private int pmHpEs;
    private int pmHpSes;
    private int result;

    public PhyStsTtpMiGetPmCountersRsp() {
        super(SIGNO);
    }

    @Override
    public int getSignalNumber() {
        return SIGNO;
    }

    /**
     * Error seconds for STS SPE
     * 
     * @return pmHpEs
     */
    public int getPmHpEs() {
        return pmHpEs;
    }

    /**
     * Severely error seconds for STS SPE
     * 
     * @return pmHpSes
     */
    public int getPmHpSes() {
        return pmHpSes;
    }

    /**
     * The result of the operation.
     * 
     * @return result
     */
    public int getResult() {
        return result;
    }

    @Override
    public void initSend() {
    }

    @Override
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            // The read order is the wire layout: two 32-bit counters, then a 16-bit result. A read
            // failure is only logged, so any field not yet read keeps its previous value (0 on a
            // new signal).
            pmHpEs = (int) sis.readU32();
            pmHpSes = (int) sis.readU32();
            result = sis.readU16();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
        }
    }

    /**
     * Sets both counters to -1 and leaves result as it was decoded.
     */
    public void setPmCountersUnavailable() {
        pmHpEs = -1;
        pmHpSes = -1;
    }

}
