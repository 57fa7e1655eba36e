/*
 * Shows a label beside a single column of mutually exclusive radio buttons, one per option string,
 * and reads or writes the chosen option's text as the attribute value; the first option starts
 * selected.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.components;

import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * A label and a choice of radio buttons, one below the other in the second column; the first is
 * chosen at start.
 */
public class BemRadioButtonField extends BemLabeledComponent {

    private static final long serialVersionUID = 1L;

    private final JRadioButton[] buttons;

    public BemRadioButtonField(String label, String[] options) {
        // GridLayout with zero rows and one column stacks the buttons in one column, with as many
        // rows as there are options. The field is not mandatory and has no component or attribute
        // name.
        super(label, new JPanel(new GridLayout(0, 1)), false, null, null);
        // The group lets at most one button be selected, and selecting another deselects the
        // previous one.
        ButtonGroup group = new ButtonGroup();
        buttons = new JRadioButton[options.length];
        for (int i = 0; i < options.length; i++) {
            // Only index 0 starts selected, so with a non-empty option list one button stays
            // selected until the user or setAttributeValue changes it.
            buttons[i] = new JRadioButton(options[i], i == 0);
            group.add(buttons[i]);
            getEntry().add(buttons[i]);
        }
    }

    /**
     * @return the text of the chosen option
     */
    Object getAttributeValue() {
        // Returns null only when no button is selected; given the initial selection, that happens
        // only for an empty option list.
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].isSelected()) {
                return buttons[i].getText();
            }
        }
        return null;
    }

    void setAttributeValue(Object value) {
        // Matches by exact button text. A value with no matching option leaves the selection
        // unchanged, and if two options share the text, the last one ends up selected.
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].getText().equals(value)) {
                buttons[i].setSelected(true);
            }
        }
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // In Swing, disabling the container does not disable its child buttons, so each button is
        // set as well.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setEnabled(enabled);
        }
    }
}
