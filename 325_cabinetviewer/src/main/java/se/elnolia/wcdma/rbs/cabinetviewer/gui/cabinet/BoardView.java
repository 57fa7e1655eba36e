/*
 * Builds the cabinet view of one board from its VoData. The constructor picks a display name from
 * the specific type and product name, then buildBoard lays out a StateOrLedPanel and a label in a
 * GridBagLayout. The setters for selection manager, action manager, background, LED/state mode and
 * cleanup pass each call on to the panel when one was created. Without VoData no panel exists, so
 * those forwards do nothing beyond the base view.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.ActionManager;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

public class BoardView extends VoView {

    private Label label;
    
    private StateOrLedPanel stateOrLedPanel; // with state image or LED

    
    
    /**
     * Uses the neal cached object vodata (manager) to build the voview
     * @param vodataManager vodata manages to cached object
     */
    public BoardView(VoData vodataManager) {
        super(vodataManager);
        setName(vodataManager.getSpecificType());
        
        // The "Baseband R" prefix is tested before the plain "Baseband" prefix because a name such
        // as "Baseband R5" also starts with "Baseband". A name of "Baseband 52" gives "Baseband",
        // and a missing or other product name gives "XMU".
        if (vodataManager.getSpecificType().endsWith("XMU")) {
            if (((ViewableObject) vodataManager).getProductName() != null
                    && ((ViewableObject) vodataManager).getProductName().startsWith("Baseband R")) {
                setName("Baseband R");
            } else {
                if (((ViewableObject) vodataManager).getProductName() != null
                        && ((ViewableObject) vodataManager).getProductName().startsWith("Baseband")) {
                    setName("Baseband");
                } else {
                    setName("XMU");
                }
            }
        } else {
            if (vodataManager.getSpecificType().endsWith("PIMCU")) {
                if (((ViewableObject) vodataManager).getProductName() != null
                        && ((ViewableObject) vodataManager).getProductName().length() > 0) {
                    // All digits are removed and the ends trimmed, so a product name "ABC 12" is
                    // shown as "ABC". An empty or missing product name falls back to "PIMC".
                    setName(((ViewableObject) vodataManager).getProductName().replaceAll("[0-9]", "").trim());
                } else {
                    setName("PIMC");
                }
            }
        }
        buildBoard();
    }

    /**
     * Board view on empty space (GridBaggLayout with some extra info) (cabview)
     *
     */
    public BoardView(String label) {
        // This constructor supplies no VoData of its own. If getVoData then returns null,
        // buildBoard adds only the vertical label and no state panel.
        super(label);
        buildBoard();
    }

    /**
     * This changes the text of the label that buildBoard created.
     */
    public void setLabel(String text) {
        label.setText(text);
    }
    
    
    
     
    /**
     * 
     * This UnitView can be selected
     */
    public void setSelectionManager(VoSelectionManager selectionManager) {
        super.setSelectionManager(selectionManager);
        // The state panel gets the same selection manager, so a click on the image or LEDs selects
        // this board like a click on the view itself.
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setSelectionManager(selectionManager);
        }
    }
    
    public void setActionManager(ActionManager actionManager) {
        super.setActionManager(actionManager);
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setActionManager(actionManager);
        }
    }
    
    /**
     * Sets background color in this view
     */
    public void setBackground(Color color) {
        // The panel is opaque in its own right, so it must get the colour too or it would keep its
        // old background inside the board.
        super.setBackground(color); // sets background color in this unit
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setBackground(color);
        }
    }
    
    
   
    /**
     * Creates the board. ... a Board is nothing but a voview {@link VoView}.
     * 
     */
    public void buildBoard() {
        super.initialise();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        setLayout(new GridBagLayout());
       
        VoData vodataManager = super.getVoData();
        
        // The state panel goes in column 1 with a relative row, which puts it in row 0. It fills
        // both ways but has no vertical weight, so extra height goes to the label.
        if (vodataManager != null) {
            
            //
            // Create image/state panel to show stateimage, hardwareledview and/or actionbutton
            //
            stateOrLedPanel = new StateOrLedPanel(vodataManager, getToolTipText());

            gridBagConstraints.weightx = 1.0d;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.anchor = GridBagConstraints.NORTH;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.gridx = 1;
           
            gridBagConstraints.insets = new Insets(4, 0, 2, 0);
            add(stateOrLedPanel, gridBagConstraints);
        }
        
        //
        // Add a label
        //
    
        if (vodataManager!=null && vodataManager.getProperty("USE_HORIZONTAL_LABEL")!=null){
            label = new HorizontalLabel(getName());
            gridBagConstraints.weightx = 1.0d;
            gridBagConstraints.weighty = 2.0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.EAST;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridx = 0;
    
            gridBagConstraints.insets = new Insets(2, 4, 2, 2);
            add((JComponent) label, gridBagConstraints);
        
           
        } else {
                label = new VerticalLabel(getName());
                gridBagConstraints.weightx = 1.0d;
                gridBagConstraints.weighty = 1.0;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = GridBagConstraints.SOUTH;
                gridBagConstraints.gridy = 1;
                gridBagConstraints.gridx = 1;
        
                gridBagConstraints.insets = new Insets(4, 3, 2, 4);
                add((JComponent) label, gridBagConstraints);
            
        }
        
     }
    
    /**
     * This switches the panel to its LED display. setStateViewActive switches back to the state
     * image. Both do nothing when there is no panel.
     */
    public void setLedViewActive() {
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setLedViewActive();
        }
     }
    
    public void setStateViewActive() {
        if (stateOrLedPanel != null) {
            stateOrLedPanel.setStateViewActive();
        }
    }
    
    public void cleanUp(){
        // Base cleanup runs first, then the panel releases its own resources.
        super.cleanUp();
        if(stateOrLedPanel!=null){
            stateOrLedPanel.cleanUp();
        }
        
    }
    
    
 
}
