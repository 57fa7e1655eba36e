/*
 * Integer codes for the connector on object A that an antenna feeder cable attaches to, held as
 * int constants rather than a Java enum. The codes run from 0 to 24 with no gaps, and each value
 * is used once.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer;

public class AntFeederCableObjectAConnector {

    /**
     * Zero is also the default objectAConnector value declared in GenAntFeederCableMo.
     */
    public static final int NOT_CONNECTED = 0;

    public static final int ANT_A = 1;

    public static final int ANT_B = 2;

    public static final int J1 = 3;

    public static final int H1 = 4;

    public static final int J2 = 5;

    public static final int H2 = 6;

    public static final int J3 = 7;

    public static final int H3 = 8;

    public static final int A1 = 9;

    public static final int A2 = 10;

    public static final int A3 = 11;

    public static final int A4 = 12;

    public static final int A5 = 13;

    public static final int A6 = 14;

    public static final int J1_AND_K1 = 15;

    public static final int J3_AND_K2 = 16;

    public static final int J4 = 17;

    public static final int J5_AND_K3 = 18;

    public static final int J6 = 19;

    public static final int RXA_IO = 20;

    public static final int RXB_IO = 21;

    public static final int INTERNAL = 22;

    public static final int ANT_C = 23;

    /**
     * This is the highest code and equals OBJECT_A_CONNECTOR_MAX_VALUE in GenAntFeederCableMo.
     */
    public static final int ANT_D = 24;

}
