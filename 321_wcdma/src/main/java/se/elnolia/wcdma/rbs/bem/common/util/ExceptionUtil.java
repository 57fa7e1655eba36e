/*
 * Decides whether an exception chain holds a CORBA connection loss.
 */
package se.elnolia.wcdma.rbs.bem.common.util;

/**
 * Tells what lies behind an exception.
 */
public class ExceptionUtil {

    private ExceptionUtil() {
    }

    /**
     * @return true if the exception or one of its causes is a CORBA failure of the connection to
     *         the node (COMM_FAILURE or TRANSIENT)
     */
    public static boolean isCausedByCorbaConnectionLost(Throwable exception) {
        // Follows getCause until null, and a cause that points to itself ends the walk; a null
        // argument returns false.
        for (Throwable t = exception; t != null; t = t.getCause()) {
            if (t instanceof org.omg.CORBA.COMM_FAILURE || t instanceof org.omg.CORBA.TRANSIENT) {
                return true;
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return false;
    }
}
