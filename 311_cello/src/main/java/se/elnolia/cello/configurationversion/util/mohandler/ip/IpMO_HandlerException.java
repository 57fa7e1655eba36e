/*
 * Failure reading the Ip MO. The message goes to MoAccessException as a one-element array, along
 * with the cause.
 */
package se.elnolia.cello.configurationversion.util.mohandler.ip;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The data of the Ip MO could not be read.
 */
public class IpMO_HandlerException extends MoAccessException {

    public IpMO_HandlerException(String message, Throwable cause) {
        super(new String[] { message }, cause);
    }
}
