/*
 * Receives the exception a page component caught while setting its parameter.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util;

/**
 * Shows the errors that a component of a page raises when it sets its customer parameter.
 */
public interface OamGuiComponentErrorManager {

    public void handleSetError(Exception e);
}
