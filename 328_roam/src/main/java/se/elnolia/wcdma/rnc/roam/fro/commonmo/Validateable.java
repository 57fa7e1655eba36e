package se.elnolia.wcdma.rnc.roam.fro.commonmo;

/**
 * Something whose content can be checked after it was read, for example a received signal.
 */
public interface Validateable {

    /**
     * @return true if the content was read and found correct.
     */
    boolean isValid();
}
