/*
 * Puts a state panel and/or an LED panel for one VoData in the same grid cell and shows one kind
 * at a time by toggling child visibility. The constructor sets the tooltip before building the
 * children, because the state panel copies getToolTipText(). It then starts in state view.
 * Selection and action managers go only to the state panel, while colours and clean-up go to both
 * panels.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.ActionManager;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state.StateViewable;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Panel that host state and led panels. This component can only host one of its' content at a time
 * and it is decided by a call to {@link #setStateViewActive()} or
 * {@link #setLedViewActive()}.
 */

public class VerticalStateOrLedPanel extends VoView {
    /**
     * Assigned in the constructor before createLedAndStatePanels, which reads it to decide which
     * panels to create.
     */
    final VoData voData;

    private VerticalStatePanel statePanel;
    private VerticalLedPanel ledPanel;

    /**
     * Constructor for creating state or led panels.
     * @param vData
     *            The vo data.
     * @param toolTip
     *            Tool tip to display on hover.
     */
    public VerticalStateOrLedPanel(final VoData vData, final String toolTip) {
        super(vData);
        voData = vData;
        setToolTipText(toolTip);
        createLedAndStatePanels();
        // With no state panel, starting in state view leaves the LED panel hidden until
        // setLedViewActive is called.
        setStateViewActive();
    }

    @Override
    public void setLabel(final String label) {
        // No label for this component
    }

    @Override
    public void setStateViewActive() {
        setStatePanelActive(true);
    }

    @Override
    public void setLedViewActive() {
        setStatePanelActive(false);
    }

    /**
     * Walks the actual children rather than the fields, so after cleanUp's removeAll it changes
     * nothing. BbifLedPanel children follow the LED side.
     */
    protected void setStatePanelActive(final boolean isActive) {
        final Component[] comps = getComponents();
        for (int i = 0; i < comps.length; i++) {
            if (comps[i] instanceof VerticalStatePanel) {
                comps[i].setVisible(isActive);
            } else if (comps[i] instanceof VerticalLedPanel) {
                comps[i].setVisible(!isActive);
            } else if (comps[i] instanceof BbifLedPanel) {
                comps[i].setVisible(!isActive);
            }
        }
        repaint();
    }

    @Override
    public void setSelectionManager(final VoSelectionManager selectionManager) {
        super.setSelectionManager(selectionManager);
        if (statePanel != null) {
            statePanel.setSelectionManager(selectionManager);
        }
    }

    @Override
    public void setActionManager(final ActionManager actionManager) {
        super.setActionManager(actionManager);
        if (statePanel != null) {
            statePanel.setActionManager(actionManager);
        }
    }

    protected void createLedAndStatePanels() {
        final GridBagConstraints gridBagConstraints = new GridBagConstraints();

        setLayout(new GridBagLayout());

        if (voData != null) {
            //Add state panel if state symbol view is supported
            if (voData instanceof StateViewable && ((StateViewable) voData).getInfoView("stateView") != null) {
                statePanel = new VerticalStatePanel(voData, getToolTipText());

                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.weightx = 0.0;
                gridBagConstraints.weighty = 0.0;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.insets = new Insets(0, 4, 0, 2);
                add(statePanel, gridBagConstraints);
            }

            //Add led panel if supported.
            boolean showLeds = false;
            // Any non-null SHOW_LEDS property turns LEDs on; otherwise isMomLedSupported decides.
            if (voData.getProperty("SHOW_LEDS") != null) {
                showLeds = true;
            } else if (voData.isMomLedSupported()) {
                showLeds = true;
            }
            if (showLeds) {
                ledPanel = new VerticalLedPanel(voData);
                gridBagConstraints.gridx = 0;
                // Uses the same cell (0,0) as the state panel, because only one of the two is
                // visible at a time.
                gridBagConstraints.gridy = 0;
                gridBagConstraints.weightx = 0.0;
                gridBagConstraints.weighty = 0.0;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.insets = new Insets(0, 4, 0, 2);
                add(ledPanel, gridBagConstraints);
            }
        }


        // Runs after the children are added. This class's initialise also removes the border and
        // makes the panel transparent.
        initialise();
    }


    @Override
    public void cleanUp() {
        // The fields are nulled and the children removed, so later colour or manager calls skip
        // the panels and view toggling finds nothing.
        if (statePanel != null) {
            statePanel.cleanUp();
            statePanel = null;
        }
        if (ledPanel != null) {
            ledPanel.cleanUp();
            ledPanel = null;
        }

        removeAll();
    }

    @Override
    public void initialise() {

        super.initialise();
        setBorder(null);
        setOpaque(false);

    }

    @Override
    public void setBackground(final Color bg) {
        super.setBackground(bg);

        if (statePanel != null) {
            statePanel.setBackground(bg);
        }
        // VerticalLedPanel.setBackground recolours and repaints each of its LEDs rather than the
        // panel itself, which stays transparent.
        if (ledPanel != null) {
            ledPanel.setBackground(bg);
        }
    }
}
