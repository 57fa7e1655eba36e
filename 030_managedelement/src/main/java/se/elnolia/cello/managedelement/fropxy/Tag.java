/*
 * Integer tag constants: eight consecutive values, 0 through 7, plus -1 as the list end. The -1
 * lies outside that range, so it cannot collide with any tag.
 */
package se.elnolia.cello.managedelement.fropxy;

public class Tag {

    final static public int OSA_DHCPR_TAG_ENABLE = 0;

    final static public int OSA_DHCPR_TAG_HOP_THRESHOLD = 1;

    final static public int OSA_DHCPR_TAG_IFNAME = 2;

    final static public int OSA_DHCPR_TAG_IFSTATE = 3;

    final static public int OSA_DHCPR_TAG_NADDRESSES = 4;

    final static public int OSA_DHCPR_TAG_IPADDRESS = 5;

    final static public int OSA_DHCPR_TAG_OPER_STATE = 6;

    final static public int OSA_DHCPR_TAG_OPERATION = 7;

    final static public int OSA_DHCPR_TAG_LIST_END = -1;
}
