/*
 * Exception holding a message and an optional wrapped exception; toString appends the wrapped text
 * only when there is one.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coli;

public class ColiException extends Exception {
    
    private Exception e;
    private String message;

    public ColiException(final Exception e) {
        this("", e);
    }
    
    /**
     * Stores a null cause, which toString renders as nothing after the message.
     */
    public ColiException(final String message) {
        this(message, null);
    }

    public ColiException(final String message, final Exception e) {
        this.e = e;
        this.message = message;
    }
    
    public String toString() {
        return (message + (e == null ? "" : e.toString()));
    }
}
