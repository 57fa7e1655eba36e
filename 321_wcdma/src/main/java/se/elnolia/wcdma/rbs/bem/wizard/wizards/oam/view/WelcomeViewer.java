/*
 * Declares what the welcome controller uses: the next and cancel buttons, the header, and the
 * product data text.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import javax.swing.JButton;

/**
 * The welcome page of the O&M access wizard: the software package it works with, and the buttons
 * that start or cancel the wizard.
 */
public interface WelcomeViewer {

    public JButton getNextButton();

    public JButton getCancelButton();

    public void setHeaderText(String text);

    public void setProductData(String productData);

    /**
     * Empties the view once the wizard has started in its own window.
     */
    public void setTheViewToDummy();
}
