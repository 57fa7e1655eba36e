package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Subrack view
 */
public class SubrackView extends VoView {

	public static final int POSITION_TOP = 0; 

	public static final int POSITION_BOTTOM = 2; 

	final int fanPosition = 0;

	private JPanel slotsPanel;

	/*
	 * The vertical label to the left of the Subrack
	 * spanning all rows.
	 */
	VerticalLabel subrackLabel;

	/*
	 * Layout for the slots of the Subrack
	 */
	private SubrackLayout subrackLayout = new SubrackLayout();

	/*
	 * This will most often be zero. But if an AUH occupies
	 * the first slot, the rest of the slots are shifted
	 * one place to the right.
	 */
	private int slotsConditionalShift = 0;

	/**
	 * Constructor.<br>
	 * @param aVo
	 * @param subrackLayout
	 * @param properties
	 */
	public SubrackView(VoData aVo, SubrackLayout subrackLayout, Hashtable properties) {
		super(aVo);
		// Copied before buildSubrack, which reads the AUH property.
		copyProperties(properties);
		if (subrackLayout != null) {
			this.subrackLayout = subrackLayout;
		}

		// aVo must not be null. The name is set before buildSubrack because the vertical label
		// shows it.
		setName(aVo.getSpecificType() + " Subrack");
		this.setToolTipText(aVo.getSpecificType() + " Subrack");
		buildSubrack();
	}
	
	/**
	 * Constructor.<br>
	 * @param boardSpecificType
	 * @param properties
	 */
	public SubrackView(String boardSpecificType, Hashtable properties) {
		super(boardSpecificType + " Subrack");
		// Properties must be in place before buildSubrack reads them.
		copyProperties(properties);
		buildSubrack();
	}

	public void setLabel(String aString) {		
		return;
	}
	
	
	/**
	 * SubrackView shall always be active
	 */
	public void setLedViewActive() {	
		return;		
	}

	/**
	 * SubrackView shall always be active
	 */
	public void setStateViewActive() {
		return;
	}
	

	/**
	 * Builds the subrack and adds a <code>VerticalLabel</code>
	 * to the left.
	 */
	public void buildSubrack() {

		super.initialise();

		this.setLayout(new GridBagLayout());

		this.subrackLabel = new VerticalLabel(this.getName());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		// The label spans rows 0 to 2 in column 0; column 1 holds the fan in row 0, the slots
		// panel in row 1 and bottom-positioned views in row 2.
		constraints.gridheight = 3;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.VERTICAL;
		constraints.anchor = GridBagConstraints.WEST;

		super.add(this.subrackLabel, constraints);

		if (this.getProperties().get("CONTAINS_AUH_FIRST_POSITION") != null) {
			BoardView fan = new BoardView("AUH");
			fan.setInstallationState(1);
			// Goes through add as a BoardView with no Integer constraint, so it takes the next
			// free slot, slot 1 on an empty layout. The shift is set only afterwards so the AUH
			// itself is not shifted.
			this.add(fan, null);
			this.slotsConditionalShift = 1;
		}
	}

	public void addWithoutSlot(VoView component) {
		// The next free slot comes from the slot count, which already includes any AUH slot, so
		// the shift is dropped; it also stays cleared for later addToSlot calls.
		this.slotsConditionalShift = 0;
		int newSlot = this.subrackLayout.getNumberOfSlots() + 1;
		if (this.getProperties().get("NON_STANDARD_SHALLOW") != null) {
			newSlot = (this.subrackLayout.getNumberOfSlots() + 1) / 2 + 1;
		}
		VoData vo = component.getVoData();
		if (vo != null && vo.getProperty("POSITION_BOTTOM") != null) {	
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.insets = new Insets(5, 5, 5, 5);
			constraints.gridy = 2;
			constraints.gridx = 1;
			constraints.weightx = 1;
			constraints.weighty = 1;
			constraints.fill = GridBagConstraints.BOTH;
			super.add(component, constraints);
		} else {
			this.addToSlot(component, newSlot);
		}
	}
	
	/**
	 * Add the component to specific slot in the SubrackLayout
	 * 
	 * @param component Component to be added
	 * @param slot Slot
	 */

	public void addToSlot(VoView component, int slot) {

		// Slot numbers given by callers start after the AUH when one was added.
		int realSlot = slot + this.slotsConditionalShift;

		// Created on the first slot add, so a subrack without boards has no slots panel.
		if (this.slotsPanel == null) {
			// create new panel to hold the slots
			this.slotsPanel = new JPanel();
			this.slotsPanel.setLayout(this.subrackLayout);
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.insets = new Insets(5, 5, 5, 5);
			constraints.gridx = 1;
			constraints.gridy = 1;
			constraints.weightx = 1;
			constraints.weighty = 1;
			constraints.fill = GridBagConstraints.BOTH;

			if (this.getProperties().get("NON_STANDARD_SHALLOW") != null) {
				constraints.insets = new Insets(1, 5, 1, 25);
			}
			this.slotsPanel.setBackground(deselectedBackgroundColor);
			this.slotsPanel.setForeground(deselectedForegroundColor);

			super.add(this.slotsPanel, constraints);
		}

		if (this.getProperties().get("NON_STANDARD_SHALLOW") != null) {
			// Shallow subracks use odd slots only: 1, 2, 3 become 1, 3, 5, leaving width-1 gaps
			// between. OCCUPIES_TWO_SLOTS is not applied here.
			this.slotsPanel.add(component, new Integer(realSlot * 2 - 1));
		} else {
			this.slotsPanel.add(component, new Integer(realSlot));

			if (component.getProperties().get("OCCUPIES_TWO_SLOTS") != null) {
				// The next slot gets a zero-width placeholder so this board takes two shares.
				this.subrackLayout.setupWideSlot(realSlot, 2);
			}
		}
	}

	/**
	 * Select this Subrack/fan unit. This adds the background
	 * colour to the slots-panel.
	 */
	public void select() {
		// Without a slots panel nothing is selected, and super.select is not called.
		if (this.slotsPanel != null) {
			this.slotsPanel.setBackground(selectedBackgroundColor);
			this.slotsPanel.setForeground(selectedForegroundColor);
			super.select();
		}
	}

	/**
	 * Deselect the subrack (or fan). This 
	 * removes the background color.
	 */
	public void deSelect() {
		if (this.slotsPanel != null) {
			this.slotsPanel.setBackground(deselectedBackgroundColor);
			this.slotsPanel.setForeground(deselectedForegroundColor);
			super.deSelect();
		}
	}

	/**
	 * Adds a component to this Subrack. If the constraints is an Integer it will be treated as slot number.
	 * Boards are added to the slots-panel, other views (e.g Fans) are added
	 * to the Subrack.
	 * 
	 * @param component component to be added
	 * @param constraints constraint object
	 */
	public void add(Component component, Object constraints) {
		// BoardView is tested first, so it takes the slot path; components that are neither
		// BoardView nor UnitView are not added.
		if (component instanceof BoardView) {
			int newSlot;
			if (constraints instanceof Integer) {
				newSlot = ((Integer) constraints).intValue();
			} else {
				// The slot count already includes any AUH slot, so the conditional shift that
				// addToSlot adds back is taken off here.
				newSlot = this.subrackLayout.getNumberOfSlots() + 1 - this.slotsConditionalShift;
			}
			this.addToSlot((BoardView) component, newSlot);
		} else if (component instanceof UnitView) {
			// is this an advanced subrack with added fan?
			// then just add it to this component.
			UnitView u = (UnitView) component;
			VoData vo = u.getVoData();
			// Exact, case-sensitive match; only then does the view go to row 0 above the slots.
			if (vo != null && vo.getSpecificType().equals("FAN")) {
				GridBagConstraints gbc = new GridBagConstraints();
				gbc.insets = new Insets(5, 5, 5, 5);				
				gbc.gridy = 0;
				gbc.gridx = 1;
				gbc.weightx = 1;
				gbc.weighty = 1;
				gbc.fill =  GridBagConstraints.BOTH;
				super.add(component, gbc);
			} else {
				// default Subrack layout.
				super.add(component, constraints);
			}
		}
	}

	public void cleanUp() {
		super.cleanUp();

		if (slotsPanel == null) {
			return;
		}
		// Boards live in the slots panel, so they are cleaned here one by one.
		Component[] c = slotsPanel.getComponents();
		for (int i = 0; i < c.length; i++) {
			if (c[i] instanceof VoView) {
				((VoView) c[i]).cleanUp();
			}
		}

	}

	
}
