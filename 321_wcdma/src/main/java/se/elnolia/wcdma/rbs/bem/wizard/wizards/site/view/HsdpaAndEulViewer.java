package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;

/**
 * View contract for the HSDPA and EUL page, with up to two base band pools addressed by index.
 */
public interface HsdpaAndEulViewer extends CustomerParameterViewer {

    /**
     * These indices are used as array positions in the view. baseBandPool_2 is also the loop
     * bound, so only 0 and 1 are valid.
     */
    public static final int baseBandPool_1 = 0;

    public static final int baseBandPool_2 = 1;

    public void setHeaderText(String text);

    /**
     * Displays information that there are no TX boards available, and hence no 'HSDPA and EUL' parameters.
     */
    public void displayNoSlotsForHsdpa(int baseBandPoolIndex);

    /**
     * Sets the Number of HS Code Resource and Number of EUL Resource parameters
     *
     * @param index index of the base band pool
     */
    public void setNumHsCodeAndNumEulResourceTableParameters(int index, Object[][] matrixObjects, String[] columnsHeader, String[] rowsHeader);

    /**
     * Sets the Hs Code Resource Id Offset parameters
     *
     * @param index index of the base band pool
     */
    public void setHsCodeResourceIdTableParameters(int index, Object[][] matrixObjects, String[] columnsHeader, String[] rowsHeader);

    /**
     * Sets focus to the component for the 'Number of HS Code Resource', 'Number of EUL Resource' or 'HS Code Resource Id Offset' parameters in addition for 'Steered HS Allocation'
     */
    public void setFocusOnCustomerParameterComponent(String parameterName);

    /**
     * Sets the 'steered HS Allocation' parameter
     */
    public void setSteeredHSAllocation(TrueFalseCustomerParameter trueFalse);

    /**
     * Get the name for the GUI component that represents the given customer parameter
     */
    public String getGuiNameForCustomerParameter(String customerParameterName);

    /**
     * Acts as if the edit by the user was stopped
     */
    public void editingStopped();

    /**
     * Discards all tables and the checkbox, and shows only pool 1. Every setter must be called
     * again.
     */
    public void initiateMainPanel();

    /**
     * Registers all the focus/edit fix listeners
     *
     * @param index
     *            index of the base band pool
     */
    public void setFocusFixListeners(int index);

    /**
     * Takes a pool count, not an index. Only a count of 2 changes the display, by showing the
     * second pool.
     */
    public void setNumberOfBaseBandPools(int baseBandPoolSize);
}
