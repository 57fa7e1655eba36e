/*
 * Defines the base for signals that report a change in one attribute value of a fro instance,
 * holding its type, id, attribute index and new value. Concrete signal classes extend it, and
 * mapAttribute chooses the attribute name table by testing which subclass the instance is.
 * getAttributeName depends on that mapping, so a new subclass must be added to mapAttribute or
 * calls on it will throw.
 */
package se.elnolia.wcdma.rbs.boam.common;

import enea.ose.system.UnlinkedSignal;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcAvcIndS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccRetAvcIndS;

public abstract class AvcIndication extends UnlinkedSignal implements
        FroSignalInfo {

    protected int froId; // denotes the fro instance

    protected int froType;

    protected int avcValue;

    protected int attributeName;

    /**
     * Creates a new instance of AvcIndication
     */
    public AvcIndication(int sigNo, int froType, int froId, int attributeName,
            int avcValue) {
        super(sigNo);
        this.froType = froType;
        this.froId = froId;
        this.attributeName = attributeName;
        this.avcValue = avcValue;
    }

    /**
     * Builds a signal with only its number set; froType, froId, attributeName and avcValue stay at
     * Java's default of 0 unless a subclass assigns them.
     */
    public AvcIndication(int sigNo) {
        super(sigNo);
    }

    /**
     * Widens the stored int id to long, so ids keep their sign, for example -5 comes back as -5L.
     */
    public long getFroId() {
        return froId;
    }

    /**
     * Always -1, because this signal carries a single fro id.
     */
    public long getSecondaryFroId() {
        return -1;
    }

    public String getIndType() {
        return "AvcInd";
    }

    public int getFroType() {
        return froType;
    }

    public int getAvcValue() {
        return avcValue;
    }

    public String getAttributeName() throws MoAccessException {
        return mapAttribute(attributeName);
    }

    /**
     * Chooses the result by the concrete class of this signal, not of the key: an SccRetAvcIndS
     * always gives null, and a ChcAvcIndS maps 0 to 3, so key 2 gives
     * licenseCapacityRbsChannelElementsDownlink while 4 or -1 gives null. Any other subclass
     * throws SoftwareErrorException.
     */
    public String mapAttribute(int key) throws MoAccessException {

        if (this instanceof SccRetAvcIndS) {
            return null;
        } else if (this instanceof ChcAvcIndS) {
            switch (key) {
            case 0:
                return "availableRbsChannelElementsDownlink";
            case 1:
                return "availableRbsChannelElementsUplink";
            case 2:
                return "licenseCapacityRbsChannelElementsDownlink";
            case 3:
                return "licenseCapacityRbsChannelElementsUplink";
            default:
                return null;
            }
        } else {
            throw new SoftwareErrorException();
        }
    }
}
