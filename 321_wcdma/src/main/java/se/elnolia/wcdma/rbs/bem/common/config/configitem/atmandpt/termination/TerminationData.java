/*
 * An immutable holder that is filled once through the constructor and read through getters.
 * Nothing is validated or derived.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.termination;

/**
 * The data of one termination of an exchange terminal board: its slot, termination type, standard,
 * the lines it uses, the time slots of a fractional termination and the required number of links
 * of an IMA group. A value not known is null.
 */
public class TerminationData {

    private final String slotNumber;

    private final String terminationType;

    private final String standard;

    /**
     * The array is stored and returned without copying, so a later change to it by the caller or a
     * reader is visible to everyone holding it.
     */
    private final String[] lineNumbers;

    private final String[] timeSlotsInFraction;

    /**
     * Kept as a string; converting it to a number is left to the code that reads it.
     */
    private final String requiredNumberOfLinks;

    public TerminationData(String slotNumber, String terminationType, String standard, String[] lineNumbers,
            String[] timeSlotsInFraction, String requiredNumberOfLinks) {
        this.slotNumber = slotNumber;
        this.terminationType = terminationType;
        this.standard = standard;
        this.lineNumbers = lineNumbers;
        this.timeSlotsInFraction = timeSlotsInFraction;
        this.requiredNumberOfLinks = requiredNumberOfLinks;
    }

    public String getSlotNumber() {
        return slotNumber;
    }

    public String getTerminationType() {
        return terminationType;
    }

    public String getStandard() {
        return standard;
    }

    public String[] getLineNumbers() {
        return lineNumbers;
    }

    public String[] getTimeSlotsInFraction() {
        return timeSlotsInFraction;
    }

    public String getRequiredNumberOfLinks() {
        return requiredNumberOfLinks;
    }
}
