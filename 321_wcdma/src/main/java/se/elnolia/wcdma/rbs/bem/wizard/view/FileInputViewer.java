/*
 * Declares what the file input page's controller needs from its view: the header text, the page's
 * input components both as one vector and one by one, and the browse button.
 */
package se.elnolia.wcdma.rbs.bem.wizard.view;

import java.util.Vector;

import javax.swing.JComponent;

/**
 * The page on which the user picks an input file for the wizard: whether a file is used, its
 * path, whether it is applied at once or through the wizard's pages, and the browse button.
 */
public interface FileInputViewer {

    public void setHeaderText(String text);

    /**
     * @return the check box, the path field and the radio buttons, in that order
     */
    public Vector getBemComponents();

    public JComponent getUseFileInputComponent();

    public JComponent getConfigurationRadioButtonComponent();

    public JComponent getFilePathComponent();

    public JComponent getBrowseButtonComponent();
}
