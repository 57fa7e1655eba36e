/*
 * Extends the common FRO signal data with the alarm's content: a problem number, a text and the
 * faulty FRO ids.
 */
package se.elnolia.wcdma.rbs.boam.common;

/**
 * A fault indication from a FRO: the specific problem, the text that goes with the alarm and the
 * FROs of the faulty resources.
 */
public interface FaultIndSignalInfo extends FroSignalInfo {

    public int getSpecificProblem();

    /**
     * @return the additional text of the alarm, "" when the indication carries none
     */
    public String getAdditionalText();

    /**
     * @return the number of valid entries in getFaultyResourceFroId()
     */
    public int getNrOfFaultyResources();

    /**
     * Only the first getNrOfFaultyResources() entries carry FRO ids, so read by that count and not
     * by the array length.
     */
    public long[] getFaultyResourceFroId();
}
