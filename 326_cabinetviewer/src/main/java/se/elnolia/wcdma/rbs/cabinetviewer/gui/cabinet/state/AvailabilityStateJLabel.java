package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state;

import java.net.URL;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state.StateViewable;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoDataListener;

/**
 * The <code>AvailabilityStateJLabel</code> class.<br>
 * <p>
 * This class extends {@link StateImageJLabel} and is responsible for the icon with availability
 * information. It listens to MOData using {@link VoDataListener}.
 * </p>
 */
public class AvailabilityStateJLabel extends StateImageJLabel implements VoDataListener {

    /**
     * These are single bits and can be combined. For example, 66 = FAILED | DEGRADED. NO_STATUS
     * (0) means no bit is set.
     */
    public static final int NO_STATUS = 0;
    public static final int IN_TEST = 1;
    public static final int FAILED = 2;
    public static final int POWER_OFF = 4;
    public static final int OFF_LINE = 8;
    public static final int OFF_DUTY = 16;
    public static final int DEGRADED = 64;
    public static final int NOT_INSTALLED = 128;
    public static final int LOG_FULL = 256;

    /**
     * These are two-bit masks: 544 = 512 + 32 and 1056 = 1024 + 32. Each matches only when both of
     * its bits are set.
     */
    public static final int DEPENDENCY_LOCKED = 544;
    public static final int DEPENDENCY_FAILED = 1056;

    /**
     * The static block at the end fills this array. Its size must equal the number of entries: an
     * unfilled slot stays 0, which equals NO_STATUS, matches every state and hides all later
     * entries. The elements can be changed from outside, and that affects every instance.
     */
    public static final int ORDER_OF_PRIORITY[] = new int[12];

    private ImageIcon imageIcon;

    /**
     * Builds a simple <code>AvailabilityStateJLabel</code> with MOData <code>voData</code>.
     * 
     * @param voData
     *            the VoData for this availability state
     */
    public AvailabilityStateJLabel(VoData voData) {
        this(voData, StateImageJLabel.UNAVAILABLE);
    }

    /**
     * Builds a <code>AvailabilityStateJLabel</code> for MOData <code>voData</code> and initial
     * availability state <code>currentState</code>
     * 
     * @param voData
     *            the VoData for this availability state
     * @param currentState
     *            the initial availability state
     */
    public AvailabilityStateJLabel(VoData voData, int currentState) {
        super(voData, currentState);

        voData.addVoDataListener(this);
    }

    /**
     * Set all possible mappings between state bit (integer) and image path (String).
     */
    protected void setStateMapping() {
        // Unlike the admin and op labels, this maps each state bit to an image path in one
        // direction only. The base updateCurrentState cannot use it, which is why this class
        // overrides that method.
        Map stateMapping = getStateMapping();

        stateMapping.put(AvailabilityStateJLabel.NO_STATUS,
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/EmptyImage.gif");
        stateMapping.put(AvailabilityStateJLabel.IN_TEST,
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/AvailState.gif");
        stateMapping.put(AvailabilityStateJLabel.FAILED,
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/AvailState.gif");
        stateMapping.put(AvailabilityStateJLabel.POWER_OFF,
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/AvailState.gif");
        stateMapping.put(AvailabilityStateJLabel.OFF_LINE,
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/AvailState.gif");
        stateMapping.put(AvailabilityStateJLabel.OFF_DUTY,
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/AvailState.gif");
        stateMapping.put(AvailabilityStateJLabel.DEGRADED,
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/AvailState.gif");
        stateMapping.put(AvailabilityStateJLabel.NOT_INSTALLED,
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/AvailState.gif");
        stateMapping.put(AvailabilityStateJLabel.LOG_FULL,
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/AvailState.gif");
        stateMapping.put(AvailabilityStateJLabel.DEPENDENCY_LOCKED,
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/AvailStateDependencyLocked.gif");
        stateMapping.put(AvailabilityStateJLabel.DEPENDENCY_FAILED,
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/AvailStateDependencyLocked.gif");
        // 1024 on its own shows the same image as the two dependency masks.
        stateMapping.put(1024,
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/AvailStateDependencyLocked.gif");

    }

    /**
     * Checks if the current state should be updated, i.e. it must be an Integer and be
     * different from current state, and does that if so. Any exception while reading the value
     * causes the current image to be retained.
     * 
     * @param newState
     *            new state that may or may not be accepted
     * @see StateImageJLabel#updateCurrentState(Object)
     */
    protected void updateCurrentState(Object newState) {
        // Only a single Integer is accepted. Null or an array leaves the state and icon untouched.
        if (newState == null || newState instanceof Object[]) {
            return; // it should not be a set of values in case of Availability
        }
        int preState = this.getCurrentState();

        try {
            // A value that is not an Integer throws ClassCastException, which is caught below, so
            // the state is kept.
            int aState = ((Integer)newState).intValue();
            // The icon is rebuilt only when the value actually changes.
            if (preState != aState) {
                setCurrentState(aState);
                createImageIcon();
            }
        } catch (Exception nfe) {
            //In case somebody sends non recognizable values, just leave current images 
            //as is, and let the next state be set.
        }
    }

    /**
     * Sets the image icon according to the current availability state.
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.StateImageJLabel#createImageIcon()
     */
    protected void createImageIcon() {

        String fileName = getFileName(getCurrentState());

        URL path = getClass().getResource(fileName);
        if (path != null) {
            imageIcon = new ImageIcon(path);
        } else {
            String absolutePathStr = StateImageJLabel.IMAGE_LOCATION_IN_VOB + fileName;
            imageIcon = new ImageIcon(absolutePathStr);
        }
        setIcon(imageIcon);
    }

    private String getFileName(int currentState) {
        // This check must come before the loop. -1 has every bit set, so it would match
        // NOT_INSTALLED first and show AvailState.gif instead of the empty image.
        if (currentState == StateImageJLabel.UNAVAILABLE) {
            return "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/EmptyImage.gif";
        }
        /*
         * The current available state can have more than one bit set, for example Degr, and
         * if that shall be shown, we should pick the most relevant of those being set. Therefore
         * the order-of-priority array defines, in the order top to bottom, according to that order
         * if there's any such bit set, then it must be shown, and the chosen icon would then be
         * the icon for the first bit that is found to be set.
         */
        for (int i = 0; i < ORDER_OF_PRIORITY.length; i++) {
            int tmp = currentState & ORDER_OF_PRIORITY[i];
            // A mask matches only when all of its bits are set. Example: state 66 matches FAILED
            // at index 6 before DEGRADED at index 8. State 32 alone matches nothing until
            // NO_STATUS and gets the empty image.
            if (tmp == ORDER_OF_PRIORITY[i]) {
                // The lookup key is the matched mask itself, not the whole state.
                Object obj = getStateMapping().get(new Integer(tmp));
                if (obj != null) {
                    return obj.toString();
                } else {
                    return "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/EmptyImage.gif";
                }
            }
        }

        //should never get here, since the last priority entry (no status) always matches.
        return "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/state/EmptyImage.gif";
    }

    private void updateToolTipText() {
        int state = getCurrentState();

        // Only NO_STATUS defers to the parent's tooltip. Every other state, including UNAVAILABLE,
        // shows the status string from the data.
        if (state == NO_STATUS) {
            if (getVoData() != null) {
                JComponent parent = ((JComponent)getParent());
                if (parent != null) {
                    setToolTipText(parent.getToolTipText());
                }
            }
        } else {
            // This needs a non-null voData that implements StateViewable. A null status string
            // keeps the previous tooltip.
            Object availabilityStatus = ((StateViewable)getVoData()).getAvailabilityStatusString();
            if (availabilityStatus != null) {
                setToolTipText(availabilityStatus.toString());
            }
        }
    }

    /**
     * @param data
     *            The vo data that has a new value.
     * @param id
     *            The id of the value that has been changed.
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.vib.VoDataListener#voDataChanged(se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData,
     *      int)
     */
    public void voDataChanged(VoData data, int id) {
        StateViewable stateVoData = (StateViewable)data;

        // This calls this class's override, which takes the Integer directly instead of using the
        // map.
        updateCurrentState(stateVoData.getAvailabilityStatus());
        updateToolTipText();
        repaint();
    }

    static {
        /*
         * Available states must be checked in accordance to below order when they are set.
         */
        ORDER_OF_PRIORITY[0] = AvailabilityStateJLabel.NOT_INSTALLED;
        // Class initialization runs before any instance exists, so getFileName, called from the
        // base constructor, already sees the full order. NOT_INSTALLED outranks every other bit.
        ORDER_OF_PRIORITY[1] = AvailabilityStateJLabel.POWER_OFF;
        ORDER_OF_PRIORITY[2] = AvailabilityStateJLabel.IN_TEST;
        ORDER_OF_PRIORITY[3] = AvailabilityStateJLabel.DEPENDENCY_LOCKED;
        // DEPENDENCY_FAILED is checked before 1024, so a state carrying 1056 resolves through its
        // own entry.
        ORDER_OF_PRIORITY[4] = AvailabilityStateJLabel.DEPENDENCY_FAILED;
        ORDER_OF_PRIORITY[5] = 1024;
        ORDER_OF_PRIORITY[6] = AvailabilityStateJLabel.FAILED;
        ORDER_OF_PRIORITY[7] = AvailabilityStateJLabel.OFF_LINE;
        ORDER_OF_PRIORITY[8] = AvailabilityStateJLabel.DEGRADED;
        ORDER_OF_PRIORITY[9] = AvailabilityStateJLabel.OFF_DUTY;
        ORDER_OF_PRIORITY[10] = AvailabilityStateJLabel.LOG_FULL;
        // NO_STATUS must stay last: x & 0 always equals 0, so it matches every state.
        ORDER_OF_PRIORITY[11] = AvailabilityStateJLabel.NO_STATUS;
    }

}
