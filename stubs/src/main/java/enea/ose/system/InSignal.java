/*
 * Stand-in for the node operating system (OSE) signal API: a received signal, whose fields are
 * read from the bytes that the sender wrote.
 */
package enea.ose.system;

import enea.ose.io.SignalInputStream;

public abstract class InSignal extends Signal {

    private byte[] data = new byte[0];

    protected InSignal(int sigNo) {
        super(sigNo);
    }

    /** Reads the fields from the received bytes; a signal with fields overrides it. */
    protected void initReceive() {
    }

    public SignalInputStream getSignalInputStream() {
        return new SignalInputStream(data);
    }

    /** The signal's bytes as they cross from sender to receiver. */
    public byte[] getSignalData() {
        return data.clone();
    }

    void setData(byte[] data) {
        this.data = data.clone();
    }
}
