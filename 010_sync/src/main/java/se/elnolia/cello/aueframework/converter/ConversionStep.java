/*
 * Declares the interface for one conversion step between two revisions, which are given as
 * strings; convert does the step's work within the context's transaction.
 */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

/**
 * Converts the stored MO data of a managed area from one revision to the next.
 */
public interface ConversionStep {

    String getSourceRevision();

    String getTargetRevision();

    void convert(ConverterContext context) throws AueException;
}
