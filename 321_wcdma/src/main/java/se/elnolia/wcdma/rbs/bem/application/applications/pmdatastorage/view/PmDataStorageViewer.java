/*
 * Lets the controller give the view its fields and reach its two buttons through this interface
 * alone. It holds no state of its own.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.view;

import javax.swing.JButton;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemGuiComponents;

/**
 * The PM data storage view as its controller sees it: the fields it shows and the OK and Cancel
 * buttons.
 */
public interface PmDataStorageViewer {

    /**
     * Shows the fields (storage size, event file path, counter file path).
     * 
     * @exception BemException
     *                when a component cannot be shown
     */
    public void setBemComponents(BemGuiComponents components) throws BemException;

    public JButton getOkButton();

    public JButton getCancelButton();
}
