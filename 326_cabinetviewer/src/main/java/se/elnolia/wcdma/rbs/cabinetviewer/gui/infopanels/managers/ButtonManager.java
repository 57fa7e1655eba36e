/*
 * A JButton that keeps its action name and starts enabled only when it has no enabled value or
 * that value equals the given attribute value; a null attribute value against a set enabled value
 * disables it.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.managers;

import javax.swing.JButton;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.Button;

public class ButtonManager extends JButton {

    String label;

    private String actionName;

    public ButtonManager(Button b, String attribute) {
        this(b.getLabel(), b.getActionName(), b.getEnabledValue(), attribute);
    }

    public ButtonManager(String label, String actionName, String enabled, String attributeValue) {
        super(label);
        this.actionName = actionName;
        if (enabled == null) {
            this.setEnabled(true);
        } else if (enabled.equals(attributeValue)) {
            this.setEnabled(true);
        } else {
            this.setEnabled(false);
        }

    }

    public String getActionName() {
        return actionName;
    }
}
