/*
 * Binds a check box to a boolean customer parameter in both directions. A click writes isSelected
 * to the parameter, and each change the parameter reports refreshes the tick and whether the box
 * is enabled.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.BooleanCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;

/**
 * A check box showing a boolean CustomerParameter: ticked when the parameter is true. Ticking sets
 * the parameter; changes of the parameter show in the box. It can be changed only at access levels
 * above 1.
 */
public class CustomerParameterCheckbox extends JCheckBox implements CustomerParameterListener,
        CustomerParameterComponent {

    private static final long serialVersionUID = 1L;

    private final BooleanCustomerParameter customerParameter;

    public CustomerParameterCheckbox(String text, CustomerParameter cp) {
        super(text);
        // The cast throws ClassCastException if cp is not a BooleanCustomerParameter.
        customerParameter = (BooleanCustomerParameter) cp;
        updateValue();
        customerParameter.addCustomerParameterListener(this);
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    customerParameter.setValue(isSelected());
                } catch (RuntimeException ex) {
                    // A RuntimeException from setValue is caught and the tick is reset from the
                    // parameter, so a refused click is undone.
                    updateValue();
                }
            }
        });
    }

    public CustomerParameter getCustomerParameter() {
        return customerParameter;
    }

    public void ParameterPropertiesChanged(CustomerParameter cp, ParameterEvent e) {
        if (cp == customerParameter) {
            updateValue();
        }
    }

    private void updateValue() {
        setSelected(customerParameter.getBooleanValue());
        // An access level of 1 or lower disables the box; level 2 enables it.
        setEnabled(customerParameter.getAccessLevel() > 1);
    }
}
