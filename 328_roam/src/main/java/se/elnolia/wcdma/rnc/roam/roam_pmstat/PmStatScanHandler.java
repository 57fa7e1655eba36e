package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.Calendar;

import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.Time;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;

/**
 * Handles when scan signal is sent.
 */
final class PmStatScanHandler {

    private boolean isScanSignalSent = false;

    /**
     * Bit 31 is the int sign bit, so this constant is negative.
     */
    static final int GP5 = 0x80000000;

    static final int GP15 = 0x40000000;

    static final int GP60 = 0x20000000;

    private PmStatScanHandler() {
        /* Hidden constructor */
    }

    private static PmStatScanHandler instance = new PmStatScanHandler();

    /**
     * Retrieves the singleton instance.
     * @return an instance.
     */
    public static synchronized PmStatScanHandler getInstance() {
        return instance;
    }

    /**
     * Sends the scan indication once, until the flag is reset.
     * @param sequenceNumber Sequence number in the MP 5-min scan signal message; 0 means derive it from the current minute.
     * @throws ProcessingFailureException thrown if the scan indication could not be sent.
     */
    public synchronized void scan(int sequenceNumber) throws ProcessingFailureException {

        if (isScanSignalSent) {
            return;
        }

        int sn = 0;
        // The minute comes from Time.instance(); e.g. minute 17 gives 3.
        if (sequenceNumber == 0) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(Time.instance().getDate());
            int min = cal.get(Calendar.MINUTE);
            sn = getSequenceNumber(min);
        } else {
            sn = sequenceNumber;
        }

        PmTrace.general(this.getClass(), "Using sequenceNo " + sn
                + " to set up the scan signal.");
        PmAgentProxy.instance()
                .sendScanInd(-2, 1, 0, 0, getGpDataForSeqNo(sn), null);
        isScanSignalSent = true;

    }

    /**
     * Resets the value in the internal signalSent flag.
     */
    public synchronized void resetSignalSent() {
        isScanSignalSent = false;
    }

    /**
     * Calculates the sequence number from minutes.
     * 
     * @param minute Current minute when the periodic 5 min signal is generated
     * @return The sequence number
     */
    static int getSequenceNumber(int minute) {
        int sequenceNo = 0;

        if ((minute >= 0) && (minute < 5)) {
            sequenceNo = 12;
        } else if ((minute >= 5) && (minute < 10)) {
            sequenceNo = 1;
        } else if ((minute >= 10) && (minute < 15)) {
            sequenceNo = 2;
        } else if ((minute >= 15) && (minute < 20)) {
            sequenceNo = 3;
        } else if ((minute >= 20) && (minute < 25)) {
            sequenceNo = 4;
        } else if ((minute >= 25) && (minute < 30)) {
            sequenceNo = 5;
        } else if ((minute >= 30) && (minute < 35)) {
            sequenceNo = 6;
        } else if ((minute >= 35) && (minute < 40)) {
            sequenceNo = 7;
        } else if ((minute >= 40) && (minute < 45)) {
            sequenceNo = 8;
        } else if ((minute >= 45) && (minute < 50)) {
            sequenceNo = 9;
        } else if ((minute >= 50) && (minute < 55)) {
            sequenceNo = 10;
        } else if ((minute >= 55)) {
            sequenceNo = 11;
        }

        return sequenceNo;
    }

    /**
     * Calculates the MP data parameter in the 5 minute MP scan signal. It indicates
     * whether the scan signal also ends a 15-min or 60-min period.
     * 
     * @param sequenceNo The current sequence number.
     * 
     * @return MP data parameter bitmask as: ((1<<31)|(1<<30)|(1<<29)) <br> 
     * bit 31: scan period (5 min); bit 30: scan period (15 min);
     *  bit 29: scan period (60 min); bit 28-0: reserved
     * 
     */
    public static int getGpDataForSeqNo(int sequenceNo) {

        // Bit 31 is always set; 3, 6, 9 and 12 add bit 30, and 12 also adds bit 29. So 1 gives
        // 0x80000000, 6 gives 0xC0000000 and 12 gives 0xE0000000.
        int mpDataMask = 0x0;
        mpDataMask = mpDataMask | GP5; // Set bit 31

        if ((sequenceNo == 3) || (sequenceNo == 6) || (sequenceNo == 9)
                || (sequenceNo == 12)) { // At the end of SF

            mpDataMask = mpDataMask | GP15; // Set bit 30

            if (sequenceNo == 12) { // At the end of Hour
                mpDataMask = mpDataMask | GP60; // Set bit 29
            }
        }

        return mpDataMask;
    }

    /**
     * Gets the correct SF bit for the correct granularity period
     * 
     * @param granularityPeriod The specified granularity period
     * @return the mp data parameter bitmask for the corresponding scan mask.
     */

    public static int getGpMaskForScanner(int granularityPeriod) {

        // Any other period yields 0, which shares no bit with any getGpDataForSeqNo result.
        if (granularityPeriod == GranularityPeriod.HOURS_1.inSeconds()) {
            return GP60;
        } else if (granularityPeriod == GranularityPeriod.MINUTES_15.inSeconds()) {
            return GP15;
        } else if (granularityPeriod == GranularityPeriod.MINUTES_5.inSeconds()) {
            return GP5;
        } else {
            // Unsupported granularity period.
            PmTrace.error(PmStatScanHandler.class,
                          "Received request for SF bit mask for not handled GP "
                                  + granularityPeriod);
            return 0;
        }
    }

}
