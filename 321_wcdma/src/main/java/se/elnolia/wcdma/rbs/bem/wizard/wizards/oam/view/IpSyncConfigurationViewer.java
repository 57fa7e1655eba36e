package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;

/**
 * The Interface for IpSyncConfigurationView.
 */
public interface IpSyncConfigurationViewer extends CustomerParameterViewer {

    // --------- public methods -----------

    /**
     * Sets header text.
     * 
     * @param headerText
     *            String
     */
    public void setHeaderText(String headerText);

    /**
     * Sets customer parameters.
     * 
     * @param bemParametersVector
     *            Array of CustomerParameter
     * @exception BemException
     *                exception if bemparameter problem
     */
    public void setCustomerParameters(final CustomerParameter[] bemParametersVector) throws BemException;

    /**
     * Sets parameters into ip synchronization reference table.
     * 
     * @param bemParametersVector
     *            Table data
     * @param tableHeaders
     *            Array of String
     * @param typeHeaders
     *            Array of String
     */
    public void setIpSyncRefTableParameters(final Object[][] bemParametersVector, final String[] tableHeaders, final String[] typeHeaders);

    /**
     * Sets focus on the cell with the given parameter name.
     * 
     * @param parameterName
     *            String
     */
    public void setFocusOnCustomerParameterComponent(String parameterName);

    /**
     * Gets the gui name of the component of the given customer parameter.
     * 
     * @param parameterName
     *            String
     * 
     * @return String
     */
    public String getGuiNameForCustomerParameter(String parameterName);

}
