package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

/**
 * Holds the Label, Action name and Enabled Value to apply.
 */
public class Button {

    /** The label. */
    final String label;

    /** The action name. */
    final String actionName;

    /** The enableValue to apply to the MO(s). */
    final String enabledValue;

    /**
     * Parameterized constructor.
     *
     * @param label
     *            The label
     * @param actionName
     *            The Action method name on the MO
     * @param enabledValue
     *            The resulting enabledValue on the MO
     */
    public Button(final String label, final String actionName, final String enabledValue) {
        // All three values are final and fixed at construction. The enabled value is the state the
        // MO takes after the action.
        this.label = label;
        this.actionName = actionName;
        this.enabledValue = enabledValue;
    }

    /**
     * Gets Label get method.
     *
     * @return label
     */
    public String getLabel() {
        return label;
    }

    /**
     * Gets Action name get method.
     *
     * @return the action name
     */
    public String getActionName() {
        return actionName;
    }

    /**
     * Gets the Enabled value.
     *
     * @return the enabled value
     */
    public String getEnabledValue() {
        return enabledValue;
    }
}
