/*
 * Gives the Aich's type name and the one operation that removes it, run inside the caller's
 * transaction Coordinator.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Aich MO: the acquisition indicator channel under a Prach, made and deleted with it.
 */
public interface AichMo extends ManagedObject {

    /**
     * The MO class name string for the Aich.
     */
    public static final String TYPE_NAME = "Aich";

    /**
     * Deletes the Aich, releasing its DbchDeviceSet.
     */
    public void deleteAich(Coordinator context) throws MoAccessException;
}
