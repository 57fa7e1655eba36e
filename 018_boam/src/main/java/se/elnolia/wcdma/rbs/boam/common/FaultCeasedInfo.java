/*
 * Adds the problem number to the common FRO signal data, and the handler can both read it and
 * overwrite it.
 */
package se.elnolia.wcdma.rbs.boam.common;

/**
 * A fault ceased indication from a FRO. The specific problem can be set, so that a handler can map
 * a FRO problem onto the one its alarm was raised with.
 */
public interface FaultCeasedInfo extends FroSignalInfo {

    public int getSpecificProblem();

    public void setSpecificProblem(int specificProblem);
}
