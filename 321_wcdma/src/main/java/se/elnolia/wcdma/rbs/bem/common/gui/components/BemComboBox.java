/*
 * Offers a fixed list of strings and gives the selected one as the attribute value, or null if the
 * list is empty.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.components;

import javax.swing.JComboBox;

/**
 * A labelled combo box of fixed items.
 */
public class BemComboBox extends BemLabeledComponent {

    private static final long serialVersionUID = 1L;

    public BemComboBox(String label, String[] items, String componentName, String attributeName) {
        super(label, new JComboBox(items), false, componentName, attributeName);
    }

    Object getAttributeValue() {
        return ((JComboBox) getEntry()).getSelectedItem();
    }

    /**
     * The combo box is not editable, so a value not among the items leaves the selection
     * unchanged.
     */
    void setAttributeValue(Object value) {
        ((JComboBox) getEntry()).setSelectedItem(value);
    }
}
