/*
 * Marks a range failure as its own subtype of CustomerParameterException, so callers can catch it
 * separately. The one-argument form takes its reason from the parameter.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * Thrown when a customer parameter is given a value outside its enabled range.
 */
public class OutOfRangeException extends CustomerParameterException {

    private static final long serialVersionUID = 1L;

    public OutOfRangeException(CustomerParameter parameter) {
        super(parameter);
    }

    public OutOfRangeException(String reason, CustomerParameter parameter) {
        super(reason, parameter);
    }

}
