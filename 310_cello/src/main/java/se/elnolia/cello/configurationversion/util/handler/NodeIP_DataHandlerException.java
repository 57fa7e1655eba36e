/*
 * Reports an unknown or unreadable node interface as an MoAccessException whose message array
 * holds just the given text.
 */
package se.elnolia.cello.configurationversion.util.handler;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The IP data of the node's network interface could not be read.
 */
public class NodeIP_DataHandlerException extends MoAccessException {

    public NodeIP_DataHandlerException(String message) {
        super(new String[] { message }, null);
    }
}
