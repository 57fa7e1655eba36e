/*
 * Integer codes for a sector's radio building block, held as int constants. NA is 0, and the other
 * codes cover 1 to 24 exactly once each, but they are not declared in numeric order.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer;

public class SectorRadioBuildingBlock {

    public static final int NA = 0;

    public static final int RBB12_1A = 1;

    public static final int RBB22_1A = 2;

    public static final int RBB24_1A = 3;

    public static final int RBB22_2A = 4;

    public static final int RBB22_1C = 5;

    public static final int RBB10_1A = 6;

    public static final int RBB11_1A = 7;

    public static final int RBB22_1B = 8;

    public static final int RBB32_1A = 11;

    public static final int RBB42_1B = 12;

    public static final int RBB22_2E = 15;

    public static final int RBB22_2B = 16;

    public static final int RBB42_2D = 17;

    /**
     * Codes 9, 10, 13 and 14 come after 17 in the listing, so declaration order is not code order.
     */
    public static final int RBB12_2A = 9;

    public static final int RBB22_4B = 10;

    public static final int RBB22_2C = 13;

    public static final int RBB42_4A = 14;

    public static final int RBB14_1A = 18;

    public static final int RBB24_1B = 19;

    public static final int RBB44_1D = 20;

    public static final int RBB14_2A = 21;

    public static final int RBB24_2B = 22;

    public static final int RBB44_1B = 23;

    public static final int RBB44_2C = 24;

}
