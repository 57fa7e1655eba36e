/*
 * Declares the interface for removing stored MO data: setup gives the filter, and execute deletes
 * what it accepts.
 */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

/**
 * Deletes the stored data of the MOs that its filter accepts: set up first, then executed.
 */
public interface MoDataDeleter {

    void setup(MoDataTypeFilter filter);

    void execute(ConverterContext context) throws AueException;
}
