/*
 * Reads a single error code from a SignalInputStream: initReceive stores one signed 32-bit value
 * in errorType and always returns true. The getter, setter and toString expose that value; the
 * constructor only passes sigNo to the superclass.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * Incoming signal reporting a TCP/IP connection error.
 */
public class RoamIfPmTcpIpConnectionErrorInd extends AbstractPmInSignal{


    public static final int sigNo = 18069056;
    private int errorType;

    public void setErrorType(int errorType){
    this.errorType = errorType;
    }

    public int getErrorType(){
    return errorType;
    }

    public RoamIfPmTcpIpConnectionErrorInd(){
        super(sigNo);
    }

    protected boolean initReceive(SignalInputStream inSS) throws IOException {

        errorType = inSS.readS32();
        return true;
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer(200);
        buffer.append(getClass()).append('\n');
        buffer.append(" errorType: ");
        buffer.append(errorType);
        buffer.append("\n");
        return buffer.toString();
    }
}
