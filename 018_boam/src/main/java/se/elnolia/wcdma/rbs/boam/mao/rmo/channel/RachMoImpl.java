/*
 * Represents the RACH under a PRACH as a non-persistent MO whose data holds the PRACH FRO id under
 * prachFroId and the RACH FRO id under rachFroId. TransportChannelMoImpl stores and reads those
 * ids; this class only names the attributes.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RachMo;

/**
 * A RACH of a PRACH, made when the board reports the PRACH: its FRO ids.
 */
public class RachMoImpl extends TransportChannelMoImpl implements RachMo {

    /**
     * Only the normal constructor writes this attribute; the recovery constructor never needs it.
     */
    private static final String PARENT_FRO_ID = "prachFroId";

    /**
     * getFroId reads its value under this key, so both constructors must pass the same name.
     */
    private static final String FRO_ID = "rachFroId";

    /**
     * Made by the node when the board reports the channel (no transaction): it holds the FRO ids
     * the board gave.
     */
    public RachMoImpl(final ManagedObject parent, final int parentFroId, final int froId, final String moType,
            final String identity) throws MoAccessException {
        super(parent, PARENT_FRO_ID, parentFroId, FRO_ID, froId, moType, identity);
    }

    /**
     * Recovery constructor.
     */
    public RachMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData, FRO_ID);
    }

    /**
     * Makes the RACH under the PRACH prach.
     */
    public static synchronized ManagedObject create(final ManagedObject prach, final int prachFroId,
            final int rachFroId, final String moType, final String identity) throws MoAccessException {
        // create is synchronized on the class, so two RACH creations run one after the other.
        MessageLog.traceEnter(RachMoImpl.class, "create() " + identity);
        return new RachMoImpl(prach, prachFroId, rachFroId, moType, identity);
    }

    /**
     * Deletes the RACH with its PRACH.
     */
    public void deleteRach(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "deleteRach()");
        // Adds nothing but the trace to the inherited delete, which gets the caller's transaction.
        super.delete(context);
    }
}
