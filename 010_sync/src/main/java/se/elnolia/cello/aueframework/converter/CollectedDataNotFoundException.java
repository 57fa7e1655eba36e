/*
 * Signals that no collector MO holds a persistent attribute with the requested name.
 */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

/**
 * The from-release collected no data of that name.
 */
public class CollectedDataNotFoundException extends AueException {

    /**
     * CollectedDataReader.getData throws this; callers can catch this subclass on its own to treat
     * the data as optional, while other AueExceptions still propagate.
     */
    public CollectedDataNotFoundException(String message) {
        super(message);
    }
}
