/*
 * Reads and writes a transmitter power amplifier device through a coordinator: its identity and
 * its maximum total output power. The limits of that power come from the generated GenTpaDeviceMo.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo.GenTpaDeviceMo;

/**
 * The TpaDevice MO: a transmitter power amplifier device of an auxiliary unit, with its maximum
 * total output power (the limits those of GenTpaDeviceMo).
 */
public interface TpaDeviceMo extends ManagedObject {

    /**
     * This is the same array object as GenTpaDeviceMo's, not a copy, so the two limits can never
     * differ.
     */
    public static final int[] MAX_TOTAL_OUTPUT_POWER_MIN_VALUES = GenTpaDeviceMo.MAX_TOTAL_OUTPUT_POWER_MIN_VALUES;

    public static final int[] MAX_TOTAL_OUTPUT_POWER_MAX_VALUES = GenTpaDeviceMo.MAX_TOTAL_OUTPUT_POWER_MAX_VALUES;

    /**
     * @return the identity of the device
     */
    public String getTpaDeviceId(Coordinator context) throws MoAccessException;

    int getMaxTotalOutputPower(Coordinator coordinator) throws MoAccessException;

    /**
     * The value comes first and the coordinator last, as in the other device setters.
     */
    void setMaxTotalOutputPower(int maxTotalOutputPower, Coordinator coordinator) throws MoAccessException;
}
