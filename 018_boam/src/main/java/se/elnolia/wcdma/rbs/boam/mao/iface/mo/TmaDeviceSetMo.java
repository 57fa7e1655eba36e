/*
 * Reads and writes a tower mounted amplifier set through a coordinator: its identity, its downlink
 * attenuation, and its downlink and uplink traffic delays. Each settable value has a MIN and MAX
 * limit array, taken straight from the generated GenTmaDeviceSetMo so both interfaces state the
 * same ranges.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo.GenTmaDeviceSetMo;

/**
 * The TmaDeviceSet MO: a set of tower mounted amplifiers of an auxiliary unit, with their
 * attenuation and delays (the limits those of GenTmaDeviceSetMo).
 */
public interface TmaDeviceSetMo extends ManagedObject {

    /**
     * A Java array field holds a reference, so this is the very array of GenTmaDeviceSetMo, not a
     * copy; a change to an element shows through both names.
     */
    public static final int[] DL_ATTENUATION_MIN_VALUES = GenTmaDeviceSetMo.DL_ATTENUATION_MIN_VALUES;

    public static final int[] DL_ATTENUATION_MAX_VALUES = GenTmaDeviceSetMo.DL_ATTENUATION_MAX_VALUES;

    public static final int[] DL_TRAFFIC_DELAY_MIN_VALUES = GenTmaDeviceSetMo.DL_TRAFFIC_DELAY_MIN_VALUES;

    public static final int[] DL_TRAFFIC_DELAY_MAX_VALUES = GenTmaDeviceSetMo.DL_TRAFFIC_DELAY_MAX_VALUES;

    public static final int[] UL_TRAFFIC_DELAY_MIN_VALUES = GenTmaDeviceSetMo.UL_TRAFFIC_DELAY_MIN_VALUES;

    public static final int[] UL_TRAFFIC_DELAY_MAX_VALUES = GenTmaDeviceSetMo.UL_TRAFFIC_DELAY_MAX_VALUES;

    /**
     * @return the identity of the set
     */
    public String getTmaDeviceSetId(Coordinator context) throws MoAccessException;

    /**
     * Each getter pairs with the setter after it, and the setter takes the value first and the
     * coordinator last.
     */
    int getDlAttenuation(Coordinator coord) throws MoAccessException;

    void setDlAttenuation(int dlAttenuation, Coordinator coord) throws MoAccessException;

    int getDlTrafficDelay(Coordinator coord) throws MoAccessException;

    void setDlTrafficDelay(int dlTrafficDelay, Coordinator coord) throws MoAccessException;

    int getUlTrafficDelay(Coordinator coord) throws MoAccessException;

    void setUlTrafficDelay(int ulTrafficDelay, Coordinator coord) throws MoAccessException;
}
