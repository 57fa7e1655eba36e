/*
 * Builds the MO data of a transport channel MO in one of two ways: fresh, with two integer
 * attributes holding the FRO ids the caller gives, or from recovered data taken as it stands. The
 * data is never persistent. getFroId reads the channel's own id back under the attribute name the
 * subclass passed in.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;

/**
 * Base of the transport channel MOs (Bch, Rach) made when the board reports their physical
 * channel: their transient MO data with the FRO id of the physical channel (under parentFroIdAttr)
 * and their own (under froIdAttr).
 */
public abstract class TransportChannelMoImpl extends BoamManagedObject {

    /**
     * Kept because getFroId needs the key; the parent's key is only used while the data is built,
     * so it is not stored.
     */
    private final String froIdAttr;

    protected final MoData myData;

    /**
     * Made by the node when the board reports the channel (no transaction): it holds the FRO ids
     * the board gave.
     */
    protected TransportChannelMoImpl(final ManagedObject parent, final String parentFroIdAttr,
            final int parentFroId, final String froIdAttr, final int froId, final String moType,
            final String identity) throws MoAccessException {
        super(parent, moType, identity, null);
        this.froIdAttr = froIdAttr;
        MessageLog.traceEnter(getClass(), "Normal constructor");
        // The false flag matches isMyMoDataPersistent returning false.
        myData = new MoData(getLocalDistinguishedName(), moType, false, null);
        IntegerAttribute parentAttr = new IntegerAttribute(parentFroIdAttr, false);
        // For a RACH under a PRACH with FRO id 3 and its own FRO id 7, the data ends with
        // prachFroId = 3 and rachFroId = 7.
        myData.registerTransientAttr(parentAttr);
        parentAttr.setValue(parentFroId);
        IntegerAttribute froAttr = new IntegerAttribute(froIdAttr, false);
        myData.registerTransientAttr(froAttr);
        froAttr.setValue(froId);
    }

    /**
     * Recovery constructor.
     */
    protected TransportChannelMoImpl(final MoData recoveredData, final String froIdAttr)
            throws MoNameAlreadyTakenException {
        super(recoveredData.getLocalDistinguishedName());
        this.froIdAttr = froIdAttr;
        // The recovered data is used as is, so getFroId finds the id only if that data holds an
        // attribute under froIdAttr.
        myData = recoveredData;
    }

    public MoData getMyMoData() {
        return myData;
    }

    public boolean isMyMoDataPersistent() {
        return false;
    }

    /**
     * @return the FRO id of the channel
     */
    public int getFroId(final Coordinator context) {
        // Casts the attribute to IntegerAttribute and reads it with the caller's context.
        return ((IntegerAttribute) myData.getAttribute(froIdAttr)).getValue(context);
    }
}
