package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

/**
 * Each branch has its own setter, focus method and name lookup, so the caller decides which branch
 * a parameter belongs to.
 */
public interface AntennaCablesViewer {

    public void setHeaderText(String text);

    public void setBranchATableParameters(Object[][] matrixObjects, String[] columnsHeader, String[] rowsHeader);

    public void setBranchBTableParameters(Object[][] matrixObjects, String[] columnsHeader, String[] rowsHeader);

    /**
     * Sets focus to the component for the specified customer parameters in two tables for
     * Branch A and Branch B
     */
    public void setFocusOnBranchAParameterComponent(String parameterName);

    public void setFocusOnBranchBParameterComponent(String parameterName);

    /**
     * Get the name for the GUI component that represents the given customer parameter
     */
    public String getGuiNameForBranchACustomerParameter(String customerParameterName);

    public String getGuiNameForBranchBCustomerParameter(String customerParameterName);

    /**
     * Acts as if the edit by the user was stopped
     */
    public void editingStopped();

    /**
     * Rebuilds the panels, keeping the current titles, and discards both tables. Both table
     * setters must be called again afterwards.
     */
    public void initiateMainPanel();

}
