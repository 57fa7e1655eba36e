/*
 * Lets code that knows a parameter only by its name ask a view how it labels that parameter and
 * bring the user to it.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

/**
 * A view that shows CustomerParameters: it names them as the user sees them and moves the focus
 * to their components.
 */
public interface CustomerParameterViewer {

    /**
     * @return the label the view shows for the parameter, null if it shows none
     */
    String getGuiNameForCustomerParameter(String customerParameterName);

    /**
     * Moves the focus to the component that shows the named parameter.
     */
    void setFocusOnCustomerParameterComponent(String customerParameterName);
}
