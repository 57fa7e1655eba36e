package se.elnolia.wcdma.rnc.roam.roam_pmstat;

/**
 * Invalid counter exception.
 *
 */
class InvalidCounterCRException extends CRException{
  private static final long serialVersionUID = 1L;
  /**
   * Kept separately from the message so callers can read the failing id through getCounterId.
   */
  private final int counterId;
  
  /**
    * Constructor
    *
    * @param message
    * @param counterId the id of the counter with problem
   */
  InvalidCounterCRException(String message, int counterId) {
    super(message);
    this.counterId = counterId;
  }

  int getCounterId() {
    return counterId;
  }
}
