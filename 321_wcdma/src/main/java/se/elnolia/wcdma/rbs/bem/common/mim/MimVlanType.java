/*
 * Integer codes for the three vlanType values, where 0 is the default that MimVlan uses.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimVlanType {
    public static final int ENUMVAL_EXTERNAL = 0x00;
    public static final int ENUMVAL_INTERNAL_IP_TRANSPORT = 0x01;
    public static final int ENUMVAL_BOARD_INTERNAL = 0x02;
}
