/*
 * Stand-in for the node operating system (OSE) signal API: a signal, known by its number, with
 * the process that sent it.
 */
package enea.ose.system;

public abstract class Signal {

    protected final int sigNo;

    private OseProcess sender;

    protected Signal(int sigNo) {
        this.sigNo = sigNo;
    }

    public int getSigNo() {
        return sigNo;
    }

    public int getSignalNumber() {
        return sigNo;
    }

    public OseProcess getSender() {
        return sender;
    }

    void setSender(OseProcess sender) {
        this.sender = sender;
    }
}
