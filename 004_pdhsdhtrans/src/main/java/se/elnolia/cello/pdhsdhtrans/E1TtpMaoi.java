package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.ExternallyReservable;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Managed Aspect Object interface for E1Ttp.
 */
public interface E1TtpMaoi extends ExternallyReservable {
    /**
     * @return the FRO id
     */
    int getFroId(Coordinator coordinator) throws MoAccessException;
}
