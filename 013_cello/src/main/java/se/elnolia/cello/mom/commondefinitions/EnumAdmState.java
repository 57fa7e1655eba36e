/*
 * Integer codes for the three administrative states, with an array that lists them in order.
 */
package se.elnolia.cello.mom.commondefinitions;

public interface EnumAdmState
{

    public static int LOCKED = 0;
    public static int UNLOCKED = 1;
    public static int SHUTTING_DOWN = 2;

    public static int[] VALUES_ARRAY = { LOCKED, UNLOCKED, SHUTTING_DOWN };

}
