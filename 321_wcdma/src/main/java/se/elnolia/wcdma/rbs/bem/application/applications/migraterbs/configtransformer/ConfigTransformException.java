/*
 * Checked exception from XmlTransformer. Its message names the input file, and its cause is the
 * parse or transform error, or null when the XSL rules are missing.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.configtransformer;

/**
 * A configuration file could not be converted; the cause is the parse or transform error (a
 * SAXParseException when the input file is faulty).
 */
public class ConfigTransformException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConfigTransformException(String message, Throwable cause) {
        super(message, cause);
    }
}
