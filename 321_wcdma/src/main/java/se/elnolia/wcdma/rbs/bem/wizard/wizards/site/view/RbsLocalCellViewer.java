/*
 * Declares what callers may ask of the local cell page: header text, per-sector parameter tables,
 * focus and names found by parameter name, ending edits, and rebuilding the panel.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;

public interface RbsLocalCellViewer extends CustomerParameterViewer {

    public void setHeaderText(String labelName);

    public void setSectorTableParameters(int sectorIndex, Object[][] vals,
            String[] columnHeadings, String[] rowHeadings);

    public void setFocusOnCustomerParameterComponent(String customerParameterName);

    public String getGuiNameForCustomerParameter(String customerParameterName);

    public void editingStopped();
    
    public void initiateMainPanel();

}
