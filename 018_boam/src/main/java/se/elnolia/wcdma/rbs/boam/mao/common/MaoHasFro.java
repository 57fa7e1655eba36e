package se.elnolia.wcdma.rbs.boam.mao.common;

import se.elnolia.cello.transaction.Coordinator;

/**
 * An MO that has a FRO on a board: the proxies address the FRO by its id.
 */
public interface MaoHasFro {

    /**
     * @return the id of the MO's FRO
     */
    public int getFroId(Coordinator c);
}
