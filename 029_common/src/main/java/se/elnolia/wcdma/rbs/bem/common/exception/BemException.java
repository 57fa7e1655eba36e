/*
 * Checked element manager failure that fills an ExceptionProperties object as it is built, so the
 * error pop-up can show the problem and its context. The simple constructors store the message as
 * the Problem property. The context constructors join action, function, object and info into the
 * message and also store each one as its own property. The props constructors take over a caller's
 * properties and point them back at this exception. The setters keep the fields and the properties
 * in step.
 */
package se.elnolia.wcdma.rbs.bem.common.exception;

/**
 * A failure in the element manager. Besides its message and cause it carries what was being done
 * (action), in which function, on what, and further properties for the error pop-up.
 */
public class BemException extends Exception {

    private static final long serialVersionUID = 1L;

    /** Property names set by the constructors. */
    public static final String ACTION = "Action";

    public static final String FUNCTION = "Function";

    public static final String ADDITIONAL_INFO = "Additional info";

    private final ExceptionProperties properties;

    private String action;

    private String theFunction;

    private String additionalInfo;

    public BemException() {
        this((String) null);
    }

    public BemException(String message) {
        this(message, (Throwable) null);
    }

    public BemException(Throwable cause) {
        this(cause == null ? null : cause.toString(), cause);
    }

    public BemException(String message, Throwable cause) {
        super(message, cause);
        // Created before any property is set; it holds a reference back to this exception, which
        // the pop-up details use for the stack trace.
        properties = new ExceptionProperties(this);
        properties.setUnlessEmpty(ExceptionProperties.PROBLEM, message);
    }

    /**
     * @param action
     *            what was being done
     * @param object
     *            what it was done on, e.g. an LDN
     */
    public BemException(String action, String object, Throwable cause) {
        // Function and additional info are left null, so the message is only action and object
        // joined, e.g. "delete, Cell=1".
        this(action, null, object, null, cause);
    }

    /**
     * @param action
     *            what was being done
     * @param theFunction
     *            the function (method) that failed
     * @param object
     *            what it was done on, e.g. an LDN
     * @param additionalInfo
     *            more about the failure
     */
    public BemException(String action, String theFunction, String object, String additionalInfo,
            Throwable cause) {
        // The message is the non-empty parts joined in fixed order; a null object is left out of
        // the text.
        super(join(action, theFunction, object, additionalInfo), cause);
        properties = new ExceptionProperties(this);
        this.action = action;
        this.theFunction = theFunction;
        this.additionalInfo = additionalInfo;
        properties.setUnlessEmpty(ACTION, action);
        properties.setUnlessEmpty(FUNCTION, theFunction);
        properties.setUnlessEmpty("Object", object);
        properties.setUnlessEmpty(ADDITIONAL_INFO, additionalInfo);
        // Problem prefers the additional info over the action. An additionalInfo of "" still wins
        // this choice but setUnlessEmpty does not store it, so Problem stays unset.
        properties.setUnlessEmpty(ExceptionProperties.PROBLEM, additionalInfo != null ? additionalInfo : action);
    }

    /**
     * Takes over the given properties; the problem property is the message.
     */
    public BemException(String message, ExceptionProperties props) {
        this(message, props, null);
    }

    public BemException(ExceptionProperties props, Throwable cause) {
        // props must not be null. The message is its Problem if set, else the cause's text, else
        // null.
        this(props.getProperty(ExceptionProperties.PROBLEM) != null ? props.getProperty(ExceptionProperties.PROBLEM)
                : (cause == null ? null : cause.toString()), props, cause);
    }

    public BemException(String message, ExceptionProperties props, Throwable cause) {
        super(message, cause);
        // The given object is kept, not copied, so later changes made through either holder show
        // in both.
        properties = props;
        properties.setException(this);
        properties.setUnlessEmpty(ExceptionProperties.PROBLEM, message);
    }

    /**
     * Joins the non-null, non-empty parts with ", " in fixed order. For example "load", null, ""
     * and "bad id" give "load, bad id"; when every part is empty the result is "".
     */
    private static String join(String action, String theFunction, String object, String info) {
        StringBuffer sb = new StringBuffer();
        String[] parts = {action, theFunction, object, info};
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] != null && parts[i].length() > 0) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(parts[i]);
            }
        }
        return sb.toString();
    }

    public ExceptionProperties getProperties() {
        return properties;
    }

    public void setProperty(String name, Object value) {
        properties.setProperty(name, value);
    }

    public void setUnlessEmpty(String name, String value) {
        properties.setUnlessEmpty(name, value);
    }

    public String getAction() {
        return action;
    }

    public String getTheFunction() {
        return theFunction;
    }

    public void setTheFunction(String theFunction) {
        this.theFunction = theFunction;
        // A null function removes the Function property rather than storing null.
        properties.setProperty(FUNCTION, theFunction);
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
        // Updates only Additional info; the Problem property set by the constructor stays as it
        // was.
        properties.setProperty(ADDITIONAL_INFO, additionalInfo);
    }
}
