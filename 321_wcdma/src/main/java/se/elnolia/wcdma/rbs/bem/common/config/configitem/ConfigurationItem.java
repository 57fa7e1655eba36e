package se.elnolia.wcdma.rbs.bem.common.config.configitem;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.check.ConfigurationCheckReport;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * A configuration item (CI): one area of the RBS configuration (cabinet, power, radio equipment, cells, ...). Once opened it
 * holds the customer parameters of its area, loaded from the node, and gives the resource items that install them.
 */
public interface ConfigurationItem {

    /**
     * Returns the name of the CI, unique within the RBS.
     */
    String getName();

    /**
     * Opens the CI: creates its customer parameters and loads their values from the node.
     * 
     * @return true if the CI is open
     */
    boolean open() throws BemException;

    /**
     * Opens the CI with the values of a configuration file.
     */
    boolean open(ServiceValue serviceValue) throws BemException;

    /**
     * Called when all CIs of the RBS are open.
     */
    void afterOpen() throws BemException;

    /**
     * Returns true if the CI is open.
     */
    boolean isOpen();

    /**
     * Sets the customer parameters of the CI from the values of a configuration file.
     */
    void setCustomerParameters(ServiceValue serviceValue) throws OutOfRangeException, CustomerParameterException, BemException;

    /**
     * Returns the RIs that install the configuration of the CI.
     */
    ArrayList getNeededRIs() throws BemException;

    /**
     * Returns the RIs that uninstall what the configuration no longer holds.
     */
    List getRIsToUninstall() throws BemException;

    /**
     * Checks that the changed customer parameters are valid.
     */
    void checkConsistency() throws BemException;

    /**
     * Checks that the named customer parameters of the CI are valid.
     */
    void checkConsistency(List parameterNames) throws CustomerParameterException, BemException;

    /**
     * Returns the report of the checks of the configuration.
     */
    ConfigurationCheckReport checkConfiguration() throws BemException;

    /**
     * Returns the names of the customer parameters of the CI.
     */
    String[] getAllCustomerParameterNames();

    /**
     * Returns the customer parameters of the CI.
     */
    List getParameters();

    /**
     * Returns the named customer parameter of the CI.
     */
    CustomerParameter getParameter(String name);

    /**
     * Returns true if the CI has the named customer parameter.
     */
    boolean isParameterSupported(String name);

    /**
     * Returns the RBS of the CI.
     */
    Rbs getRbs();

}
