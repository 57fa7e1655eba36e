/*
 * Holds the three physical link status codes, 1 to 3, in the same order as
 * EnumSwitchReliableGroup.VALUES_ARRAY.
 */
package se.elnolia.cello.internaltransport.mom;

/**
 * All valid values of EnumSwitchReliableGroup.
 */
public class EnumSwitchReliableGroupCheck {
    public final static int VALUES_ARRAY[] = {
        EnumSwitchReliableGroup.PHYSICAL_LINK_STATUS_WORKING,
        EnumSwitchReliableGroup.PHYSICAL_LINK_STATUS_PROTECTING,
        EnumSwitchReliableGroup.PHYSICAL_LINK_STATUS_UNDEFINED
    };
}
