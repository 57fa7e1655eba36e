package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;

/**
 * The ClDevice MO: a climate device of a PCU device group, reserved by its Clu.
 */
public interface ClDeviceMo extends ManagedObject, Reservable {

    /**
     * @return the alarm handler of the MO's FRO
     */
    public MoAlarms getMoAlarms();

    /**
     * @return the MOs that reserve this MO
     */
    public ManagedObject[] getReservedBy(Coordinator c) throws MoAccessException;
}
