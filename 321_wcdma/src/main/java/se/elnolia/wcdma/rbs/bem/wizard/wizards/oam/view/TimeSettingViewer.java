/*
 * Declares what the time setting controller drives: a header, the button that sets the UTC time,
 * the current UTC time text, and the switch that enables the UTC fields. It also declares two
 * setBemComponents overloads, one for the UTC time fields and one for the NTP server panels.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import javax.swing.JButton;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemGuiComponents;

/**
 * The time setting page: the primary and secondary NTP servers, and the node's UTC time, which
 * the user may set while no NTP service is active.
 */
public interface TimeSettingViewer {

    public void setHeaderText(String text);

    public JButton getUtcTimeSetButton();

    public void setUtcTimeNow(String utcTime);

    public void enableUtcTime(boolean enabled);

    /**
     * The UTC time fields: "time", "day", "month" and "year".
     */
    public void setBemComponents(BemGuiComponents components) throws BemException;

    /**
     * The panels of the NTP servers' customer parameters.
     */
    public void setBemComponents(CustomerParameterPanel[] guiComponents);
}
