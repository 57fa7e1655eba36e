package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

/**
 * Lock a logical device board.
 */
public class LogicalDeviceBoardLock extends Lock {

    /**
     * Shown in the confirmation text in place of the operable's own name. The MO comes from the
     * given ldn.
     */
    final String objectName;

    /**
     * Constructor with supplied viewable object name.
     * 
     * @param operable
     * @param ldn
     * @param objectName
     */
    public LogicalDeviceBoardLock(Operable operable, String ldn, String objectName) {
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
