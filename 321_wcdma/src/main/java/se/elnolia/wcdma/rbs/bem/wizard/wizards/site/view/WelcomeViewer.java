/*
 * Gives the site wizard the welcome page's Next and Cancel buttons to listen on, and lets it set
 * the header and product text.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import javax.swing.JButton;

/**
 * The welcome page of the site wizard: the software package and DTD it works with, and the
 * buttons that start or cancel the wizard.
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
