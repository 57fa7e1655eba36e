/*
 * Keeps a Swing combo box and an enumeration customer parameter in step in both directions.
 * updateValue rebuilds the items from the enabled range and selects the current value, and
 * actionPerformed writes a user's choice back to the parameter. The updating flag marks rebuilds
 * so that the events they fire are not written back. Both directions work only between addListener
 * and removeListener, which are meant to be called in pairs.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.ChoiceParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComponent;

/**
 * A combo box of an enumeration customer parameter on an O&M page: the items are the values of
 * its enabled range, the selection its value. While its listeners are on (addListener), choosing
 * an item sets the parameter, and changes of the parameter show in the box; an error setting the
 * value goes to the page's error manager.
 */
public class OamCustomerParameterComboBox extends JComboBox implements CustomerParameterComponent,
        CustomerParameterListener, ActionListener {

    private static final long serialVersionUID = 1L;

    private final Enumeration customerParameter;

    private final OamGuiComponentErrorManager errorManager;

    /**
     * True only while updateValue runs; the finally block resets it even when the rebuild throws.
     */
    private boolean updating = false;

    public OamCustomerParameterComboBox(Enumeration customerParameter, OamGuiComponentErrorManager errorManager) {
        this.customerParameter = customerParameter;
        this.errorManager = errorManager;
        // Fills the box at once, although no listener is registered yet.
        updateValue();
    }

    public CustomerParameter getCustomerParameter() {
        return customerParameter;
    }

    /**
     * Starts setting the parameter from the box and showing the parameter's changes.
     */
    public void addListener() {
        customerParameter.addCustomerParameterListener(this);
        addActionListener(this);
    }

    public void removeListener() {
        customerParameter.removeCustomerParameterListener(this);
        removeActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        Object item = getSelectedItem();
        // Ignores events from rebuilds, an empty selection, and a choice equal to the current
        // value, so picking the same item again does not set the parameter again.
        if (!updating && item != null && !item.toString().equals(customerParameter.getValue())) {
            try {
                customerParameter.setValue(item.toString());
            } catch (RuntimeException ex) {
                // Puts the box back to the parameter's unchanged value before the error is shown,
                // so the box does not keep a value that was refused.
                updateValue();
                errorManager.handleSetError(ex);
            }
        }
    }

    public void ParameterPropertiesChanged(CustomerParameter cp, ParameterEvent e) {
        // Only events about this box's own parameter cause a rebuild.
        if (cp == customerParameter) {
            updateValue();
        }
    }

    private void updateValue() {
        updating = true;
        try {
            List values = ((ChoiceParameterRange) customerParameter.getEnabledValueRange()).getRangeValues();
            DefaultComboBoxModel model = new DefaultComboBoxModel(values.toArray());
            String value = customerParameter.getValue();
            // When the current value is not among the enabled values, the model keeps its own
            // initial selection.
            if (values.contains(value)) {
                model.setSelectedItem(value);
            }
            setModel(model);
            // The box is editable only when the parameter's access level is above 1.
            setEnabled(customerParameter.getAccessLevel() > 1);
        } finally {
            updating = false;
        }
    }
}
