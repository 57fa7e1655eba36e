/*
 * Declares the interface for one per-MO change that MoDataModifierImpl runs, in the order added,
 * on each MO data it converts.
 */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * One change that a modifier makes to the stored data of each MO it converts.
 */
public interface MoDataAction {

    /**
     * The data is already write-locked in the coordinator's transaction when this is called; an
     * exception here stops the whole modifier run.
     */
    void perform(MoDataWrapper moData, ConverterContext context, Coordinator coordinator) throws AueException;
}
