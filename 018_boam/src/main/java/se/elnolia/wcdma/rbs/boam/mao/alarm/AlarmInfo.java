/*
 * Immutable value object. The constructor sets every field once and the getters return them
 * unchanged. AlarmInfoList builds instances and indexes them by FRO type and specific problem
 * number.
 */
package se.elnolia.wcdma.rbs.boam.mao.alarm;

/**
 * What an alarm of a FRO type and fault code is: its specific problem (text and number), event
 * type, probable cause and perceived severity, as the alarm service takes them.
 */
public class AlarmInfo {

    /**
     * Together with specificProblemNumber, forms the lookup key that AlarmInfoList uses.
     */
    private final int froType;

    private final int specificProblemNumber;

    private final String specificProblem;

    /**
     * May be null, and AlarmInfoList passes null for this field and the two that follow.
     */
    private final String eventType;

    private final String probableCause;

    private final String perceivedSeverity;

    /**
     * Performs no checks, so null strings are stored as given.
     */
    public AlarmInfo(int froType, int specificProblemNumber, String specificProblem, String eventType,
            String probableCause, String perceivedSeverity) {
        this.froType = froType;
        this.specificProblemNumber = specificProblemNumber;
        this.specificProblem = specificProblem;
        this.eventType = eventType;
        this.probableCause = probableCause;
        this.perceivedSeverity = perceivedSeverity;
    }

    public int getFroType() {
        return froType;
    }

    public int getSpecificProblemNumber() {
        return specificProblemNumber;
    }

    public String getSpecificProblem() {
        return specificProblem;
    }

    public String getEventType() {
        return eventType;
    }

    public String getProbableCause() {
        return probableCause;
    }

    public String getPerceivedSeverity() {
        return perceivedSeverity;
    }
}
