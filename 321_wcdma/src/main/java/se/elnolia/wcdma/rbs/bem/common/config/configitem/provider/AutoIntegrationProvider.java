package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;

public interface AutoIntegrationProvider {
    /**
     * These are the accepted values of the parameter returned by getGigabitEthernetPortCP. Compare
     * against these constants rather than repeating the literals.
     */
    String GIGABIT_ETHERNET_PORT_TNA = "TNA";
    String GIGABIT_ETHERNET_PORT_TNB = "TNB";

    /**
     * Get OAM VID Customer Parameter
     * 
     * @return The OAM VID Custom Parameter
     */
    CustomerParameter getOamVidCP();

    /**
     * Get OAM VLAN Customer Parameter
     * 
     * @return The OAM VLAN Custom Parameter
     */
    CustomerParameter getOamVlanCP();

    /**
     * Get Gigabit Ethernet Port Customer Parameter(TNA, TNB)
     * 
     * @return The Gigabit Ethernet port Custom Parameter
     */
    CustomerParameter getGigabitEthernetPortCP();
}
