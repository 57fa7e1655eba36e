/*
 * Outgoing set-attribute request signal, whose initSend writes the fields in a fixed wire order:
 * transactionId (U32), vc4TtpFroId (U32), type (U16), u32Value (U32), then an optional byte array.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyVc4TtpMiSetAttributeReq extends UnlinkedSignal {
    private static final int SIGNO = 655682;
    private int transactionId;
    private int vc4TtpFroId;
    private int u32Value;
    private int type;
    private char stringValue[];

    public int getSignalNumber() {
        return SIGNO;
    }

    public PhyVc4TtpMiSetAttributeReq(int transactionId, int vc4TtpFroId, int type, int u32Value, char stringValue[]) {
        super(SIGNO);
        this.transactionId = transactionId;
        this.vc4TtpFroId = vc4TtpFroId;
        this.type = type;
        this.u32Value = u32Value;
        this.stringValue = stringValue;
    }

    public void initReceive() {
    }

    public void initSend() {
        final SignalOutputStream signalOut = this.getSignalOutputStream();
        try {
            signalOut.writeU32(transactionId);
            signalOut.writeU32(vc4TtpFroId);
            signalOut.writeU16(type);
            signalOut.writeU32(u32Value);

            // A null stringValue omits the array entirely. Each char is narrowed to its low 8
            // bits, so 'A' (65) is sent as 65, while 0x0141 is sent as 0x41.
            if (stringValue != null) {
                byte[] b = new byte[stringValue.length];
                for (int i = 0; i < stringValue.length; i++) {
                    b[i] = (byte) stringValue[i];
                }
                signalOut.writeS8Array(b);
            }
            signalOut.flush();
        } catch (IOException ex) {
            MessageLog.traceError(this.getClass(), "Not able to write signal to stream", ex);
        }
    }

}
