package se.elnolia.wcdma.rbs.boam.mao.autoconf.smartmos.geo;

/**
 * Interface for checking GPS position during network autoconfiguration.
 */
public interface GeoLocationCheckHandler {

    /**
     * Start the geo position check.
     */
    void start();

    /**
     * Interrupt geo position check.
     */
    void interruptThread();

    /**
     * @return True if geo position is checked
     */
    boolean resultReady();

    /**
     * @return startReason
     */
    int getStartReason();

    /**
     * Set alarmhandler so that it can be accessed from other classes
     * @param alarmHandler
     */
    void setAlarmHandler(AlarmHandler alarmHandler);
}
