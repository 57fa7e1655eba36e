/*
 * Lays out a label, an editing component and an optional mandatory mark in a BorderLayout: west,
 * center and east, with a 5-pixel horizontal gap. It reports whether the panel edits a given
 * parameter. A table is asked about its own parameters; any single-parameter component is matched
 * by its parameter's name. Focus requests are passed on to the editing component.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import se.elnolia.wcdma.support.gui.gengui.MandatoryLabel;

/**
 * A label and the component that edits a CustomerParameter (a text field, combo box, check box or
 * CustomerParameterTable), with the mandatory mark after it when the value must be given. The
 * component takes the width the panel has beyond the label and the mark.
 */
public class CustomerParameterPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JLabel label;

    private final JComponent component;

    public CustomerParameterPanel(String labelText, JComponent component) {
        this(labelText, component, false);
    }

    /**
     * @param mandatory
     *            whether the mandatory mark follows the component
     */
    public CustomerParameterPanel(String labelText, JComponent component, boolean mandatory) {
        super(new BorderLayout(5, 0));
        this.label = new JLabel(labelText);
        this.component = component;
        // Linking the label to the component makes the label's mnemonic and accessible relation
        // point at the editor.
        label.setLabelFor(component);
        add(label, BorderLayout.WEST);
        add(component, BorderLayout.CENTER);
        if (mandatory) {
            add(new MandatoryLabel(), BorderLayout.EAST);
        }
    }

    public JLabel getLabel() {
        return label;
    }

    /**
     * @return the editing component, if it edits a single CustomerParameter; else null
     */
    public CustomerParameterComponent getCustomerParameterComponent() {
        return component instanceof CustomerParameterComponent ? (CustomerParameterComponent) component : null;
    }

    /**
     * @return whether the panel edits the parameter of that name
     */
    public boolean containCustomerParameter(String customerParameterName) {
        // Tables are checked first because a table can hold several parameters.
        if (component instanceof CustomerParameterTable) {
            return ((CustomerParameterTable) component).isParameterInTable(customerParameterName);
        }
        CustomerParameterComponent c = getCustomerParameterComponent();
        // A component that is not a CustomerParameterComponent, or that has no parameter, never
        // matches; otherwise the name must match exactly.
        return c != null && c.getCustomerParameter() != null
                && c.getCustomerParameter().getName().equals(customerParameterName);
    }

    /**
     * Gives the focus to the editing component.
     */
    public void requestFocus() {
        component.requestFocus();
    }
}
