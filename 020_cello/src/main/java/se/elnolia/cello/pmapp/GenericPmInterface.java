/*
 * Gives PM code an MO's froId and its current counter values as name=value strings, within a
 * transaction.
 */
package se.elnolia.cello.pmapp;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * An MO whose performance counters a generic PM FRO keeps: the FRO they are kept for, and the
 * current values as name=value.
 */
public interface GenericPmInterface {

    int getFroId(Coordinator coordinator) throws MoAccessException;

    String[] getCurrentPmRegister(Coordinator coordinator) throws MoAccessException;
}
