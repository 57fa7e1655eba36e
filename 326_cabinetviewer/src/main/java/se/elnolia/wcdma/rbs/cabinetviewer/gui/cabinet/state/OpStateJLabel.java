package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state;

import java.net.URL;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state.StateViewable;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoDataListener;

/**
 * The <code>OpStateJLabel</code> class.
 * 
 */
public class OpStateJLabel extends StateImageJLabel implements VoDataListener {
    
    /**
     * These values are the integer side of the two-way mapping. A new state needs both map entries
     * and a case in createImageIcon.
     */
    public static final int DISABLED = 0;
    public static final int ENABLED = 1;
    public static final int ENABLED_BUT_DEGRADED = 2;

    private ImageIcon imageIcon;
    
    /**
     * Simple constructor without any state.
     * 
     * @param voData
     *            The value object (normally a MoData object) that are used by 
     *            <code>this object</code>.
     * @see StateImageJLabel
     */
    public OpStateJLabel(final VoData voData) {
        // A new label starts as UNAVAILABLE and shows the empty image until a known label arrives.
        this(voData, StateImageJLabel.UNAVAILABLE);
    }

    /**
     * Constructor where a specific state also are sent.
     * 
     * @param voData
     *            The value object (normally a MoData object) that are used by 
     *            <code>this object</code>.
     * @param currentState
     *            The current state that the image icon will get.
     * @see StateImageJLabel
     */
    public OpStateJLabel(final VoData voData,final int currentState) {
        super(voData, currentState);

        // voData must not be null. The listener is registered only after the first icon exists.
        voData.addVoDataListener(this);
    }

    /**
     * Set all possible mappings between state (integer) and label (String), in both directions.
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.StateImageJLabel#setStateMapping()
     */
    protected void setStateMapping() {
        Map stateMapping = getStateMapping();

        // Integer keys give tooltip labels. Label keys give back the Integer that the base
        // updateCurrentState parses. An incoming Integer maps to a label, fails to parse and
        // leaves the state unchanged.
        stateMapping.put(StateImageJLabel.UNAVAILABLE, "Unavailable");
        stateMapping.put(DISABLED, "Disabled");
        stateMapping.put(ENABLED, "Enabled");
        stateMapping.put(ENABLED_BUT_DEGRADED, "Enabled but degraded");
        
        stateMapping.put("Unavailable", StateImageJLabel.UNAVAILABLE);
        stateMapping.put("Disabled", DISABLED);
        stateMapping.put("Enabled", ENABLED);
        stateMapping.put("Enabled but degraded", ENABLED_BUT_DEGRADED);
    }

    /**
     * Sets the image icon according to the current operative state.<br>
     * The current operational state can be one of the default state, which is 
     * {@link OpStateJLabel#DISABLED DISABLED}, {@link OpStateJLabel#ENABLED_BUT_DEGRADED}
     * or {@link StateImageJLabel#UNAVAILABLE UNAVAILABLE} (i.e. no image). <br>
     * In addition the {@link OpStateJLabel#ENABLED ENABLED} is supported.
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.StateImageJLabel#createImageIcon()
     */
    protected void createImageIcon() {
        int currentState = getCurrentState();
        String imagePath = null;
        // The absolute path.
        String absolutePathStr = null;
        // The path.
        URL path = null;

        // ENABLED, UNAVAILABLE and any unlisted value show the empty image. Only DISABLED and
        // ENABLED_BUT_DEGRADED have their own images.
        switch (currentState) {
            case DISABLED:
                imagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/OpStateDisabled.gif";
                break;
            case ENABLED:
                imagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/EmptyImage.gif";
                break;
            case ENABLED_BUT_DEGRADED:
                imagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/OpStateEnabledButDegraded.gif";
                break;
            case StateImageJLabel.UNAVAILABLE:
                imagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/EmptyImage.gif";
                break;
            default:
                imagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/EmptyImage.gif";
        }

        absolutePathStr = IMAGE_LOCATION_IN_VOB + imagePath;

        // The classpath is tried first, then the file path under IMAGE_LOCATION_IN_VOB.
        path = getClass().getResource(imagePath);

        if (path != null) {
            imageIcon = new ImageIcon(path);
        } else {
            imageIcon = new ImageIcon(absolutePathStr);
        }

        setIcon(imageIcon);
    }    
    
    /**
     * Sets the tooltip text according to the current operative state.<br>
     * For the DISABLED and ENABLED_BUT_DEGRADED states, the text will be set "instant". For all
     * other states, the tooltip of the parent component is used.
     * 
     */
    private void updateToolTipText() {
        int state = getCurrentState();
        // The current state must have a mapping entry, or toString throws.
        String tt = getStateMapping().get(state).toString();
        
        switch (state) {
        case DISABLED:
            setToolTipText(tt);
            break;
        case ENABLED_BUT_DEGRADED:
            setToolTipText(tt);
            break;
        default:
            // The previous tooltip stays unless both voData and a parent exist.
            if (getVoData() != null) {
                JComponent parent = ((JComponent) getParent());
                if (parent != null) {
                    setToolTipText(parent.getToolTipText());
                }
            }
        }
    }

    /**
     * When data from the underlying vo object has been changed this method updates the current
     * <code>oper</code> state and date of the image that are shown for the user.
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.vib.VoDataListener#voDataChanged(se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData,
     *      int)
     */
    public void voDataChanged(final VoData voData,final int changedDataId) {
        // The data must implement StateViewable. changedDataId is ignored, and the tooltip is
        // updated after the state because it reads it.
        StateViewable stateVoData = (StateViewable)voData;
        Object newState = stateVoData.getOperState();
        super.updateCurrentState(newState);
        updateToolTipText();
        repaint();
    }
}
