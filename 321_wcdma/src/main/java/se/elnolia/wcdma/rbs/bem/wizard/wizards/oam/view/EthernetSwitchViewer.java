/*
 * Declares what a controller sets on the Ethernet switch page: a header, the switch's own customer
 * parameters, a table of membership and aggregation managers, and a port table.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;

/**
 * The Ethernet switch page: the switch's VLAN, its VLAN memberships and link aggregation groups,
 * and a table of its ports.
 */
public interface EthernetSwitchViewer {

    public void setHeaderText(String text);

    /**
     * The switch's own parameters (its VLAN).
     */
    public void setCustomerParameters(CustomerParameter[] customerParameters);

    /**
     * The switch's VLAN membership and link aggregation group managers, one a column.
     */
    public void setEthernetSwitchTableParameters(Object[][] tableData, String[] columnLabels);

    /**
     * Unlike the switch table, the port table is given row names as well as column names.
     */
    public void setEthernetSwitchPortTableParameters(Object[][] tableData, String[] rowNames, String[] columnNames);
}
