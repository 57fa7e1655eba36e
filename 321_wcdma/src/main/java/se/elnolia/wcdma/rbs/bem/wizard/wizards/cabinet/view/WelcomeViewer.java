/*
 * Gives the welcome controller the view's buttons and info area, and lets it set the header and
 * product text, hide the view, or empty it.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.view;

import javax.swing.JButton;
import javax.swing.JTextArea;

/**
 * The welcome page of the cabinet wizard: the software package it works with, and the buttons
 * that start or cancel the wizard.
 */
public interface WelcomeViewer {

    public JButton getNextButton();

    public JButton getCancelButton();

    public JTextArea getInfoTextArea();

    public void setHeaderText(String theHeaderText);

    public void hideTheView();

    /**
     * Empties the view once the wizard has started in its own window.
     */
    public void setTheViewToDummy();

    public void setProductData(String theProductInfoString);
}
