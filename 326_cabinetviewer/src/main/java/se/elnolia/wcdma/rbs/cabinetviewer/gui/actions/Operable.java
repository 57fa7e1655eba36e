package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;

/**
 * An object on which cabinet viewer actions can be performed.
 */
public interface Operable {
    /**
     * @return the cv session used for communication to the node.
     */
    CvSession getCvSession();

    /**
     * @return the value of the supplied property.
     */
    Object getMoPropertyValue(String propertyName);

    /**
     * @return the target MO LDN for "read repair data" action.
     */
    String getTargetMoLdnForRepairDeliveryNote();

    /**
     * @return the action name for "read repair data" action.
     */
    String getActionNameForReadRepairDeliveryNote();

    /**
     * @return the action name for "write repair data" action.
     */
    String getActionNameForWriteRepairDeliveryNote();

    /**
     * @return the target MO LDN for "Restart" action.
     */
    String getTargetMoLdnForRestart();

    /**
     * @return the target MO LDN for "Restart Check" action.
     */
    String getTargetMoLdnForRestartCheck();

    /**
     * @return the target MO LDN for "LockUnlock" action.
     */
    String getTargetMoLdnForLockUnlock();

    /**
     * @return the target MO LDN for "Test" action.
     */
    String getTargetMoLdnForTest();

    /**
     * @return the target MO LDN for "SaveLog" action.
     */
    String getTargetMoLdnForSaveLogs();

    /**
     * @return the target MO LDN for "TechnicianPresent" action.
     */
    String getTargetMoLdnForTechnicianPresent();

    /**
     * @return the target MO LDN for "AlarmSuppression" action.
     */
    String getTargetMoLdnForAlarmSuppression();

    /**
     * @return the view name of this object, that is the name shown in the component tree.
     */
    String getViewableObjectName();

    /**
     * @return the target MO LDN for the collect traces action.
     */
    String getTargetMoLdnForCollectTraces();

    /**
     * @return the details.
     */
    String getDetails();

    /**
     * Refreshes the resource.
     */
    void refresh();

    /**
     * Forces the refresh, regardless of the value of the locallySetAndRefresh attribute for this resource.
     */
    void forcedRefresh();

    /**
     * @return the timestamp of the latest refresh.
     */
    String getLatestRefreshTime();

    /**
     * @return <code>true</code> if read and write repair data delivery notes are supported by this object.
     */
    boolean supportsRepairDeliveryNote();

    /**
     * @return <code>true</code> if trace and error log can be saved for this viewable object.
     */
    boolean supportsSavingTraceAndErrorLog();

    /**
     * @return <code>true</code> if restart log can be saved for this viewable object.
     */
    boolean supportsSavingRestartLog();

    /**
     * @return <code>true</code> if post mortem log can be saved for this viewable object.
     */
    boolean supportsSavingPostMortemLog();

    /**
     * Initiates the downloading procedure of the post mortem log with given name.
     * 
     * @param logFileName
     *            the name of the log to save.
     * @param listener
     *            a log listener which collects all data.
     */
    void obtainPostMortemLog(String logFileName, LogListener listener);

    /**
     * Obtain the Trace and Error log and the Restart log from the node.
     * 
     * @param isTraceAndErrorLog
     * @param isRestartLog
     * @param listener
     * 
     * @throws Exception
     *             in case the log is not available.
     */
    void obtainBoardLogs(boolean isTraceAndErrorLog, boolean isRestartLog, LogListener listener) throws Exception;

    /**
     * Get the name of the restart log if available.
     * 
     * @return the name of the restart log on the node or null if not available.
     */
    String getRestartLog();

    /**
     * Get the name of the trace and error log if available.
     * 
     * @return the name of the trace and error log on the Node or null if not available.
     */
    String getTraceAndErrorLog();
}
