/*
 * Typesafe enumeration of three periods held as seconds. The constructor is private, so these
 * three constants are the only instances and can be compared with ==.
 */
package se.elnolia.cello.pms.generic;

/**
 * The period over which a monitoring's counters are collected: 5 or 15 minutes, or an hour.
 */
public final class GranularityPeriod {

    public static final GranularityPeriod MINUTES_5 = new GranularityPeriod(300);

    public static final GranularityPeriod MINUTES_15 = new GranularityPeriod(900);

    public static final GranularityPeriod HOURS_1 = new GranularityPeriod(3600);

    private final int seconds;

    private GranularityPeriod(int seconds) {
        this.seconds = seconds;
    }

    public int inSeconds() {
        return seconds;
    }

    /**
     * The period of that many seconds.
     *
     * @throws GranularityPeriodNotSupportedException when no period is that long
     */
    public static GranularityPeriod convertFromSeconds(int seconds) throws GranularityPeriodNotSupportedException {
        // Example: 900 returns MINUTES_15, while 600 or 0 match none and throw.
        if (seconds == MINUTES_5.seconds) {
            return MINUTES_5;
        }
        if (seconds == MINUTES_15.seconds) {
            return MINUTES_15;
        }
        if (seconds == HOURS_1.seconds) {
            return HOURS_1;
        }
        throw new GranularityPeriodNotSupportedException();
    }

    /**
     * Gives for example "300 s" for MINUTES_5.
     */
    public String toString() {
        return seconds + " s";
    }
}
