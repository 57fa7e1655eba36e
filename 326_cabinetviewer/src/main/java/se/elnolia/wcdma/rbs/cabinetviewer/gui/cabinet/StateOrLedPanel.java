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
 * StateOrLedPanel
 * 
 */
public class StateOrLedPanel extends VoView {
	
	final VoData voData;
	
	private StatePanel statePanel;
	
	private LedPanel ledPanel;
	private BbifLedPanel bbifLedPanel;
	
	
	/**
	 * Constructor
	 * 
	 * @param vo
	 */
	public StateOrLedPanel(VoData vo, String aToolTipText) {
		super(vo);
		// createLedAndStatePanels reads this field, so it must be assigned before the panels are
		// created.
		this.voData = vo;
		
		// Set before the panels are built, because the state panel copies this tooltip.
		this.setToolTipText(aToolTipText);
		
		this.createLedAndStatePanels();
		// Runs after the panels exist, since it only changes children already added, so the LED
		// view is shown first.
		setLedViewActive();
	}
	
	/**
	 * Shall not have a label
	 */
	public void setLabel(String aString) {
		return;
	}
	
	/**
	 * Change label appearance to reflect stateView active
	 */
	public void setStateViewActive() {
		setStatePanelActive(true);
	}

	/**
	 * Change label appearance to reflect ledView active
	 */
	public void setLedViewActive() {
		setStatePanelActive(false);
	}
	
	/**
	 * Specifies whether the state panel is active.
	 * If <tt>aState</tt> is set to <tt>true</tt>, the state panel
	 * will be activated.
	 * @param aState the state of the state panel
	 */
	protected void setStatePanelActive(boolean aState) {
		// Visibility is chosen by child type, so this works whichever panels were created,
		// including none.
		Component c[] = this.getComponents();
		for (int i=0; i<c.length; i++) {
			if (c[i] instanceof StatePanel) {
				c[i].setVisible(aState);
			} else if (c[i] instanceof LedPanel) {
				c[i].setVisible(!aState);
			} else if (c[i] instanceof BbifLedPanel) {
				c[i].setVisible(!aState);
			}
		}
		this.repaint();
	}

	public void setSelectionManager(VoSelectionManager sm) {
		super.setSelectionManager(sm);
		// The state panel exists only for a state-viewable vo with a state view, and is null again
		// after cleanUp.
		if (this.statePanel != null) {
			this.statePanel.setSelectionManager(sm);
		}
	}

	public void setActionManager(ActionManager actionManager) {
		super.setActionManager(actionManager);
		if (statePanel != null) {
			statePanel.setActionManager(actionManager);
		}
	}

	/**
	 * Creates led and state panels.<br>
	 * A state panel is created if vo is an instance of
	 * <code>StateViewable</code> and has a state view.
	 * A led panel is created if vo shows leds; otherwise
	 * a BBIF vo gets a <code>BbifLedPanel</code>.<br>
	 */
	protected void createLedAndStatePanels() {
		GridBagConstraints constraints = new GridBagConstraints();
		this.setLayout(new GridBagLayout());
		
		if (voData != null) {
			if (voData instanceof StateViewable) {
				if (((StateViewable) voData).getInfoView("stateView") != null) {
					// If it is a stateviewable and there is a stateView (i.e. child)
					statePanel = new StatePanel(voData, getToolTipText());						
					constraints.gridx = 0;
					constraints.gridy = 0;
					constraints.weightx = 1;
					constraints.weighty = 0;
					constraints.anchor = GridBagConstraints.NORTH;
					constraints.fill = GridBagConstraints.BOTH;
					constraints.insets = new Insets(4,0,2,0);
					this.add(statePanel, constraints);
				}
			} 
	
			boolean addLedPanel = false;
			// Any one of these three checks enables the LED panel; they are tried in this order.
			if (voData.getProperty("SHOW_LEDS") != null) {
				// Vos with this property shall always show a LED
				addLedPanel = true;
			} else if  (voData.isMomLedSupported()) {
				// Vo with ledDataGroup attributes and 
				// 	present in mom (and model loaded)
				addLedPanel = true;					
			} else if (voData.getPropertyValue("ledDataGroups") != null) {
				// Vo with ledDataGroup attributes 
				addLedPanel = true;									
			}
	
			if (addLedPanel) {
				ledPanel = new LedPanel(voData);
				// Row 1, below the state panel. The constraints object is shared with that step,
				// so fields not set here, such as anchor, keep its values.
				constraints.gridx = 0;
				constraints.gridy = 1;
				constraints.weightx = 1;
				constraints.weighty = 0;
				constraints.fill = GridBagConstraints.BOTH;
				constraints.insets = new Insets(4,0,2,0);
				this.add(ledPanel, constraints);		
			} else if (voData.getSpecificType().equalsIgnoreCase("BBIF")){
				bbifLedPanel = new BbifLedPanel();
				constraints.gridx = 0;
				constraints.gridy = 1;
				constraints.weightx = 1;
				constraints.weighty = 0;
				constraints.fill = GridBagConstraints.BOTH;
				constraints.insets = new Insets(4,0,2,0);
				this.add(bbifLedPanel, constraints);							
			}
		}

		// Runs even when voData is null, leaving an empty transparent panel.
		this.initialise();
	}

	public void cleanUp() {
		if (statePanel != null) {
			statePanel.cleanUp();
			statePanel = null;
		}
		if (ledPanel != null) {
			ledPanel.cleanUp();
			ledPanel = null;
		}
		this.removeAll();
	}
	
	public void initialise() {
		super.initialise();
		// Set after super.initialise so these values win over whatever the base class sets.
		this.setBorder(null);
		this.setOpaque(false);
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setBackground(java.awt.Color)
	 */
	public void setBackground(Color background) {
		super.setBackground(background);
		if (statePanel != null) {
			statePanel.setBackground(background);	
		}
		if (ledPanel != null) {
			ledPanel.setBackground(background);
		}
	}

}
