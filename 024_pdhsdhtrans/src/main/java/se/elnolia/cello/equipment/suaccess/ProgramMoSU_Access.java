/*
 * Contract for reading a Program MO's start and operational states together, as one StartOpState,
 * within the given coordinator.
 */
package se.elnolia.cello.equipment.suaccess;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * What the software upgrade reads of a Program MO.
 */
public interface ProgramMoSU_Access {

    StartOpState getStartOpState(Coordinator coordinator) throws MoAccessException;
}
