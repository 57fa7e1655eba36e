package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Signal for stopping a scanner, identified by the scanner id and scanner type.
 */
public  class RoamIfPmStopScannerInd  extends AbstractPmOutSignal   {

    public static final  int sigNo = 18068993;
// Members
    protected int scannerId;
    protected int scannerType;

// Constructor
    public RoamIfPmStopScannerInd( // Full constructor
        int inScannerId
        ,int inScannerType
    ){
        super(sigNo);
        scannerId = inScannerId;
        scannerType = inScannerType;
    }  //  End of Constructor.

    /**
     * Copies both fields from inSig. The signal number is always sigNo.
     */
    protected RoamIfPmStopScannerInd( // Full copy of its components.
        RoamIfPmStopScannerInd inSig
    ){
        super(sigNo);
        scannerId = inSig.scannerId;
        scannerType = inSig.scannerType;

    } // End of Constructor.
    
    /**
     * Sends only the two fields, in the same order as the first two fields of the start signal.
     */
    public  void initSend(SignalOutputStream outSS) throws  IOException   {        
        outSS.writeS32(scannerId);
        outSS.writeS32(scannerType);


    }
    public String toString(){
        StringBuffer buffer = new StringBuffer(100);
        buffer.append(getClass()).append("\n");
        buffer.append(" scannerId :").append(scannerId).append("\n");
        buffer.append(" scannerType :").append(scannerType).append("\n");
        return  buffer.toString();
    }

}  //  End of class RoamIfPmStopScannerInd
