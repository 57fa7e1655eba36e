package se.elnolia.cello.managedelement;

/**
 * The class for result codes returned when start performing the health check.
 */
public class HealthCheckActionResult {
  /**
   * Health Check has been started.
   */
  public final static int STARTED = 0;

  /**
   * Health Check is already ongoing.
   */
  public final static int HEALTH_CHECK_ONGOING = 1;

  /**
   * Health check cannot be run - upgrade ongoing.
   */
  public final static int UPGRADE_ONGOING = 2;

}
