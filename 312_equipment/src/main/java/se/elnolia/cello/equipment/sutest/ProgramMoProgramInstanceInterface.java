/*
 * Lists the three member names of the Program MO's programInstances struct as strings, in a fixed
 * order.
 */
package se.elnolia.cello.equipment.sutest;

/**
 * The members of the Program MO's struct programInstances, in the order its FRO carries them.
 */
public interface ProgramMoProgramInstanceInterface {

    public static final String[] allFields = { "distribution", "restartGroup", "instanceId" };
}
