package se.elnolia.wcdma.rbs.boam.common;

/**
 * What every indication signal from a FRO tells about itself: the FRO it concerns and the kind of
 * indication.
 */
public interface FroSignalInfo {

    /**
     * @return the id of the FRO instance that sent the indication
     */
    public long getFroId();

    /**
     * @return a second FRO id that the indication concerns, or -1 when it carries none
     */
    public long getSecondaryFroId();

    /**
     * @return the kind of indication, e.g. "FaultInd" or "AvcInd"
     */
    public String getIndType();
}
