package se.elnolia.cello.managedelement.suaccess;

import se.elnolia.cello.moframework.FroRequestFailedException;

/**
 * The exception to be thrown in case of SU failures.
 */
public class FroRequestFailedInformationException extends FroRequestFailedException {
  /** Default serial version id */
  private static final long serialVersionUID = 1L;

  /**
   * The int status of the FRO Request
   */
  public int result = -1;

  /**
   * Creation constructor.
   * 
   * @param numerator
   *          defines the numerator of this exception type
   * @param denominator
   *          defines the denominator of this exception type
   * @param msg
   *          defines the error message
   * @param result
   *          defines the result status
   */
  public FroRequestFailedInformationException(final String numerator, final String denominator,
      final String msg, final int result) {
    super(numerator, denominator, msg, result);
    // The status goes to the superclass and is also kept in this public field, so callers can read
    // it directly.
    this.result = result;
  }

}
