/*
 * Binds a combo box to a customer parameter whose choices come from its enabled range. updateValue
 * rebuilds the whole model on each reported change. The updating flag stops the action events that
 * setModel fires from being written back. Choices come from a choice range, from the element range
 * of a list range, or from every integer in an integer range's intervals.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.ChoiceParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ListRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;

/**
 * A combo box showing a CustomerParameter with a choice of values: the items are the values of its
 * enabled range, the selection its value. Choosing an item sets the parameter; changes of the
 * parameter's value or range show in the box. It can be changed only at access levels above 1.
 */
public class CustomerParameterComboBox extends JComboBox implements CustomerParameterListener,
        CustomerParameterComponent {

    private static final long serialVersionUID = 1L;

    private final CustomerParameter customerParameter;

    /**
     * True only while updateValue runs; the action listener ignores events during that time.
     */
    private boolean updating = false;

    public CustomerParameterComboBox(CustomerParameter cp) {
        customerParameter = cp;
        updateValue();
        customerParameter.addCustomerParameterListener(this);
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object item = getSelectedItem();
                // The value is written only when the chosen text differs from the parameter's
                // value, so picking the shown value again sets nothing.
                if (!updating && item != null && !item.toString().equals(customerParameter.getValue())) {
                    try {
                        customerParameter.setValue(item.toString());
                    } catch (RuntimeException ex) {
                        // A refused value is undone by rebuilding the box from the parameter.
                        updateValue();
                    }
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
        updating = true;
        try {
            List values = choices(customerParameter.getEnabledValueRange());
            DefaultComboBoxModel model = new DefaultComboBoxModel(values.toArray());
            String value = customerParameter.getValue();
            // If the value is not among the choices, the model keeps its default selection.
            // DefaultComboBoxModel selects the first item when it is built from a non-empty array.
            if (values.contains(value)) {
                model.setSelectedItem(value);
            }
            setModel(model);
            setEnabled(customerParameter.getAccessLevel() > 1);
            setToolTipText(customerParameter.getEnabledValueRange().getDescription());
        } finally {
            // Resetting in finally means an exception during the rebuild cannot leave the listener
            // silenced.
            updating = false;
        }
    }

    /**
     * The values of a choice range; for a list, those of its elements' range, each integer of an
     * integer range's intervals (as CustomerParameterTableModel lists a list parameter's rows).
     */
    private static List choices(ParameterRange range) {
        if (range instanceof ListRange) {
            range = ((ListRange) range).getElementRange();
        }
        if (!(range instanceof IntegerRange)) {
            // Any range that is not an integer range, directly or as a list's element range, must
            // be a ChoiceParameterRange, or the cast throws.
            return ((ChoiceParameterRange) range).getRangeValues();
        }
        IntegerRange integers = (IntegerRange) range;
        List values = new ArrayList();
        for (int i = 0; i < integers.getMinValues().length; i++) {
            // Interval i runs from min i to max i inclusive. For example, intervals 1-3 and 7-8
            // give "1", "2", "3", "7", "8".
            for (int j = integers.getMinValues()[i].intValue(); j <= integers.getMaxValues()[i].intValue(); j++) {
                values.add(String.valueOf(j));
            }
        }
        return values;
    }
}
