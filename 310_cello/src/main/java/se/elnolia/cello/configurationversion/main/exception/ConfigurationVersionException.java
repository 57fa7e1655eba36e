/*
 * Base of the CV exceptions. The message becomes the only element of the String array that
 * MoAccessException takes, with null as the second argument.
 */
package se.elnolia.cello.configurationversion.main.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * An operation on the configuration versions failed; the message says why.
 */
public class ConfigurationVersionException extends MoAccessException {

    public ConfigurationVersionException(String message) {
        super(new String[] { message }, null);
    }
}
