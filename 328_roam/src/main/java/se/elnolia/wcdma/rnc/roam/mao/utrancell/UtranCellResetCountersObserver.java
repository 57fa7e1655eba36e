package se.elnolia.wcdma.rnc.roam.mao.utrancell;

/**
 * Told when the counters of a UtranCell are reset.
 */
public interface UtranCellResetCountersObserver {

    /**
     * @param froId FRO id of the UtranCell whose counters were reset.
     */
    void resetCountersNotify(int froId);
}
