/*
 * A checked exception carrying only a message, thrown by getCurrentlySupportedVersions.
 */
package se.elnolia.cello.managedelement.suaccess;

public class SU_ConditionalException extends Exception {

  private static final long serialVersionUID = 1L;

  public SU_ConditionalException(String aString) {
    super(aString);
  }

}
