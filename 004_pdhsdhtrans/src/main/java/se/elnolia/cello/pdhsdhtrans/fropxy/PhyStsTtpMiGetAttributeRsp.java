package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

//
//This signal contains the STS SPE  attribute values, or the
//attribute value from a recent STS create or get operation.
//
public class PhyStsTtpMiGetAttributeRsp extends UnlinkedSignal {

    /**
     * Response to the get-attribute request built in PhyStsTtpMiProxy with signal number 655936.
     */
    private static final int SIGNO = 655939;

    /**
     * The integer value.
     */
    private int u32Value;

    /**
     * The result of the operation.
     */
    private int result;

    /**
     * The usage label string value.
     */
    private char[] stringValue;

    /**
     * The integer value.
     * 
     * @return u32Value
     */
    public int getU32Value() {
        return u32Value;
    }

    /**
     * The result of the operation.
     * 
     * @return result
     */
    public int getResult() {
        return result;
    }

    /**
     * The usage label string value.
     * 
     * @return stringValue
     */
    public char[] getStringValue() {
        return stringValue;
    }

    /**
     * Constructor
     */
    public PhyStsTtpMiGetAttributeRsp() {
        super(SIGNO);
    }

    @Override
    public int getSignalNumber() {
        return SIGNO;
    }

    @Override
    public void initSend() {
        // There is no constructor to initialize the signal, so no need for
        // initSend()
    }

    @Override
    public void initReceive() {
        // Fields are read in the sender's wire order: transaction id, value, string, result.
        // Reordering them shifts every later field. On IOException only a trace is written, and
        // unread fields keep their defaults (0 or null).
        SignalInputStream sis = getSignalInputStream();
        try {
            @SuppressWarnings("unused")
            long transactionId = sis.readU32();
            // The unsigned 32-bit value is cast to int, so 0xFFFFFFFF reads as -1.
            u32Value = (int) sis.readU32();
            byte[] temp = sis.readS8Array(65);
            // Read as unsigned 16 bits, so the result is always in 0..65535.
            result = sis.readU16();

            stringValue = new char[65];

            if (temp != null) {
                for (int i = 0; i < temp.length; i++) {
                    stringValue[i] = (char) temp[i];
                }
            }

        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
        }
    }
}
