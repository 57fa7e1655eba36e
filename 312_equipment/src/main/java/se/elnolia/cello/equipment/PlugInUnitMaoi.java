package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The PlugInUnit MO as the node's own applications see it.
 */
public interface PlugInUnitMaoi {

    /**
     * @return the froId of the plug-in unit's FRO
     */
    int getFroId(Coordinator coordinator) throws MoAccessException;
}
