/*
 * Integer codes for the four actual Ethernet speed and duplex states, starting at 0 for no link.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimActualEthModSpeedDuplex {

    public static final int ENUMVAL_NO_LINK = 0;

    public static final int ENUMVAL_ETH_1_GB_FULL = 1;

    public static final int ENUMVAL_ETH_10_GB_FULL = 2;

    public static final int ENUMVAL_ETH_40_GB_FULL = 3;



}
