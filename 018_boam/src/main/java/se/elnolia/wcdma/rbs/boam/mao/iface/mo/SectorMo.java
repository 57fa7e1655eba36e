/*
 * Adds to the generated Sector interface the FRO ids of the sector and its RF access point and
 * whether the sector is initialized. It also holds the attribute limits, and MaoHasFro gives the
 * sector's own FRO.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo.GenSectorMo;

/**
 * The Sector MO: its sector FRO (the equipment side) and RF access point FRO (the radio side), and
 * whether it is initialized. The attribute ranges are the MO model's (MimSector).
 */
public interface SectorMo extends GenSectorMo, MaoHasFro {

    /**
     * Each MIN array pairs by index with its MAX array, so one element gives one range; here alarm
     * status runs 0..31.
     */
    public static final int[] ALARM_STATUS_MIN_VALUES = { 0 };
    public static final int[] ALARM_STATUS_MAX_VALUES = { 31 };
    public static final int[] LATITUDE_MIN_VALUES = { 0 };
    public static final int[] LATITUDE_MAX_VALUES = { 8388607 };
    /**
     * Longitude is signed, -8388608..8388607 (-2^23..2^23-1), while latitude starts at 0 and ends
     * at the same 2^23-1.
     */
    public static final int[] LONGITUDE_MIN_VALUES = { -8388608 };
    public static final int[] LONGITUDE_MAX_VALUES = { 8388607 };
    public static final int[] BAND_MIN_VALUES = { 0 };
    public static final int[] BAND_MAX_VALUES = { 100 };
    /**
     * Paired by index, the two elements give the ranges -1..-1 and 1..3, so -1, 1, 2 and 3 fall
     * inside and 0 falls outside.
     */
    public static final int[] SECTOR_GROUP_MIN_VALUES = { -1, 1 };
    public static final int[] SECTOR_GROUP_MAX_VALUES = { -1, 3 };

    public int getSectorFroId(Coordinator context) throws MoAccessException;

    public int getRfAccessPointFroId(Coordinator context) throws MoAccessException;

    public boolean isSectorInitialized(Coordinator context) throws MoAccessException;
}
