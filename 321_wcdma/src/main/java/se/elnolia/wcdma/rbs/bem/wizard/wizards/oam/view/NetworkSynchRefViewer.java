package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;

/**
 * Network Synchronization Reference Configuration Viewer.
 * 
 */

public interface NetworkSynchRefViewer {

    /**
     * Column indexes into each row of the panel array given to setBemComponents.
     */
    int PRIORITY_INDEX = 0;

    int SLOT_INDEX = 1;

    int BOARD_INDEX = 2;

    int PORT_INDEX = 3;

    /**
     * Sets heading text.
     * 
     * @param headingText
     *            Heading Text
     */
    void setHeaderText(final String headingText);

    /**
     * Sets BEMComponents.
     * 
     * @param indexedAxeNtpPanel
     *            Indexed Axe Panel
     */
    void setBemComponents(final CustomerParameterPanel[][] indexedAxeNtpPanel) throws BemException;

}
