package se.elnolia.cello.managedelement.meaccess;

/**
 * Upgrade execution and CV creation are reported by separate, independent checks.
 */
public interface SystemUpgradeAgent {

    /**
     * Checks if system upgrade is executing.
     * 
     * @return true if upgrade is executing.
     */
    boolean isUpgradeExecuting();

    /**
     * Checks if CV is executing
     * 
     * @return true if new CV is being created.
     */
    boolean isCvExecuting();

}
