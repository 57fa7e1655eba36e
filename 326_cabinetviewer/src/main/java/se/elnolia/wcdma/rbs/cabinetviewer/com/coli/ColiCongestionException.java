/*
 * Exception holding a message prefix and a wrapped exception; toString joins the two with no
 * separator.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coli;

public class ColiCongestionException extends Exception {
    
    private Exception e;
    private String message;
    
    public ColiCongestionException(final Exception e) {
        // The prefix is empty here, so toString gives only the wrapped exception's text.
        this("", e);
    }

    public ColiCongestionException(final String message, final Exception e) {
        this.e = e;
        this.message = message;
    }
    
    public String toString() {
        return (message + e.toString());
    }
}
