/*
 * Checked exception for a parse failure; its constructor logs a trace message when it is created.
 */
package se.elnolia.wcdma.support.gui.gengui;

import se.elnolia.wcdma.support.gui.guilib.comp.Log;

/**
 * Indicates a parse exception.
 * 
 */
public class SyntaxException extends Exception {

    /**
     * Constructor. 
     */
    public SyntaxException() {
        super();

        Log.trace("Constructor");
    }

}
