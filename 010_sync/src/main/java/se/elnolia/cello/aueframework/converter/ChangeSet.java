/*
 * Declares the interface for one step's changes: ModularStep.convert logs the step and then calls
 * apply once with the conversion's context, and an AueException from apply ends that step.
 */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

/**
 * The changes of one conversion step to the stored MO data.
 */
public interface ChangeSet {

    void apply(ConverterContext context) throws AueException;
}
