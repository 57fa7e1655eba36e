/*
 * Holds the reply to an SFP information query, signal number 655574, carrying a product number, a
 * state, a type and a result code. The object is built empty and then filled by initReceive, which
 * reads the fields in their order in the signal. The getters only return what that call left
 * behind.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyOs155MiGetAttributeRsp2 extends UnlinkedSignal {

    private int result;
    /**
     * Holds 24 signed bytes once initReceive has read them; null before that, or if a read fails
     * at or before this field.
     */
    private byte[] sfpProdNo;
    private int value;
    private int sfpState;
    /**
     * Holds 12 signed bytes; it is null under the same conditions as sfpProdNo.
     */
    private byte[] sfpType; 
        
    /**
     * Constructor for instantiation via inbound signal.
     */
    public PhyOs155MiGetAttributeRsp2() {
        // Passing SIGNO here ties this class to signal number 655574, the same value
        // getSignalNumber reports.
        super(SIGNO);
    }

    public int getSignalNumber() {
        return SIGNO;
    }

    public int getResult() {
        return result;
    }
    
    public byte[] getSfpProdNumber() {
        return sfpProdNo;
    }
        
    public int getSfpState() {
        return sfpState;
    }
        
    public byte[] getSfpType() {
        return sfpType;
    }
        
    public int getValue() {
        return value;
    }

    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            // Read the signal; the first word is not kept.
            sis.readU32();
            // The reads must stay in this order to line up with the payload: 4 skipped bytes, then
            // 24, 4, 12 and 4, which makes 48 bytes in all.
            sfpProdNo = sis.readS8Array(24);
            // The int cast keeps the low 32 bits, so a word of 2^31 or more comes out negative.
            sfpState = (int)sis.readU32();
            sfpType = sis.readS8Array(12);
            result = (int)sis.readU32();
        } catch (IOException ioe) {
            // The failure is only traced and nothing is rethrown, so any field not read yet keeps
            // its default of 0 or null.
            MessageLog.traceError(getClass(), "Not able to read signal from stream", ioe);
        }
    }

    /**
     * There is nothing to encode, because this type carries no outgoing payload.
     */
    public void initSend() {
    }

    private static final int SIGNO = 655574;
}
