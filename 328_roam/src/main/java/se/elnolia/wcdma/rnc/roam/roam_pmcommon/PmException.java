package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

/**
 * Checked exception that carries only a message; no cause is stored.
 */
public class PmException extends Exception {

  private static final long serialVersionUID = 1L;

  /**
   * Constructor
   * 
   * @param msg
   *          The error message.
   */
  public PmException(final String msg) {
    super(msg);
  }

}
