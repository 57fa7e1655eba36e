/*
 * Declares the device group MO contract by merging the generated interface with the Db and Aux
 * device group interfaces, reservation, events and Fro access, and lists the device type strings
 * for the two families.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.MoEventable;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo.GenDeviceGroupMo;

/**
 * startupAuxDevGr is declared both here and in AuxDeviceGroupMo with the same signature, so an
 * implementing class supplies a single method that serves both.
 */
public interface DeviceGroupMo extends GenDeviceGroupMo, DbDeviceGroupMo, AuxDeviceGroupMo,
        Reservable, MoEventable, MaoHasFro {

    /**
     * Define hard-baseband device type
     */
    public static final String DB_OBIF = "OBIF";
    /**
     * Each DB_ constant's value is the text after its prefix; for example, DB_RUIF is "RUIF".
     */
    public static final String DB_RUIF = "RUIF";
    public static final String DB_RFIF = "RFIF";
    public static final String DB_TU = "TU";
    public static final String DB_AIU = "AIU";
    public static final String DB_RAX = "RAX";
    public static final String DB_STRX = "STRX";
    public static final String DB_TRX = "TRX";
    public static final String DB_TX = "TX";
    public static final String DB_DUI = "DUI";

    /**
     * Define auxiliary device type
     */
    public static final String AUX_XALM = "XALM";
    /**
     * Some AUX values are prefixes or substrings of others, such as "RU" in "RUW", "RRU" in
     * "RRUW", and "CU" in "FCU", "PCU" and "XCU", so type checks need whole-string equality rather
     * than startsWith or contains.
     */
    public static final String AUX_CLU = "CLU";
    public static final String AUX_FAN = "FAN";
    public static final String AUX_FCU = "FCU";
    public static final String AUX_BFU = "BFU";
    public static final String AUX_CU = "CU";
    public static final String AUX_PAU = "PAU";
    public static final String AUX_PCU = "PCU";
    public static final String AUX_PSU = "PSU";
    public static final String AUX_RRU = "RRU";
    public static final String AUX_ASC = "ASC";
    public static final String AUX_FU = "FU";
    public static final String AUX_MCPA = "MCPA";
    public static final String AUX_RETU = "RETU";
    public static final String AUX_RU = "RU";
    public static final String AUX_SAIU = "SAIU";
    public static final String AUX_ATMAU = "ATMAU";
    public static final String AUX_RUW = "RUW";
    public static final String AUX_RRUW = "RRUW";
    public static final String AUX_XCU = "XCU";

    /**
     * Starts a device group caused by insertion of pnp unit.
     * 
     * @param coord
     *            transaction coordinator
     * @throws MoAccessException
     *             if the operation fails
     */
    void startupAuxDevGr(Coordinator coord) throws MoAccessException;
}
