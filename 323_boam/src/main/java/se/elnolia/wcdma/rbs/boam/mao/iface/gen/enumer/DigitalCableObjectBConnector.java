/*
 * Integer codes 1 to 4 for a digital cable's object-B connector; no code is 0.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer;

public class DigitalCableObjectBConnector {

    public static final int DATA_1 = 1;

    public static final int DATA_2 = 2;

    public static final int RI_F = 3;

    public static final int RI_E = 4;

}
