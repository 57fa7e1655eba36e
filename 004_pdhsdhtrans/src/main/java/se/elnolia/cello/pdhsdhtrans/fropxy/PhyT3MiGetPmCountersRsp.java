/*
 * Incoming PM counter reply: initReceive fills t3es, t3ses and result, and
 * setPmCountersUnavailable sets both counters to -1 instead.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyT3MiGetPmCountersRsp extends UnlinkedSignal {

    private static final int SIGNO = 656457;

    private int t3es;
    private int t3ses;
    private int result;

    public PhyT3MiGetPmCountersRsp() {
        super(SIGNO);
    }

    public int getSignalNumber() {
        return SIGNO;
    }

    public int getT3ses() {
        return t3ses;
    }

    public int getT3es() {
        return t3es;
    }

    public int getResult() {
        return result;
    }

    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            // t3es is read unsigned and cast, while t3ses is read signed. Both land in int, so
            // 0xFFFFFFFF appears as -1 either way.
            t3es = (int) in.readU32();
            t3ses = in.readS32();
            result = in.readU16();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
        }
    }

    /**
     * Sets both counters to -1 and leaves result unchanged.
     */
    public void setPmCountersUnavailable() {
        t3es = -1;
        t3ses = -1;
    }

    public void initSend() {
    }
}
