package se.elnolia.wcdma.rnc.roam.roam_pmstat;

/**
 * Handler notified by the PmStatWatchdog when a scanner has timed out.
 */

public interface ScannerTimeoutHandler {
    /**
     * Called on the watchdog thread with the flag given at registration.
     */
    void scannerTimeout(boolean suspectedFlag);
}
