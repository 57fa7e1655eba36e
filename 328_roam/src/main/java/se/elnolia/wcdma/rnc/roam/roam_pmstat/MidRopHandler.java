package se.elnolia.wcdma.rnc.roam.roam_pmstat;

/**
 * This is the mid rop handler interface.
 */

public interface MidRopHandler {

    /**
     * This callback handles a mid rop.
     *
     * @param midRopIndex
     *            The index of the mid rop.
     */
    public void midRop(int midRopIndex);

}
