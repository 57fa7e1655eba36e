/*
 * Failure reading the IpHostLink MO. The message goes to MoAccessException as a one-element array,
 * together with the cause.
 */
package se.elnolia.cello.configurationversion.util.mohandler.iphostlink;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The data of the IpHostLink MO could not be read.
 */
public class IpHostLinkMO_HandlerException extends MoAccessException {

    public IpHostLinkMO_HandlerException(String message, Throwable cause) {
        super(new String[] { message }, cause);
    }
}
