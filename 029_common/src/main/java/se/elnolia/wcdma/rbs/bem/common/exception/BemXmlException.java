/*
 * Checked failure for invalid XML input. Both constructors go through BemException's message
 * constructors, so the message also becomes the Problem property.
 */
package se.elnolia.wcdma.rbs.bem.common.exception;

/**
 * An XML input of the element manager is not valid: it breaks its DTD or a rule of its content.
 */
public class BemXmlException extends BemException {

    private static final long serialVersionUID = 1L;

    public BemXmlException(String message) {
        super(message);
    }

    public BemXmlException(String message, Throwable cause) {
        super(message, cause);
    }
}
