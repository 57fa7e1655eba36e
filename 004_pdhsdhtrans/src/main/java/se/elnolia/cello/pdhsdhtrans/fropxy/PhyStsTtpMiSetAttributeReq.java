package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Sets an attribute value in the STS SPE.
 */
public class PhyStsTtpMiSetAttributeReq extends UnlinkedSignal {

    private static final int SIGNO = 655938;

    private int transactionId;
    private int stsTtpFroId;
    private int u32Value;
    private int type;
    private char[] stringValue;

    @Override
    public int getSignalNumber() {
        return SIGNO;
    }

    /**
     * @param transactionId
     *            A value sent by the caller to match the pairs of requests/
     *            replies
     * @param conId
     *            The connection identifier (FRO ID) for this operation.
     * @param type
     *            The type of attribute.
     * @param u32Value
     *            The integer attribute value to assign to the attribute defined
     *            by 'type'.
     * @param stringValue
     *            The ASCII string data.
     */
    public PhyStsTtpMiSetAttributeReq(int transactionId, int conId, int type, int u32Value, char[] stringValue) {
        super(SIGNO);

        this.transactionId = transactionId;
        this.stsTtpFroId = conId;
        this.type = type;
        this.u32Value = u32Value;
        this.stringValue = stringValue;
    }

    public void initReceive() {
    }

    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {

            // The wire order is fixed: transaction id, FRO id, U16 type, U32 value, then the
            // optional string. It differs from the field declaration order.
            sos.writeU32(transactionId);
            sos.writeU32(stsTtpFroId);

            sos.writeU16(type);
            sos.writeU32(u32Value);

            // When stringValue is null, nothing is written after the value and the signal ends
            // there.
            if (stringValue != null) {

                byte[] temp = new byte[stringValue.length];

                for (int i = 0; i < stringValue.length; i++) {
                    temp[i] = (byte) stringValue[i];
                }
                sos.writeS8Array(temp);
            }
            sos.flush();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
        }

    }
}
