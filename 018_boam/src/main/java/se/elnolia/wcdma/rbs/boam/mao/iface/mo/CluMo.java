package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;

/**
 * The Clu MO: a climate unit, which reserves its climate device.
 */
public interface CluMo extends ManagedObject, Reservable {

    /**
     * @return the alarm handler of the MO's FRO
     */
    public MoAlarms getMoAlarms();

    /**
     * @return the MOs that reserve this MO
     */
    public ManagedObject[] getReservedBy(Coordinator c) throws MoAccessException;
}
