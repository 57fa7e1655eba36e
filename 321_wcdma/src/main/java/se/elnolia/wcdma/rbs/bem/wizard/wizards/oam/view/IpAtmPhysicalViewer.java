/*
 * Declares what the IP over ATM physical page's controller sets: a header and, for each of the two
 * links, its array of customer parameter panels.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;

/**
 * The IP over ATM physical page: the panels of the default and the redundant OAM ATM link's
 * termination (slot, termination type, line, ...).
 */
public interface IpAtmPhysicalViewer {

    public void setHeaderText(String text);

    /**
     * @param link
     *            the link whose panels these are: the default or the redundant one
     */
    public void setBemComponents(CustomerParameterPanel[] components, int link);
}
