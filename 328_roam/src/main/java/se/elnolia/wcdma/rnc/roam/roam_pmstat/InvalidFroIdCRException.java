package se.elnolia.wcdma.rnc.roam.roam_pmstat;

/**
 * Fro id exception.
 *
 */
class InvalidFroIdCRException extends CRException{
  private static final long serialVersionUID = 1L;
  
  /**
   * Constructor
   *
   * @param message  
   * @param froId
   */
  InvalidFroIdCRException(String message, int froId) {
    // The id is appended to the message, as in "text: FroId=7".
    super(new StringBuffer().append(message).append(": FroId=").append(froId).toString());
  }
}
