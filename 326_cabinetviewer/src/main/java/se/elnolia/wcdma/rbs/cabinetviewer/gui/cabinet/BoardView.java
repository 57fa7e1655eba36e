package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.ActionManager;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * This class represents the view of all the boards which doesn't have a specific implementation; it
 * is being initialized with a specific configuration and has an image which can be changed
 * dynamically during runtime. The visibility of the label bound to this view can also be set as
 * needed.
 */
public class BoardView extends VoView {
    private Label label;
    private StateOrLedPanel stateOrLedPanel;

    //==========================================================================//
    // Constructor(s)
    //==========================================================================//

    /**
     * Displays a board described by the given data; XMU boards are named
     * after their product name.
     * 
     * @param voData
     */
    public BoardView(VoData voData) {
        super(voData);
        // The name defaults to the specific type. XMU boards are renamed below by product name
        // prefix.
        this.setName(voData.getSpecificType());
        if (voData.getSpecificType().endsWith("XMU")) {
            // "Baseband R" has to be tested before "Baseband", because every "Baseband R..." name
            // also starts with "Baseband". For XMU types the data must be a ViewableObject, or the
            // cast fails.
            if(((ViewableObject)voData).getProductName().startsWith("Baseband R")){ 
                this.setName("Baseband R"); 
            }
            else if(((ViewableObject)voData).getProductName().startsWith("Baseband")) {
                this.setName("Baseband");
            }
            else {
                this.setName("XMU");
            }
        }
        // The board is built after the name is final, since the label text is taken from
        // getName().
        buildBoard();
    }

    //==========================================================================//
    /**
     * Displays some other board, slot or component
     * 
     * @param name
     */
    public BoardView(String name) {
        super(name);
        buildBoard();
    }

    //==========================================================================//
    // Public Methods
    //==========================================================================//

    //==========================================================================//
    /**
     * Set the label for this board.
     * @param labelName
     */
    public void setLabel(String labelName) {
        // buildBoard always assigns a label, so this cannot be null after construction.
        label.setText(labelName);
    }

    //==========================================================================//
    /**
     * Set the selection manager (and it's listeners)
     */
    public void setSelectionManager(VoSelectionManager selectionManager) {
    	super.setSelectionManager(selectionManager);
    	// The state panel exists only for views built from VoData. Name-only views have none.
    	if (stateOrLedPanel != null)
    		stateOrLedPanel.setSelectionManager(selectionManager);
    }
    
    //==========================================================================//
    /**
     * Set the action manager (and it's listeners)
     */
    public void setActionManager(ActionManager actionManager) {
        super.setActionManager(actionManager);
        if (stateOrLedPanel != null)
            stateOrLedPanel.setActionManager(actionManager);
    }
    
    //==========================================================================//
    /**
     * Set the background colour of this panel.
     * @param colour of the panel
     */
    public void setBackground(Color colour) {
        super.setBackground(colour);
        if (stateOrLedPanel != null)
        stateOrLedPanel.setBackground(colour);
    }

    //==========================================================================//
    // Private Methods
    //==========================================================================//

    //==========================================================================//
    /**
     * Creates the label and graphical representation for a generic board.
     */
    public void buildBoard() {
    	
        // Do common initialization.
        super.initialise();
        
        // One constraints object is reused for both children. Each label branch re-sets every
        // field the state panel set, so nothing carries over unintentionally.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        setLayout(new GridBagLayout());
        
        // Construct the state graphics panel. The popupTooltip (toolTipText)
        // is passed on to the StateOrLedPanel.
        VoData vo = getVoData();
        if (vo != null)
        {
        	// The state panel goes in column 1 with a relative row, and it stretches horizontally.
        	stateOrLedPanel = new StateOrLedPanel(vo, getToolTipText());
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 0;
            gridBagConstraints.anchor = GridBagConstraints.NORTH;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.gridx = 1;
            gridBagConstraints.insets = new Insets(4,0,2,0);
            add(stateOrLedPanel, gridBagConstraints);
        }
        // Any non-null value of USE_HORIZONTAL_LABEL selects the horizontal label. Name-only views
        // always get the vertical one.
        if (vo != null && vo.getProperty("USE_HORIZONTAL_LABEL") != null)
        {
            // Construct the label.
            label = new HorizontalLabel(getName());
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 2.0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.EAST;
            // The horizontal label sits in column 0, row 0, to the left of the state panel.
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.insets = new Insets(2,4,2,2);
            add((JComponent) label, gridBagConstraints);
        } else {
            // Construct the label.
            label = new VerticalLabel(getName());
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.SOUTH;
            // The vertical label sits in column 1, row 1, below the state panel.
            gridBagConstraints.gridy = 1;
            gridBagConstraints.gridx = 1;
            gridBagConstraints.insets = new Insets(4,3,2,4);
            add((JComponent) label, gridBagConstraints);
        }
    } // end buildBoard()

    //==========================================================================//
    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VoView#setLedViewActive()
     */
    public void setLedViewActive() {
        if (stateOrLedPanel != null)
        	stateOrLedPanel.setLedViewActive();
    }

    //==========================================================================//
    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VoView#setStateViewActive()
     */
    public void setStateViewActive() {
        if (stateOrLedPanel != null)
        	stateOrLedPanel.setStateViewActive();
    }

	@Override
	public void cleanUp() {
		// The base view is cleaned first, then the state panel if there is one.
		super.cleanUp();
		if (stateOrLedPanel != null)
		{
			stateOrLedPanel.cleanUp();
		}
	}
}
