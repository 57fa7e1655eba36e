/*
 * Gives the synchronization channel's operational and availability states, its NBAP data read and
 * its deletion, each inside the caller's transaction Coordinator; Reservable lets other MOs
 * reserve it.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Psch MO: the primary synchronization channel of a carrier, created and deleted with its
 * Carrier. Its states and NBAP data are those of the carrier's cell carrier FRO.
 */
public interface PschMo extends ManagedObject, Reservable {

    public static final String TYPE_NAME = "Psch";

    public int getOperationalState(Coordinator context) throws MoAccessException;

    public int getAvailabilityStatus(Coordinator context) throws MoAccessException;

    /**
     * The NBAP data comes back as a generic Struct, read by field name.
     */
    public Struct actionReadNbapData(Coordinator context) throws MoAccessException;

    /**
     * Takes only the Coordinator; no deleter type is passed.
     */
    public void delete(Coordinator context) throws MoAccessException;
}
