/*
 * Declares the interface for converting one MO type's stored data: setup, then add the actions,
 * then call execute once.
 */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

/**
 * Converts the stored data of the MOs of one type from one MO revision to another: set up
 * first, then the actions added, then executed once.
 */
public interface MoDataModifier {

    void setup(String moType, int fromRevision, int toRevision);

    void add(MoDataAction action);

    void execute(ConverterContext context) throws AueException;
}
