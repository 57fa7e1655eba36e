package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The RbsSynchronization MO (one, under NodeBFunction): whether the node's base band clock is
 * distributed.
 */
public interface RbsSynchronizationMo extends ManagedObject {

    /**
     * @return true when the node is synchronized to its timing reference
     */
    public boolean getNodeIsSynchronized(Coordinator context) throws MoAccessException;

    /**
     * @return true when the node's clock is stable
     */
    public boolean getNodeIsStable(Coordinator context) throws MoAccessException;
}
