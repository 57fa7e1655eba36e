/*
 * Stand-in for the node operating system (OSE) signal API: a signal class of the program's own,
 * whose initSend writes its fields in order and whose initReceive reads them back.
 */
package enea.ose.system;

import enea.ose.io.SignalOutputStream;

public abstract class UnlinkedSignal extends InSignal {

    private SignalOutputStream output;

    protected UnlinkedSignal(int sigNo) {
        super(sigNo);
    }

    /** Writes the fields for sending; a signal with fields overrides it. */
    protected void initSend() {
    }

    public SignalOutputStream getSignalOutputStream() {
        if (output == null) {
            output = new SignalOutputStream();
        }
        return output;
    }

    /** Writes the fields and returns the bytes that cross to the receiver. */
    synchronized byte[] encode() {
        output = new SignalOutputStream();
        initSend();
        byte[] bytes = output.toByteArray();
        output = null;
        return bytes;
    }
}
