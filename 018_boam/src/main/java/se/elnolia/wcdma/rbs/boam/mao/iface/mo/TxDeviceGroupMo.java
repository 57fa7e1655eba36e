/*
 * Exposes a transmitter board's number of HS code resources, read through a coordinator, with the
 * model's limits for its attributes.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The TxDeviceGroup MO: a transmitter board, with its HS code resources. The attribute ranges are
 * the MO model's (MimTxDeviceGroup).
 */
public interface TxDeviceGroupMo extends ManagedObject {

    public static final int[] ALARM_STATUS_MIN_VALUES = { 0 };
    public static final int[] ALARM_STATUS_MAX_VALUES = { 31 };
    /**
     * Paired by index with the MAX arrays: HS code resources run 0..4, EUL resources 0..1.
     */
    public static final int[] NUM_HS_CODE_RESOURCES_MIN_VALUES = { 0 };
    public static final int[] NUM_HS_CODE_RESOURCES_MAX_VALUES = { 4 };
    public static final int[] NUM_EUL_RESOURCES_MIN_VALUES = { 0 };
    public static final int[] NUM_EUL_RESOURCES_MAX_VALUES = { 1 };

    public int getNumHsCodeResources(Coordinator c) throws MoAccessException;
}
