/*
 * Raises, updates and clears two alarms, position mismatch and position unavailable, against the
 * RbsConfiguration managed object. Each alarm's wrapper field is also its raised flag: non-null
 * means raised. Raising an alarm that is already raised only replaces its additional info, and
 * ceasing clears the alarm and resets the field to null. Alarms are created through
 * AlarmFactoryWrapper, which returns a test instance if one was set and otherwise wraps
 * AlarmFactory.getInstance(). Created alarms are wrapped in UpdatableAlarmWrapper, so both the
 * factory and the alarms can be replaced in tests.
 */
package se.elnolia.wcdma.rbs.boam.mao.autoconf.smartmos.geo;

import se.elnolia.cello.faultmanagement.AdditionalInfo;
import se.elnolia.cello.faultmanagement.AlarmDuplicatedException;
import se.elnolia.cello.faultmanagement.AlarmFactory;
import se.elnolia.cello.faultmanagement.UpdatableAlarm;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.wcdma.rbs.boam.common.FroObjectTypeDefs;
import se.elnolia.wcdma.rbs.boam.common.log.AiMessageLog;
import se.elnolia.wcdma.rbs.boam.mao.alarm.AlarmInfo;
import se.elnolia.wcdma.rbs.boam.mao.alarm.AlarmInfoList;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsConfigurationMo;

/**
 *  Class for managing fault messages.
 */
public class AlarmHandlerImpl implements AlarmHandler {

    private final Class THIS_CLASS = AlarmHandlerImpl.class;

    /**
     * Non-null only while the mismatch alarm is raised; isMismatchAlarmRaised reports exactly this
     * condition.
     */
    private UpdatableAlarmWrapper alarmPosMismatch = null;

    /**
     * Non-null only while the unavailable alarm is raised; isUnavailableAlarmRaised reports
     * exactly this condition.
     */
    private UpdatableAlarmWrapper alarmPosUnavailable = null;

    /**
     * Tests can replace the factory through getAlarmFactoryWrapper().setInstanceForTest(...).
     */
    private AlarmFactoryWrapper alarmFactoryWrapper = new AlarmFactoryWrapper();

    /**
     * Only its type name and full distinguished name are used, to identify the object the alarms
     * are raised on.
     */
    private final ManagedObject rbsConfigurationMo;

    public AlarmHandlerImpl(RbsConfigurationMo rbsConfigurationMo) {
        this.rbsConfigurationMo = rbsConfigurationMo;
    }

    /**
     * Raise alarm when position mismatch.
     *
     * @param additionalInfo
     *            extra fields for detailed information
     */
    public void raiseAlarmPositionMismatch(AdditionalInfo[] additionalInfo) {

        AiMessageLog.traceEnter(THIS_CLASS, "raiseAlarmPositionMismatch()");

        // Looked up by the RbsConfiguration object type and the number 1544, the same pair that
        // ceaseAlarmPositionMismatch uses.
        AlarmInfo alarmInfoPosMismatch = AlarmInfoList.getAlarmInfo(FroObjectTypeDefs.getFroObjectType("RbsConfiguration"),
                1544);

        if (isMismatchAlarmRaised()) {
            // Alarm was sent earlier and has to be re-sent with new additional information.
            AiMessageLog.trace(2, THIS_CLASS, "Updating additional information for already raised mismatch alarm");

            // Reuses the existing alarm instead of creating a second one, so the alarm service
            // sees one alarm with new details.
            alarmPosMismatch.setAdditionalInfo(additionalInfo);

        } else {

            // If raiseAlarm caught a duplicate it returns null, which leaves the alarm counted as
            // not raised, so the next call tries to create it again.
            alarmPosMismatch = raiseAlarm(alarmInfoPosMismatch, additionalInfo);

        }
    }

    /**
     * Raise alarm when position is unavailable.
     *
     * @param additionalInfo
     *            extra fields for detailed information
     */
    public void raiseAlarmPositionUnavailable(AdditionalInfo[] additionalInfo) {

        AiMessageLog.traceEnter(THIS_CLASS, "raiseAlarmPositionUnavailable()");

        // Looked up with the number 1545, the same pair that ceaseAlarmPositionUnavailable uses.
        AlarmInfo alarmInfoPosUnavailable = AlarmInfoList.getAlarmInfo(
                FroObjectTypeDefs.getFroObjectType("RbsConfiguration"),
                1545);

        if (isUnavailableAlarmRaised()) {
            // Alarm was sent earlier and has to be re-sent with new additional information.
            AiMessageLog.trace(2, THIS_CLASS, "Updating additional information for already raised unavailable alarm");

            alarmPosUnavailable.setAdditionalInfo(additionalInfo);

        } else {

            // Same null outcome as for the mismatch alarm when the alarm service reports a
            // duplicate.
            alarmPosUnavailable = raiseAlarm(alarmInfoPosUnavailable, additionalInfo);

        }

    }

    /**
     * Maps the alarm info onto the factory call. Event time and additional text are passed as
     * empty strings, event ids as null, and the alarm is not secondary. Returns null when the
     * alarm already exists in the alarm service.
     */
    private UpdatableAlarmWrapper raiseAlarm(AlarmInfo alarmInfo, AdditionalInfo[] additionalInfo) {

        String msg = "Create alarm; moType = " + rbsConfigurationMo.getType() + ", moFullDistinguishedName = "
                + rbsConfigurationMo.getFullDistinguishedName() + ", " + alarmInfoAsString(alarmInfo);

        AiMessageLog.trace(2, THIS_CLASS, msg);

        UpdatableAlarmWrapper alarmWrapper = null;

        try {
            // A factory wrapper is fetched on every raise, so a test instance set after
            // construction still takes effect.
            AlarmFactoryInstanceWrapper alarmFactory = alarmFactoryWrapper.getInstance();

            alarmWrapper = alarmFactory.createAlarm(rbsConfigurationMo.getType(), rbsConfigurationMo.getFullDistinguishedName(),
                    alarmInfo.getEventType(), "", alarmInfo.getProbableCause(), alarmInfo.getPerceivedSeverity(),
                    alarmInfo.getSpecificProblem(), "", additionalInfo, null, false);
            
        } catch (AlarmDuplicatedException e1) {
            // This trace is logged under the managed object's class rather than THIS_CLASS.
            AiMessageLog.traceError(rbsConfigurationMo.getClass(), "The alarm with specific problem: " + alarmInfo.getSpecificProblem()
                    + " to fMo: " + rbsConfigurationMo.getFullDistinguishedName() + " is already sent to alarm service", e1);
        }

        return alarmWrapper;
    }

    /**
     * Cease alarm when position is available.
     */
    public void ceaseAlarmPositionUnavailable() {

        AiMessageLog.traceEnter(THIS_CLASS, "ceaseAlarmPositionUnavailable()");

        AlarmInfo alarmInfoPosUnavailable = AlarmInfoList.getAlarmInfo(
                FroObjectTypeDefs.getFroObjectType("RbsConfiguration"),
                1545);

        // ceaseAlarm does nothing for a null field, so ceasing an alarm that is not raised has no
        // effect beyond the reset below.
        ceaseAlarm(alarmPosUnavailable, alarmInfoPosUnavailable);

        // Reset after clearing, so the next raise creates a new alarm instead of updating the
        // cleared one.
        alarmPosUnavailable = null;
    }

    private void ceaseAlarm(UpdatableAlarmWrapper alarmWrapper, AlarmInfo alarmInfo) {

        // Guards against ceasing before any raise, or after a raise that returned null.
        if (alarmWrapper != null) {
            String msg = "Cease alarm; moType = " + rbsConfigurationMo.getType() + ", moFullDistinguishedName = "
                    + rbsConfigurationMo.getFullDistinguishedName() + ", " + alarmInfoAsString(alarmInfo);

            AiMessageLog.trace(2, THIS_CLASS, msg);
            alarmWrapper.clear();
        }
    }

    /**
     * Cease alarm when position mismatch is resolved.
     */
    public void ceaseAlarmPositionMismatch() {

        AiMessageLog.traceEnter(THIS_CLASS, "ceaseAlarmPositionMismatch()");

        AlarmInfo alarmInfoPosMismatch = AlarmInfoList.getAlarmInfo(FroObjectTypeDefs.getFroObjectType("RbsConfiguration"),
                1544);

        // Same order as for the unavailable alarm: clear the alarm first, then drop the reference.
        ceaseAlarm(alarmPosMismatch, alarmInfoPosMismatch);

        alarmPosMismatch = null;
    }

    /**
     * @return Status of the unavailable alarm
     */
    public boolean isUnavailableAlarmRaised() {
        AiMessageLog.traceEnter(THIS_CLASS, "isUnavailableAlarmRaised()");

        return (alarmPosUnavailable != null);
    }

    /**
     * @return Status of the mismatch alarm
     */
    public boolean isMismatchAlarmRaised() {
        return (alarmPosMismatch != null);
    }

    /**
     * Print all relevant data in the alarm info.
     * 
     * @param alarmInfo
     *            Extracted from alarm list
     * @return the alarm info as text, or an empty string if alarmInfo is null
     */
    private String alarmInfoAsString(AlarmInfo alarmInfo) {

        String str = "";
        // Allows for getAlarmInfo returning null, so building trace text cannot fail on a missing
        // entry.
        if (alarmInfo != null) {
            str = "froType = " + alarmInfo.getFroType() + ", specificProblem = " + alarmInfo.getSpecificProblem()
                    + ", specificProblemNumber = " + alarmInfo.getSpecificProblemNumber() + ", eventType = "
                    + alarmInfo.getEventType() + ", probableCause = " + alarmInfo.getProbableCause() + ", perceivedSeverity = "
                    + alarmInfo.getPerceivedSeverity();
        }

        return str;
    }

    //
    // Getters and Setters
    //

    public AlarmFactoryWrapper getAlarmFactoryWrapper() {
        return alarmFactoryWrapper;
    }

    /**
     * Sets the raised state directly, for example with a mock wrapper, without going through the
     * factory.
     */
    public void setAlarmPosUnavailable(UpdatableAlarmWrapper alarmPosUnavailable) {
        this.alarmPosUnavailable = alarmPosUnavailable;
    }

    /**
     * Same direct setter for the mismatch alarm; a non-null value makes the next raise only update
     * additional info.
     */
    public void setAlarmPosMismatch(UpdatableAlarmWrapper alarmPosMismatch) {
        this.alarmPosMismatch = alarmPosMismatch;
    }

    public static interface AlarmFactoryInstanceWrapper {
        public UpdatableAlarmWrapper createAlarm(String moTypeName, String fullDistinguishedName, String eventType, String eventTime,
                String probableCause, String perceivedSeverity, String specificProblem, String additionalText,
                AdditionalInfo[] additionalInfo, int[] eventIds, boolean isSecondaryAlarm)
                throws AlarmDuplicatedException;
    }

    public static class AlarmFactoryInstanceWrapperImpl implements AlarmFactoryInstanceWrapper {

        private AlarmFactory instance = null;

        public AlarmFactoryInstanceWrapperImpl(AlarmFactory instance) {
            this.instance = instance;
        }

        public UpdatableAlarmWrapper createAlarm(String moTypeName, String fullDistinguishedName, String eventType, String eventTime,
                String probableCause, String perceivedSeverity, String specificProblem, String additionalText,
                AdditionalInfo[] additionalInfo, int[] eventIds, boolean isSecondaryAlarm)
                throws AlarmDuplicatedException {
            // Wraps the platform alarm so callers see only clear and setAdditionalInfo, which
            // tests can imitate.
            return new UpdatableAlarmWrapperImpl(instance.createAlarm(moTypeName, fullDistinguishedName, eventType, eventTime,
                    probableCause, perceivedSeverity, specificProblem, additionalText, additionalInfo, eventIds,
                    isSecondaryAlarm));
        }
    }

    public static class AlarmFactoryWrapper {

        /**
         * When set, this instance replaces the platform factory for every later raise.
         */
        private AlarmFactoryInstanceWrapper instanceForTest = null;

        public AlarmFactoryInstanceWrapper getInstance() {
            if (instanceForTest != null) {
                return instanceForTest;
            }

            // Otherwise wraps the platform singleton in a new adapter on every call.
            return new AlarmFactoryInstanceWrapperImpl(AlarmFactory.getInstance());
        }

        public void setInstanceForTest(AlarmFactoryInstanceWrapper instance) {
            this.instanceForTest = instance;
        }
    }

    public static interface UpdatableAlarmWrapper {
        public void clear();

        public void setAdditionalInfo(AdditionalInfo[] additionalInfo);
    }

    /**
     * Passes both operations straight to the UpdatableAlarm returned by the platform factory.
     */
    public static class UpdatableAlarmWrapperImpl implements UpdatableAlarmWrapper {
        private UpdatableAlarm instance;

        public UpdatableAlarmWrapperImpl(UpdatableAlarm instance) {
            this.instance = instance;
        }

        public void clear() {
            instance.clear();
        }

        public void setAdditionalInfo(AdditionalInfo[] additionalInfo) {
            instance.setAdditionalInfo(additionalInfo);
        }
    }
}
