package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The TpaDeviceSet MO: a set of transmitter power amplifier devices of an auxiliary unit.
 */
public interface TpaDeviceSetMo extends ManagedObject {

    /**
     * @return the identity of the set
     */
    public String getTpaDeviceSetId(Coordinator context) throws MoAccessException;
}
