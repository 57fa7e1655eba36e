/*
 * Decodes an incoming event notification for the PM stater group: initReceive reads a fault code,
 * a packed time stamp, a packed board location, a scanner id count and a fixed block of scanner
 * ids, then turns the packed fields into text through initializeTimeAndBoard. Scanner ids are kept
 * only for stop, recover and negative (enable/disable) codes, and a process-name string is read
 * only for a collection timeout. The getters and toString expose whatever initReceive filled in,
 * and fields the fault code does not use stay null.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * Signal to PM Stater Group to make it aware of some event which involves
 * measured data
 */

public class RoamIfPmRecordEventInd extends AbstractPmInSignal {
    public static final int sigNo = 18069006;

    public static final int SCANNER_ENABLED   = -2;
    public static final int SCANNER_DISABLED  = -1;
    public static final int SCANNERS_STOPPED   = 0; /* Called when stopping all scanners of a filter */
    public static final int SCANNERS_RECOVERED = 1; /* Called when starting all scanners of a filter */
    public static final int COLLECTION_TIMEOUT = 2;
    
    private String processNames = null;
    
    private String timeStamp = null;

    private String boardLocation = null;
    
    private int scannerIdsArray[] = null;
    
    private int faultCode;
    
    /**
     * Size of the id block that initReceive reads whatever count the signal declares; it also caps
     * the count accepted by initializeScannerIdsArray.
     */
    private static final int MAX_NO_OF_SCANNERS = 101;
    
    public RoamIfPmRecordEventInd() {
        super( sigNo );
    }
    
    @SuppressWarnings("unused")
    protected boolean initReceive(SignalInputStream pIn) throws IOException {
        faultCode = pIn.readS32();
        int timeStampCoded = pIn.readS32();
        int boardLocationCoded = pIn.readS32();
        int noOfScannerIds = pIn.readS32();
        // The whole fixed block is consumed before any optional field, so the process-name string
        // for a timeout is read from the position that follows it.
        int[] scannerIdsArrayVar = pIn.readS32Array( MAX_NO_OF_SCANNERS );

        initializeTimeAndBoard(timeStampCoded, boardLocationCoded);
        
        // Stop/recover events and all negative (scanner enable/disable) codes carry scanner ids
        if ( faultCode == SCANNERS_STOPPED   ||
                faultCode == SCANNERS_RECOVERED ||
                faultCode < 0 ) {
            initializeScannerIdsArray(noOfScannerIds, scannerIdsArrayVar);
        } else if ( faultCode == COLLECTION_TIMEOUT ) {
            // The timeout string follows the id block; fault codes other than those tested here
            // leave both scannerIdsArray and processNames null.
            processNames = pIn.readString();
        }
        return true;
    }

    /**
     * Unpacks hours from bits 23-27, minutes from bits 17-22, seconds from bits 11-16 and
     * milliseconds from bits 0-10 into HH:mm:ss.mmm, zero-padding each part, so 9 h, 5 min, 7 s
     * and 42 ms give "09:05:07.042". The location takes three 7-bit fields from bits 14-20, 7-13
     * and 0-6, each padded to two digits, so 1, 12 and 3 give "011203"; a field of 100 or more
     * prints three digits.
     */
    private void initializeTimeAndBoard(int timeStampCoded, int boardLocationCoded) {
        // Init time stamp
        int timeStampHH = (timeStampCoded >> 23) & 0x1F;
        int timeStampmm = (timeStampCoded >> 17) & 0x3F;
        int timeStampss = (timeStampCoded >> 11) & 0x3F;
        int timeStampms = (timeStampCoded >>  0) & 0x7FF;
        StringBuffer timeStampBuf = new StringBuffer(12);
        timeStampBuf.append(timeStampHH < 10 ? '0' + Integer.toString(timeStampHH) : Integer.toString(timeStampHH)).append(':');
        timeStampBuf.append(timeStampmm < 10 ? '0' + Integer.toString(timeStampmm) : Integer.toString(timeStampmm)).append(':');
        timeStampBuf.append(timeStampss < 10 ? '0' + Integer.toString(timeStampss) : Integer.toString(timeStampss)).append('.');
        timeStampBuf.append(timeStampms < 10 ? "00" + Integer.toString(timeStampms) : timeStampms < 100 ? '0' + Integer.toString(timeStampms) : Integer.toString(timeStampms));
        timeStamp = timeStampBuf.toString();
        // Init board location
        int boardLocationSU = (boardLocationCoded >> 14) & 0x7F;
        int boardLocationDU = (boardLocationCoded >> 7) & 0x7F;
        int boardLocationTG = boardLocationCoded & 0x7F;
        StringBuffer boardLocationBuf = new StringBuffer(6);
        boardLocationBuf.append(boardLocationSU < 10 ? '0' + Integer.toString(boardLocationSU) : Integer.toString(boardLocationSU));
        boardLocationBuf.append(boardLocationDU < 10 ? '0' + Integer.toString(boardLocationDU) : Integer.toString(boardLocationDU));
        boardLocationBuf.append(boardLocationTG < 10 ? '0' + Integer.toString(boardLocationTG) : Integer.toString(boardLocationTG));
        boardLocation = boardLocationBuf.toString();
    }

    /**
     * Copies only the first noOfScannerIds entries; a negative count, one above MAX_NO_OF_SCANNERS
     * or one beyond the read block leaves scannerIdsArray null instead of throwing.
     */
    private void initializeScannerIdsArray(int noOfScannerIds, int[] scannerIdsArrayVar) {
        if ( (scannerIdsArrayVar != null) && (noOfScannerIds >= 0)
                && (noOfScannerIds <= MAX_NO_OF_SCANNERS)
                && (noOfScannerIds <= scannerIdsArrayVar.length) ) {
            scannerIdsArray = new int[noOfScannerIds];
            System.arraycopy( scannerIdsArrayVar, 0, scannerIdsArray, 0, noOfScannerIds );
        }
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer retStr = new StringBuffer(100);
        retStr.append( "Fault code: " ).append( faultCode ).append( "\n" );
        retStr.append( "Timestamp: " ).append( timeStamp ).append( "\n" );
        retStr.append( "Location: " ).append( boardLocation ).append( "\n" );
        if ( scannerIdsArray != null ) {
            retStr.append( "ScannerIds (at most 5 first scanner ids out of " ).append( scannerIdsArray.length ).append( "): " );
            // Prints at most the first five ids, while the header above still reports the full
            // count.
            for ( int i = 0; (i < scannerIdsArray.length) && (i < 5); i++ ) {
                retStr.append( scannerIdsArray[i] ).append( " " );
            }
            retStr.append( "\n" );
        }
        if ( processNames != null ) {
            retStr.append( "Process names: " ).append( processNames );
        }
        return retStr.toString();
    }

    public String getBoardLocation() {
        return boardLocation;
    }

    public int getFaultCode() {
        return faultCode;
    }

    public String getProcessNames() {
        return processNames;
    }

    public int[] getScannerIdsArray() {
        return scannerIdsArray;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Stores the caller's array itself rather than a copy, so later changes to it show through
     * getScannerIdsArray.
     */
    void setScannerIdsArray(int[] scannerIdsArray2) {
        this.scannerIdsArray = scannerIdsArray2;
    }
    
}
