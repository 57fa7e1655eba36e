package se.elnolia.cello.managedelement;

/**
 * An exception to be thrown when a time of the day is invalid.
 */
public class InvalidTimeFormatException extends Exception {
  /**
   * The message quotes the input, e.g. "'25:00' is not a valid time".
   */
  public InvalidTimeFormatException(String time) {
    super("'" + time + "' is not a valid time");
  }
}
