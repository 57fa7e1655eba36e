package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

/**
 * Unlock a logical device board.
 */
public class LogicalDeviceBoardUnlock extends Unlock {

    /**
     * Replaces the operable's own name wherever getViewableObjectName is used, including the
     * confirmation text.
     */
    final String objectName;

    /**
     * Constructor with supplied viewable object name.
     * 
     * @param operable
     * @param ldn
     * @param objectName
     */
    public LogicalDeviceBoardUnlock(Operable operable, String ldn, String objectName) {
        super(operable, ldn);
        this.objectName = objectName;
    }

    /**
     * Get supplied viewable objectName.
     */
    protected String getViewableObjectName() {
        return objectName;
    }
}
