package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.provider.ResourcesPathProvider;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * The <code>StateImageJLabel</code> abstract class.
 * <p>The <code>StateImageJLabel</code> keeps track of VoData and the current state in 
 * integer format. The subclasses are responsible to keep track of the icon that corresponds
 * to a specific state.</p>
 * <p>
 * A state can have different value depending on the meaning. See subclasses for more information.
 * </p>
 */
public abstract class StateImageJLabel extends JLabel implements ResourcesPathProvider {
    
    /** Flag that visually indicates that no image are shown (an empty image) */
    public static final int UNAVAILABLE = -1;
    
    /**
     * The constructor always overwrites this.
     */
    private int currentState = UNAVAILABLE;

    private VoData voData;
    /**
     * Keys and values mix Integer and String, depending on the subclass. Each instance has its own
     * map, created before the constructor body runs.
     */
    private Map stateMapping = new HashMap();
    
    /**
     * Creates a <code>StateImageJLabel</code> from the state <code>currentState</code>. 
     * 
     * @param voData The value object that are used by <code>this object</code>.
     * @param currentState Integer representation of the current state. 
     */
    public StateImageJLabel(final VoData voData, int currentState) {
        super();

        // These fields are assigned before the two overridable calls because createImageIcon reads
        // the current state. The calls run before subclass field initializers and constructor
        // bodies, so overrides may use only base members.
        this.voData = voData;
        this.currentState = currentState;

        setStateMapping();
        createImageIcon();
    }

    /**
     * The value object (normally a MoData object) that are used by <code>this object</code>.
     * 
     * @return this object values in a VoData object.
     */
    protected VoData getVoData() {
        return voData;
    }

    /**
     * The current state mapping.
     * 
     * @return the Map that contains the state mapping
     */
    protected Map getStateMapping() {
        return stateMapping;
    }

    /**
     * The current state that is visualized by the icon.
     * 
     * @return Integer representation of the current state
     */
    protected int getCurrentState() {
        return currentState;
    }

    /**
     * Set the current state that is visualized by the icon.
     * 
     * @param currentState Integer representation of the current state which is assigned to the 
     *  member field.
     */
    protected void setCurrentState(int currentState) {
        this.currentState = currentState;
    }
    
    /**
     * Fills the map with every possible mapping used by the subclass.<br>
     */
    protected abstract void setStateMapping();
    
    /**
     * Looks up the new state in the state mapping and, if it maps to a different integer state,
     * sets it as the current state and recreates the icon.
     * 
     * @param newState the new state value; ignored when null
     */
    protected void updateCurrentState(Object newState) {
        if (newState == null) {
            return;
        }
        // The value found must parse as an int. In the admin mapping, "Locked" gives 0 and sets
        // state 0. A key that is missing yields null, the NullPointerException is caught, and the
        // state is unchanged.
        Object obj = stateMapping.get(newState);
        int newStateInt = currentState;
        try {
            newStateInt = Integer.parseInt(obj.toString());
        } catch (NumberFormatException nfe) {
            /*leave current state as is and hope for better later (i.e. next value)*/
        } catch (NullPointerException npe) {
            /*leave current state as is and hope for better later (i.e. next value)*/
        }
        
        // The icon is rebuilt only when the resolved state differs.
        if (currentState != newStateInt) {
            currentState = newStateInt;
            createImageIcon();
        }
    }

    /**
     * Sets the image icon according to the current state depending on the implementation.<br>
     */
    protected abstract void createImageIcon();
}
