/*
 * Builds one radio button per given text in a left-aligned flow. At construction, the i-th button
 * is paired with the i-th value of the parameter's choice range. Clicking a button sets its value.
 * Change notifications select the button whose index is the value's position in the current range.
 * The ButtonGroup keeps at most one button selected.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.ChoiceParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;

/**
 * A label (component 0) and one radio button per value of a CustomerParameter's choice range
 * (components 1, 2, ...), in the range's order. Choosing a button sets the parameter; the
 * parameter's value shows as the chosen button.
 */
public class CustomerParameterRadioButtonGroup extends JPanel implements CustomerParameterListener,
        CustomerParameterComponent {

    private static final long serialVersionUID = 1L;

    private final CustomerParameter customerParameter;

    private final JRadioButton[] buttons;

    /**
     * @param translate
     *            whether the label and button texts are keys of the language bundle
     */
    public CustomerParameterRadioButtonGroup(String label, String[] buttonTexts, CustomerParameter cp,
            boolean translate) {
        super(new FlowLayout(FlowLayout.LEFT));
        customerParameter = cp;
        add(new JLabel(translate ? BemLanguageHelp.getTranslation(label) : label));
        ButtonGroup group = new ButtonGroup();
        // The range is read once, so the pairing of buttons and values stays fixed even if the
        // range changes later.
        final List values = ((ChoiceParameterRange) cp.getEnabledValueRange()).getRangeValues();
        buttons = new JRadioButton[buttonTexts.length];
        for (int i = 0; i < buttonTexts.length; i++) {
            buttons[i] = new JRadioButton(translate ? BemLanguageHelp.getTranslation(buttonTexts[i]) : buttonTexts[i]);
            // Buttons beyond the number of range values get null and set nothing when clicked.
            // With three texts and two values, the third button does nothing.
            final String value = i < values.size() ? String.valueOf(values.get(i)) : null;
            buttons[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (value != null) {
                        customerParameter.setValue(value);
                    }
                }
            });
            group.add(buttons[i]);
            add(buttons[i]);
        }
        updateValue();
        // The listener is added after the first updateValue, once every button exists.
        cp.addCustomerParameterListener(this);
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
        List values = ((ChoiceParameterRange) customerParameter.getEnabledValueRange()).getRangeValues();
        // Matching uses the range as it is now. A value not in it, or at an index with no button,
        // leaves the selection as it was.
        int index = values.indexOf(customerParameter.getValue());
        if (index >= 0 && index < buttons.length) {
            buttons[index].setSelected(true);
        }
    }
}
