package se.elnolia.cello.internaltransport.mom;

/**
 * Possible physical link status values of a switch reliable group.
 */
public interface EnumSwitchReliableGroup {
    /**
     * Values start at 1, so 0 is not a valid physical link status.
     */
    int PHYSICAL_LINK_STATUS_WORKING = 1;
    int PHYSICAL_LINK_STATUS_PROTECTING = 2;
    int PHYSICAL_LINK_STATUS_UNDEFINED = 3;

    /**
     * Must list every constant above. It is repeated in EnumSwitchReliableGroupCheck.
     */
    final static int VALUES_ARRAY[] = {
        PHYSICAL_LINK_STATUS_WORKING,
        PHYSICAL_LINK_STATUS_PROTECTING,
        PHYSICAL_LINK_STATUS_UNDEFINED
    };
}
