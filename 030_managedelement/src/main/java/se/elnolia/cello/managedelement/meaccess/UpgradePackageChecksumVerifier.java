package se.elnolia.cello.managedelement.meaccess;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * setHealthCheckStatus takes no Coordinator and throws nothing, unlike the query methods.
 */
public interface UpgradePackageChecksumVerifier {

    /**
     * Checks if Upgrade Package is being executed.
     * 
     * @param systemNodeId - The loaded Product or System number.
     */
    boolean isUpgradeOngoing(String systemNodeId) throws MoAccessException;

    /**
     * Checks if Health Check is being performed.
     * 
     * @return true if Health Check is in progress.
     * @throws MoAccessException
     */
    boolean isHealthCheckOngoing() throws MoAccessException;

    /**
     * Sets whether a health check is in progress.
     * 
     * @param status - true if a health check is in progress
     */
    void setHealthCheckStatus(boolean status);

    /**
     * Throws UpgradeOngoingException as well as MoAccessException. The two are unrelated, so
     * callers must handle both.
     */
    public boolean verifyAllLoadModuleChecksums(String upgradePackageDocumentId)
            throws UpgradeOngoingException, MoAccessException;
}
