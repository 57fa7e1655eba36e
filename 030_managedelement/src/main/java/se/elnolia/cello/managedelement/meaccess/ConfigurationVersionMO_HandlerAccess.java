package se.elnolia.cello.managedelement.meaccess;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * MO_HandlerException extends MoAccessException, so a single MoAccessException catch covers every
 * method here.
 */
public interface ConfigurationVersionMO_HandlerAccess {
    UpgradePackageAccess getCurrentUpgradePackageForME(Coordinator coordinator)
            throws MO_HandlerException;

    /**
     * Creates a Plug & Play CV and sets it as startable.
     */
    public void createPlugAndPlayCV_AndSetStartable(String generationPackageId)
            throws MO_HandlerException;

    boolean getRollbackOn(Coordinator coordinator) throws MO_HandlerException;

    /**
     * The rollback counter methods throw MoAccessException directly, not the handler subclass.
     */
    void setRollbackCounterForSU(int newValue, Coordinator coordinator) throws MoAccessException;

    int getRollbackCounter(Coordinator coordinator) throws MoAccessException;

    /**
     * Checks and returns if Cello Node is running on a stand alone Configuration Version.
     * 
     * @return {@code true} if Cello Node is running in stand alone, otherwise {@code false}.
     * @throws MoAccessException
     */
    public boolean isRunningOnAStandAloneCV() throws MoAccessException;
}
