package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The AAL5 connection end points that reserve a plug-in unit (a service of the MAO context).
 */
public interface Aal5ReservingPiu {

    /**
     * @return the AAL5 connection end points that use the plug-in unit of the resource id in the
     *         role, or null
     */
    ManagedObject[] getReservingAal5CepFroIds(Coordinator coordinator, int piuResourceId, int piuRole)
            throws MoAccessException;
}
