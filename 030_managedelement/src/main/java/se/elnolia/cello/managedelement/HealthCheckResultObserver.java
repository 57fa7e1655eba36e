/*
 * Callback that receives merged health check results from a coordinator.
 */
package se.elnolia.cello.managedelement;

public interface HealthCheckResultObserver
{
    void healthCheckResultUpdated(HealthCheckResult result);
}
