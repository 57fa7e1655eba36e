package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown if configuration of paths of the server root paths fails.
 */
public class WebServerPathConfigurationException extends MoAccessException {
    
    public WebServerPathConfigurationException(String msg ) {
        // The exception's own message is fixed; the caller's text travels only as the "msg"
        // variable.
        super("WebServerPathConfigurationException");
        addVariableValue("msg", msg);
    }
}
