package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;

/**
 * The Interface for IpHostLinkConfigurationView.
 */
public interface IpHostLinkConfigurationViewer extends CustomerParameterViewer {

    // --------- public methods -----------

    /**
     * Sets the header text.
     * 
     * @param headerText
     *            String
     */
    public void setHeaderText(String headerText);

    /**
     * Sets customer parameters.
     * 
     * @param parameters
     *            CustomerParameter[]
     * @exception BemException
     *                when problem with a customer parameter
     */
    public void setCustomerParameters(final CustomerParameter[] parameters) throws BemException;

    /**
     * Sets focus on the component with the given parameter name.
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
     * @return String
     */
    public String getGuiNameForCustomerParameter(String parameterName);

}
