package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

/**
 * PmScanner is the base class for all scanner implementations.
 */
public abstract class PmScannerBase {

    // for identification of the scanner,
    private int scannerId;

    /**
     * Creates an instance of the scanner.
     * @param scannerId The id of the scanner instance.
     */
    public PmScannerBase(final int scannerId) {
        // The id is assigned only here and this class has no setter, so it stays fixed for the
        // life of the scanner. Subclasses read it through getScannerId().
        this.scannerId = scannerId;
    }

    /**
     * Queries the id of the scanner.
     * @return The scanner id.
     */
    public int getScannerId() {
        return scannerId;
    }

    /**
     * Signals that the UE individual with id "res.getUeId()"
     * has been added and should be created internally in
     * the scanner.
     * @param res The message
     */
    public abstract void addUeIndividualReceived(RoamIfPmAddUeIndividualInd res);

    /**
     * Signals that the UE individual with id "res.getUeId()"
     * is deleted and should be deleted internally in
     * the scanner.
     * @param res The message
     */
    public abstract void removeUeIndividualReceived(RoamIfPmRemoveUeIndividualInd res);
}
