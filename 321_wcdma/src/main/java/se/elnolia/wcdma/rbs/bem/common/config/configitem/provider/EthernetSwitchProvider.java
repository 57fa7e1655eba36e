package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * Gives the customer parameters of the Ethernet switch ports.
 */
public interface EthernetSwitchProvider {

    /**
     * Creates the customer parameter of the pseudo name with the value.
     */
    CustomerParameter createCP(String pseudoName, String newValue) throws BemException;

    /**
     * Returns the restriction of the LAG ids.
     */
    ParameterRestriction getLagIdRestriction();

    /**
     * Returns the port number that the pseudo name of an Ethernet switch port holds.
     */
    int getPortNumberFromEthernetSwitchPortPseudo(String pseudoName);

    /**
     * Returns the MO instance of the Ethernet switch, the parent of its ports and link
     * aggregation groups.
     */
    MoInstance getEthernetSwitchMoi();

}
