/*
 * Stand-in for a NEAL alarm: one active alarm of the node stand-in, read from an alarm line of
 * its MO file.
 */
package se.elnolia.cello.neal.fm;

import se.elnolia.cello.neal.cm.Mo;

/**
 * Holds one alarm's fields as passed to the constructor and returns each from its getter; toString
 * joins the severity, the MO's LDN and the specific problem with spaces.
 */
public class Alarm {

    private final Mo mo;
    private final String perceivedSeverity;
    private final AlarmTime eventTime;
    private final AlarmTime ackTime;
    private final String eventType;
    private final String probableCause;
    private final String specificProblem;
    private final String additionalText;

    public Alarm(Mo mo, String perceivedSeverity, AlarmTime eventTime, AlarmTime ackTime, String eventType,
            String probableCause, String specificProblem, String additionalText) {
        this.mo = mo;
        this.perceivedSeverity = perceivedSeverity;
        this.eventTime = eventTime;
        this.ackTime = ackTime;
        this.eventType = eventType;
        this.probableCause = probableCause;
        this.specificProblem = specificProblem;
        this.additionalText = additionalText;
    }

    public Mo getMo() {
        return mo;
    }

    public String getPerceivedSeverity() {
        return perceivedSeverity;
    }

    public AlarmTime getEventTime() {
        return eventTime;
    }

    public AlarmTime getAckTime() {
        return ackTime;
    }

    public String getEventType() {
        return eventType;
    }

    public String getProbableCause() {
        return probableCause;
    }

    public String getSpecificProblem() {
        return specificProblem;
    }

    public String getAdditionalText() {
        return additionalText;
    }

    public String toString() {
        return perceivedSeverity + " " + mo.getLdn() + " " + specificProblem;
    }
}
