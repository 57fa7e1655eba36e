/*
 * Package-private exception for counter repository errors; it only passes its message to
 * PmException, and subclasses in this package add detail.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmException;

/**
 * General exception.
 *
 */
class CRException extends PmException{
  private static final long serialVersionUID = 1L;
  
  /**
   * Constructor
   *
   * @param message
   */
  CRException(String message) {
    super(message);
  }
}
