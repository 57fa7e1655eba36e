package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Layout written on send:
 *	 U32 transactionId;
 *	 U32 vt1_5TtpFroId;
 *	 U16 type;
 *	 U32 value;
 *	 S8 stringValue<> (only when a string value is given)
 */
public class PhyVt1_5TtpMiSetAttributeReq extends UnlinkedSignal {

    /**
     * Signal number returned by getSignalNumber().
     */
    private final static int SIGNO = 0xA0202;

    /** FRO request transaction ID */
    private int transactionId;

    /** FRO identifier */
    private int vt1_5TtpFroId;

    /** U32 attribute value */
    private int u32Value;

    /** attribute value type */
    private int type;

    /** string attribute value */
    private char[] stringValue;

    @Override
    public int getSignalNumber() {
        return SIGNO;
    }

    /**
     * Creates a signal object to utilize it for signal sending operations.
     *
     * @param _transactionId FRO request transaction ID
     * @param _vt1_5TtpFroId FRO identifier
     * @param _type attribute value type
     *
     */
    public PhyVt1_5TtpMiSetAttributeReq(int _transactionId, int _vt1_5TtpFroId, int _type,
    		int _u32Value, char[] _stringValue) {
        super(SIGNO);
        transactionId = _transactionId;
        vt1_5TtpFroId = _vt1_5TtpFroId;
        type = _type;
        u32Value = _u32Value;
        stringValue = _stringValue;
    }

    /**
     * Left empty because this signal is only built for sending.
     */
    @Override
    public void initReceive() {
    }

    @Override
    public void initSend() {
        // Write order must match the layout in the class comment. Transaction ID, FRO ID, type and
        // value are always written.
        SignalOutputStream out = this.getSignalOutputStream();
        try {
            out.writeU32(transactionId);
            out.writeU32(vt1_5TtpFroId);
            out.writeU16(type);
            out.writeU32(u32Value);
            // With a null stringValue the array field is left out entirely, so the signal ends
            // after the U32 value.
            if(stringValue!=null){
            	byte[] byteArray  = new byte[stringValue.length];
            	for(int i = 0 ; i < stringValue.length; i++)
            	{
            		byteArray[i] =(byte) stringValue[i]; 
            	}
            out.writeS8Array(byteArray);
            }
            out.flush();
        } catch (IOException e) {
            // The error is logged and not rethrown, so the caller is not told that the write
            // failed.
            MessageLog.traceError(this.getClass(), "Not able to write signal to stream", e);
        }
    }
}
