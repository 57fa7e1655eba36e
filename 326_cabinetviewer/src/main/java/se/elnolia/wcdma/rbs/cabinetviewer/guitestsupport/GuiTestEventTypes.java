/*
 * Provides a lazily created singleton, a shared sequence counter, and event type names. Each type
 * name is the fully qualified class name plus a dot and a suffix. For example, RIGHT_PANEL_UPDATED
 * is "se.elnolia.wcdma.rbs.cabinetviewer.guitestsupport.GuiTestEventTypes.RightPanelUpdated".
 */
package se.elnolia.wcdma.rbs.cabinetviewer.guitestsupport;

public final class GuiTestEventTypes {

    private static long nextSeqNum = 0;

    private static final String GUITEST_TYPE_PREFIX = GuiTestEventTypes.class.getName() + ".";

    private static GuiTestEventTypes guiTestEventTypes = null;

    public static GuiTestEventTypes getInstance() {
        // The null check and the creation share the class lock, so concurrent first calls create
        // only one instance.
        synchronized (GuiTestEventTypes.class) {
            if (guiTestEventTypes == null) {
                guiTestEventTypes = new GuiTestEventTypes();
            }
        }
        return guiTestEventTypes;
    }

    private GuiTestEventTypes() {

    }

    public long claimSeqNum() {
        long seqNum;
        synchronized (GuiTestEventTypes.class) {
            // The pre-increment starts from 0, so the first claim returns 1. The same class lock
            // makes concurrent claims get distinct numbers.
            seqNum = ++nextSeqNum;
        }
        return seqNum;
    }

    public static final String RIGHT_PANEL_UPDATED = GUITEST_TYPE_PREFIX + "RightPanelUpdated";

    public static final String ALARM_LIST_UPDATED = GUITEST_TYPE_PREFIX + "AlarmListUpdated";

    public static final String LOG_ADDED = GUITEST_TYPE_PREFIX + "LogAdded";

    public static final String STATE_VIEW_SELECTED = GUITEST_TYPE_PREFIX + "StateViewSelected";

    public static final String LED_VIEW_SELECTED = GUITEST_TYPE_PREFIX + "LedViewSelected";

}
