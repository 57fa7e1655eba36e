package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Attribute contract for the NodeBFunction managed object, the root of the RBS's radio network
 * MOs.
 */
public interface GenNodeBFunctionMo extends ManagedObject {

    /**
     * Type Name
     */
    public static final String TYPE_NAME = "NodeBFunction";

    /**
     * @return the user label
     */
    String getUserLabel(Coordinator coordinator) throws MoAccessException;
}
