/*
 * Starts a repair delivery note session: constructing it builds the controller, which opens the
 * note window at once. The other two methods forward to that controller.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.repairdeliverynote;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.RepairDeliveryNote;

/**
 * The Application for the Repair Delivery Note.
 *
 */

public class RepairDeliveryApplication {
  
  private RepairDeliveryController controller;
  
  public RepairDeliveryApplication(Operable operable, RepairDeliveryNote action) {
    controller = new RepairDeliveryController(operable, action);
  }
  
  public void setAlwaysOnTop(boolean isAlwaysOnTop) {
    controller.setAlwaysOnTop(isAlwaysOnTop);
  }

  public boolean isRunning() {
    return controller.isRunning();
  }
}
