package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Attribute contract for the RbsLocalCell managed object: a local cell on a carrier.
 */
public interface GenRbsLocalCellMo extends ManagedObject {

    /**
     * Type Name
     */
    public static final String TYPE_NAME = "RbsLocalCell";

    /**
     * @return the carrier of the cell
     */
    ManagedObject getCarrierRef(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the id of the HS code resource of the cell
     */
    int getHsCodeResourceId(Coordinator coordinator) throws MoAccessException;
}
