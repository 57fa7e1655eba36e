/*
 * Checked exception raised while setting up the note window, carrying either a message or a cause.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.repairdeliverynote;

public class RepairDeliveryException extends Exception {

  public RepairDeliveryException(String text) {
    super(text);
  }

  public RepairDeliveryException(Throwable t) {
    super(t);
  }
}
