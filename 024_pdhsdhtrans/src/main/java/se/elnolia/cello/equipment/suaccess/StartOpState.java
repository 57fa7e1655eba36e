/*
 * Immutable pair of the two state codes that ProgramMoSU_Access.getStartOpState returns in one
 * call; both are set only by the constructor and kept as raw ints without checks.
 */
package se.elnolia.cello.equipment.suaccess;

/**
 * A program's start state and operational state, read together for the software upgrade.
 */
public class StartOpState {

    private final int startState;
    private final int operationalState;

    public StartOpState(int startState, int operationalState) {
        this.startState = startState;
        this.operationalState = operationalState;
    }

    public int getStartState() {
        return startState;
    }

    public int getOperationalState() {
        return operationalState;
    }
}
