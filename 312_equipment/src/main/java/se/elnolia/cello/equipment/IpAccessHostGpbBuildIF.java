package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The IP access host of a general processor board as the equipment sees it (a service of the
 * MAO context).
 */
public interface IpAccessHostGpbBuildIF {

    /**
     * @return the GeneralProcessorUnit MO that the host runs on
     */
    ManagedObject getActiveGpuId(Coordinator coordinator) throws MoAccessException;
}
