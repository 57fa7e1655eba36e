package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;

/**
 * View contract for the branch A and B parameter tables, which are always filled together in one
 * call.
 */
public interface AntennaBranchViewer extends CustomerParameterViewer {

    public void setHeaderText(String text);

    public void setBranchTablesParameters(Object[][] branchAData, Object[][] branchBData, String[] columnNames, String[] rowHeaders);

    /**
     * Sets focus to the component for the specified customer parameter
     */
    public void setFocusOnCustomerParameterComponent(String customerParameterName);

    /**
     * Get the name for the GUI component that represents the given customer parameter
     */
    public String getGuiNameForCustomerParameter(String customerParameterName);

    /**
     * Acts as if the edit by the user was stopped
     */
    public void editingStopped();

    /**
     * Discards both tables, so setBranchTablesParameters must be called again afterwards.
     */
    public void initiateMainPanel();

}
