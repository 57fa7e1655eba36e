/*
 * Read-only access to a remote electrical tilt device: its electrical antenna tilt as an int, read
 * through a coordinator.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The remote electrical tilt device of an antenna.
 */
public interface RetDeviceMo extends ManagedObject {

    public int getElectricalAntennaTilt(Coordinator context) throws MoAccessException;
}
