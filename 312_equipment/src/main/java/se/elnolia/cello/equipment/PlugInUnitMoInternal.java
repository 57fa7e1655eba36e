package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The PlugInUnit MO as the equipment's own MOs see it.
 */
public interface PlugInUnitMoInternal extends PlugInUnitMo {

    /**
     * @return the PiuType MO (board type) of the unit
     */
    ManagedObject getPiuType(Coordinator coordinator) throws MoAccessException;
}
