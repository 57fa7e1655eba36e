/*
 * Integer codes for types of auxiliary plug-in unit, held as int constants rather than a Java
 * enum. No code is 0, and codes 1 to 20 are contiguous.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer;

public class AuxPIUAuType {

    public static final int MCPA = 1;

    public static final int CU = 2;

    public static final int FAN = 3;

    public static final int PCU = 4;

    public static final int ASC = 5;

    public static final int XALM = 6;

    public static final int RETU = 7;

    public static final int PAU = 8;

    public static final int SAIU = 9;

    public static final int RRU = 10;

    public static final int RU = 11;

    public static final int FU = 12;

    public static final int FCU = 13;

    public static final int PSU = 14;

    public static final int BFU = 15;

    public static final int CLU = 16;

    public static final int ATMAU = 17;

    public static final int ARETU = 18;

    public static final int RUW = 19;

    public static final int RRUW = 20;

    /**
     * Codes 21 to 23 are unassigned, so any code that treats 1 to 28 as a dense range must allow
     * for that gap.
     */
    public static final int XCU = 24;

    public static final int TMF = 25;

    public static final int AIR = 26;

    public static final int IRU = 27;

    public static final int RD = 28;

}
