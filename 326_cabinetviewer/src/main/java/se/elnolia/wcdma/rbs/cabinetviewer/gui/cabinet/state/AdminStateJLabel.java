package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state;

import java.net.URL;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state.StateViewable;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoDataListener;

/**
 * The <code>AdminStateJLabel</code> class.
 * 
 */
public class AdminStateJLabel extends StateImageJLabel implements VoDataListener {

    /**
     * These values are the integer side of the two-way mapping built in setStateMapping. A new
     * state needs both map entries and a case in createImageIcon.
     */
    public static final int LOCKED = 0;
    public static final int UNLOCKED = 1;
    public static final int SHUTTING_DOWN = 2;

    private ImageIcon imageIcon;

    /**
     * Simple constructor
     * 
     * @param voData
     *            The value object (normally a MoData object) that are used by <code>this object
     *            </code> .
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.StateImageJLabel#StateImageJLabel(VoData, int)
     */
    public AdminStateJLabel(final VoData voData) {
        // A new label starts as UNAVAILABLE and shows the empty image until a data change delivers
        // a known label.
        this(voData, UNAVAILABLE);
    }

    /**
     * Constructor where a specific state also are sent.
     * 
     * @param voData
     *            The value object (normally a MoData object) that are used by <code>this object
     *            </code> .
     * @param currentState
     *            The current state that the image icon will get.
     */
    public AdminStateJLabel(final VoData voData, final int currentState) {
        super(voData, currentState);

        // voData must not be null. The listener is registered only after the super constructor has
        // filled the mapping and built the first icon.
        voData.addVoDataListener(this);
    }

    /**
     * Set all possible mappings between state (integer) and label (String), in both directions.
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.StateImageJLabel#setStateMapping()
     */
    protected void setStateMapping() {
        // This runs from the base constructor, before this class's own field initializers, so it
        // may use only the inherited map.
        final Map stateMapping = getStateMapping();

        // Integer keys give the label used for tooltips. String keys give back an Integer, which
        // the base updateCurrentState parses as the new state. So only an incoming label such as
        // "Locked" changes the state.
        stateMapping.put(StateImageJLabel.UNAVAILABLE, "Unavailable");
        stateMapping.put(LOCKED, "Locked");
        stateMapping.put(UNLOCKED, "Unlocked");
        stateMapping.put(SHUTTING_DOWN, "Shutting down");
        stateMapping.put("Unavailable", StateImageJLabel.UNAVAILABLE);
        stateMapping.put("Locked", LOCKED);
        stateMapping.put("Unlocked", UNLOCKED);
        stateMapping.put("Shutting down", SHUTTING_DOWN);
    }

    /**
     * Sets the image icon according to the current administrative state.<br>
     * The current administrative state can be one of the default state, which is
     * {@link AdminStateJLabel#LOCKED LOCKED}, {@link AdminStateJLabel#UNLOCKED} or
     * {@link StateImageJLabel#UNAVAILABLE UNAVAILABLE} (i.e. no image). <br>
     * In addition the {@link AdminStateJLabel#SHUTTING_DOWN SHUTTING_DOWN} is supported.
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.StateImageJLabel#createImageIcon()
     */
    protected void createImageIcon() {
        String imagePath = null;
        // The absolute path.
        String absolutePathStr = null;
        // The path.
        URL path = null;

        // SHUTTING_DOWN reuses the locked image. UNLOCKED, UNAVAILABLE and any unlisted value show
        // the empty image.
        switch (getCurrentState()) {
            case AdminStateJLabel.LOCKED:
                imagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/AdminStateLocked.gif";
                break;
            case AdminStateJLabel.UNLOCKED:
                imagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/EmptyImage.gif";
                break;
            case AdminStateJLabel.SHUTTING_DOWN:
                imagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/AdminStateLocked.gif";
                break;
            case StateImageJLabel.UNAVAILABLE:
                imagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/EmptyImage.gif";
                break;
            default:
                imagePath = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/EmptyImage.gif";
        }

        absolutePathStr = IMAGE_LOCATION_IN_VOB + imagePath;

        // The classpath is tried first. The file path under IMAGE_LOCATION_IN_VOB is used only
        // when the resource is not found there.
        path = getClass().getResource(imagePath);

        if (path != null) {
            imageIcon = new ImageIcon(path);
        } else {
            imageIcon = new ImageIcon(absolutePathStr);
        }

        setIcon(imageIcon);
    }

    /**
     * Sets the tooltip text according to the current administrative state.<br>
     * For the LOCKED and SHUTTING_DOWN states, the text will be set "instant". For all other states,
     * the tooltip of the parent component is used.
     * 
     */
    private void updateToolTipText() {
        int state = getCurrentState();
        // The current state must have an entry in the mapping, or toString throws. States set by
        // updateCurrentState always come from the map, but the state passed to the constructor is
        // not checked.
        String tt = getStateMapping().get(state).toString();

        switch (state) {
            case LOCKED:
                setToolTipText(tt);
                break;
            case SHUTTING_DOWN:
                setToolTipText(tt);
                break;
            // The parent's tooltip is copied only when both voData and a parent exist. Otherwise
            // the previous tooltip stays.
            default:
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
     * state and date of the image that are shown for the user.
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.vib.VoDataListener#voDataChanged(se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData,
     *      int)
     */
    public void voDataChanged(final VoData voData, final int changedDataId) {
        // The data must implement StateViewable. changedDataId is ignored, so every change
        // re-reads the admin state.
        StateViewable stateVoData = (StateViewable)voData;
        Object newState = stateVoData.getAdminState();
        super.updateCurrentState(newState);
        // This runs after the state update because the tooltip reads the current state.
        updateToolTipText();
        repaint();
    }
}
