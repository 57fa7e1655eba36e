/*
 * Signals a syntax error in an MO script, with a message naming what was expected and what was
 * found.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.moscript;

/**
 * The MO script holds another token than the one its syntax needs there.
 */
public class ParseException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param expected
     *            the token the syntax needs
     * @param found
     *            the token the script holds
     */
    public ParseException(final String expected, final String found) {
        // For example: "Expected an action argument but found $size".
        super("Expected " + expected + " but found " + found);
    }
}
