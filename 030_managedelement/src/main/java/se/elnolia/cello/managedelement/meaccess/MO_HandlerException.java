/*
 * Abstract MoAccessException whose constructor passes the format string to the superclass and
 * records msg as the variable named "msg".
 */
package se.elnolia.cello.managedelement.meaccess;

import se.elnolia.cello.moframework.MoAccessException;

public abstract class MO_HandlerException extends MoAccessException {

    private static final long serialVersionUID = 1L;

    public MO_HandlerException(String formatString, String msg) {
        super(formatString);
        addVariableValue("msg", msg);
    }
}
