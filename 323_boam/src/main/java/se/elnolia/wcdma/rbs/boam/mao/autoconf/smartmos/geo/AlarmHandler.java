package se.elnolia.wcdma.rbs.boam.mao.autoconf.smartmos.geo;

import se.elnolia.cello.faultmanagement.AdditionalInfo;

/**
 * Interface for managing fault messages.
 */
public interface AlarmHandler {

    /**
     * Raise alarm when position mismatch.
     *
     * @param additionalInfo
     *            extra fields for detailed information
     */
    void raiseAlarmPositionMismatch(AdditionalInfo[] additionalInfo);

    /**
     * Raise alarm when position is unavailable.
     *
     * @param additionalInfo
     *            extra fields for detailed information
     */
    void raiseAlarmPositionUnavailable(AdditionalInfo[] additionalInfo);
    
    /**
     * Cease alarm when position is available.
     */
    void ceaseAlarmPositionUnavailable();

    /**
     * Cease alarm when position mismatch is resolved.
     */
    void ceaseAlarmPositionMismatch();

    /**
     * @return Status of the unavailable alarm
     */
    boolean isUnavailableAlarmRaised();

    /**
     * @return Status of the mismatch alarm
     */
    boolean isMismatchAlarmRaised();
}
