/*
 * Declares what the server controller sets on its page: a header text and the panels of the server
 * parameters.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;

/**
 * The server page: the DHCP, DNS, domain name, logon and document servers of the node.
 */
public interface ServerViewer {

    public void setHeaderText(String text);

    public void setBemComponents(CustomerParameterPanel[] guiComponents);
}
