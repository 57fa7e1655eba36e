/*
 * A checked exception that carries only a message, thrown by the par get parser.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.parget;

/**
 * Thrown when a COLI response does not have the form the parser reads.
 */
public class ParseException extends Exception {

    public ParseException(String message) {
        super(message);
    }
}
