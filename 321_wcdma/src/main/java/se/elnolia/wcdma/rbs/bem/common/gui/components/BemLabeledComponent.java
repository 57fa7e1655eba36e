/*
 * Pairs a label with an entry component in one panel, followed by the mandatory mark when
 * required, and gives the field types a common base. Each subclass states how its entry's value
 * becomes an MO attribute value and back, while BemGuiComponents files the components under their
 * component name and reads and writes them through those two methods.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.components;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import se.elnolia.wcdma.support.gui.gengui.MandatoryLabel;

/**
 * A label and an entry component laid out by BemComponentLayout, with the mandatory mark when the
 * value must be given. It has a name (by which BemGuiComponents finds it) and the name of the MO
 * attribute its value goes to.
 */
abstract class BemLabeledComponent extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JLabel label;

    private final JComponent entry;

    private final String componentName;

    private final String attributeName;

    /**
     * Kept per instance so setUnderneath can switch this component's arrangement.
     */
    private final BemComponentLayout layout = new BemComponentLayout();

    BemLabeledComponent(String labelText, JComponent entry, boolean mandatory, String componentName,
            String attributeName) {
        this.label = new JLabel(labelText);
        this.entry = entry;
        // BemComponentLayout gives its components their minimum size: a text field keeps its columns
        if (entry instanceof JTextField) {
            entry.setMinimumSize(entry.getPreferredSize());
        }
        this.componentName = componentName;
        this.attributeName = attributeName;
        setLayout(layout);
        add(label);
        add(entry);
        if (mandatory) {
            add(new MandatoryLabel());
        }
        // Ties the label to the entry, so assistive technology reads the label for it and a
        // mnemonic on the label moves the focus to the entry.
        label.setLabelFor(entry);
    }

    /**
     * @return the preferred size: the label and entry are not squeezed below it (BemComponentLayout's
     *         minimum is 1 x 2, which a GridBagLayout short of room gives)
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * Package-private; subclasses cast it to the component type they passed in.
     */
    JComponent getEntry() {
        return entry;
    }

    /**
     * @return the name BemGuiComponents knows the component by, null if none
     */
    public String getComponentName() {
        return componentName;
    }

    /**
     * @return the MO attribute the value goes to, null if none
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * @return the value as the MO attribute takes it
     */
    abstract Object getAttributeValue();

    /**
     * Shows the value.
     */
    abstract void setAttributeValue(Object value);

    public void setToolTip(String toolTip) {
        // Both parts carry the tip, so it shows whether the pointer rests on the label or on the
        // entry.
        label.setToolTipText(toolTip);
        entry.setToolTipText(toolTip);
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // JPanel does not pass enabling on to its children, so the entry is set too; the label and
        // the mandatory mark keep their state.
        entry.setEnabled(enabled);
    }

    /**
     * @param underneath
     *            whether the entry component goes below the label instead of beside it
     */
    public void setUnderneath(boolean underneath) {
        layout.setUnderneath(underneath);
        // revalidate lays the component out again in the new arrangement.
        revalidate();
    }
}
