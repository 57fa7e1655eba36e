package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Attribute contract for the SectorAntenna managed object: the antenna of a sector, reserved by
 * the sector.
 */
public interface GenSectorAntennaMo extends ManagedObject, Reservable {

    /**
     * Type Name
     */
    public static final String TYPE_NAME = "SectorAntenna";

    /**
     * @return the antenna type
     */
    int getAntennaType(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the number of the antenna within its sector, 1 for the first
     */
    int getInternalSectorAntennaNo();

    /**
     * @return the MOs that reserve the antenna
     */
    ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException;
}
