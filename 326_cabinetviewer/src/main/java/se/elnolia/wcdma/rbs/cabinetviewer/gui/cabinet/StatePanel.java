/*
 * Shows three state labels (operational, administrative and availability) for one VoData, one per
 * row at gridy 0, 1 and 2 in a single column. The constructor ends in initialise, which creates
 * the labels, adds them and attaches the view's mouse listener to each. The no-op label and
 * view-switch overrides keep this panel's content fixed, while cleanUp drops the labels so later
 * listener and background calls find nothing to update.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.MouseListener;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.AdminStateJLabel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.AvailabilityStateJLabel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.OpStateJLabel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * State Panel
 * 
 */
public class StatePanel extends VoView {
	
	/* The state labels */	
	private AdminStateJLabel adminStateJLabel;
	private OpStateJLabel opStateJLabel;
	private AvailabilityStateJLabel availabilityStateJLabel;
	
	/**
	 * @param aVo
	 */
	public StatePanel(VoData aVo, String aToolTipText) {
		super(aVo);
		this.setToolTipText(aToolTipText);
		// Runs after super(aVo) so getVoData() inside initialise returns the view's data for the
		// labels.
		this.initialise();
	}
	
	/**
	 * StatePanel shall not have a label
	 */
	public void setLabel(String aString) {
		return;
	}
	
	
	/**
	 * StateView shall always be active
	 */
	public void setLedViewActive() {	
		return;		
	}

	/**
	 * StateView shall always be active
	 */
	public void setStateViewActive() {
		return;
	}
	
	/**
	 * After this, addVoViewMouseListener and setBackground skip every label, since each null check
	 * fails.
	 */
	public void cleanUp() {
		if (opStateJLabel != null) {
			opStateJLabel = null;
		}
		if (adminStateJLabel != null) {
			adminStateJLabel = null;
		}
		if (availabilityStateJLabel != null){
			availabilityStateJLabel = null;
		}
		
		this.removeAll();
	}


	/**
	 * Only labels that exist get l; a label that is still null is skipped rather than failing.
	 */
	public void addVoViewMouseListener(MouseListener l) {

		if (adminStateJLabel != null) {
			adminStateJLabel.addMouseListener(l);
		}
		if (opStateJLabel != null) {
			opStateJLabel.addMouseListener(l);
		}
		if (availabilityStateJLabel != null) {
			availabilityStateJLabel.addMouseListener(l);
		}

	}

	public void initialise() {		
		super.initialise();
		this.setBorder(null);
		this.setOpaque(false);
				
		// The labels are built before the add methods run, and those methods add them without any
		// check despite their names.
		opStateJLabel = new OpStateJLabel(getVoData());
		adminStateJLabel = new AdminStateJLabel(getVoData());
		availabilityStateJLabel = new AvailabilityStateJLabel(getVoData());

		// Row order comes from each method's gridy value (0, 1 and 2), not from the call order.
		this.addOpStateIfApplicable();
		this.addAdminStateIfApplicable();
		this.addAvailabilityStateIfApplicable();
		
		addVoViewMouseListener(getVoViewMouseListener());

	}
	
	/**
	 * Adds OpState label to panel.<br>
	 */
	private void addOpStateIfApplicable() {
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(1,  //top 
				1,  //left
				1,  //bottom
				1); //right
		this.add(opStateJLabel, constraints);
	}


	private void addAdminStateIfApplicable() {
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.insets = new Insets(1,  //top 
				1,  //left
				1,  //bottom
				1); //right
		this.add(adminStateJLabel, constraints);
	}

	private void addAvailabilityStateIfApplicable() {
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.insets = new Insets(1,  //top 
				1,  //left
				1,  //bottom
				1); //right
		
		this.add(availabilityStateJLabel, constraints);
	}


	/* (non-Javadoc)
	 * @see java.awt.Component#setBackground(java.awt.Color)
	 */
	public void setBackground(Color background) {
		// super.setBackground is not called, so only the labels take the colour; the panel itself
		// is non-opaque after initialise.
		if (opStateJLabel != null) {
			opStateJLabel.setBackground(background);
		}
		if (adminStateJLabel != null) {
			adminStateJLabel.setBackground(background);
		}
		if (availabilityStateJLabel != null){
			availabilityStateJLabel.setBackground(background);
		}
	}

}
