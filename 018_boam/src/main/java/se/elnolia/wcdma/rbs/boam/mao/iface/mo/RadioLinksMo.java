package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The radio links of a carrier: a child that only its carrier deletes.
 */
public interface RadioLinksMo extends ManagedObject {

    /**
     * Deletes the MO when the deleter, an MO of the class deleterTypeName, may.
     */
    public void delete(Coordinator context, String deleterTypeName) throws MoAccessException;
}
