/*
 * Runs the repair delivery note window: the constructor builds view and model, init wires the
 * listeners and loads any stored note, then the view is shown. Save asks for confirmation, writes
 * the fields through the model and closes; Cancel closes without writing. Ending goes through
 * endApplication, which hides the view and notifies the RepairDeliveryNote action, except for the
 * window-close handler, which notifies the action directly.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.repairdeliverynote;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.RepairDeliveryNote;

public class RepairDeliveryController {

  public static final String REPORT_DELIVERY_WARNING = "It will not be possible to edit or delete the note after saving.\n"
                                                       + " Are you sure you want to save?";
  public static final String TITLE = "Information";

  private Operable operable;
  private RepairDeliveryNote action;
  private RepairDeliveryView view;
  private RepairDeliveryModel model;

  /**
   * Set true only after construction succeeds, and back to false in endApplication.
   */
  private boolean isRunning = false;

  public RepairDeliveryController(Operable operable, RepairDeliveryNote action) {

    this.operable = operable;
    this.action = action;

    view = new RepairDeliveryView();  
    model = new RepairDeliveryModel(operable, action, view);

    // If loading the stored note fails, the window is never shown and isRunning stays false.
    try {
      init();
    } catch (RepairDeliveryException e) {
      endApplication();
      return;
    }

    view.setVisible(true);
    isRunning = true;

  }

  /** 
   * Returns true when running. 
   */
  protected boolean isRunning() {
    return this.isRunning;
  }

  /** 
   * Sets the window to Always on top. 
   */
  public void setAlwaysOnTop(boolean isAlwaysOnTop) {
    view.setAlwaysOnTop(isAlwaysOnTop);
  }
  
  /**
   * End the Repair Delivery Note application, close the view.
   */
  private void endApplication() {
    view.setVisible(false);
    // After this the controller holds no view or model, so a new session needs a new controller.
    view = null;
    model = null;
    isRunning = false;
    this.action.endApplication(operable);
  }

  /** 
   * Initialise the Repair Delivery Note application.
   * 
   * @throws RepairDeliveryException if the init fails
   */
  private void init() throws RepairDeliveryException {

    // init the View
    view.init();

    // add listeners
    view.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        // Closing via the window frame does not pass through endApplication, so view, model and
        // isRunning are left unchanged; only the action is told.
        action.endApplication(operable);
      } 
    });

    view.setButtonListeners(new SaveButtonListener(), new CancelButtonListener());

    // fill the view with any previously stored note
    model.setDataInGUI();
  } 
  
  private boolean showConfirmDialog() {
    int reply = JOptionPane.showConfirmDialog(view, REPORT_DELIVERY_WARNING, TITLE, 
                                              JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
    // Only an explicit Yes counts; No or closing the question dialog returns false and nothing is
    // saved.
    return (reply == JOptionPane.YES_OPTION);
  }

  private class SaveButtonListener implements ActionListener {
    public void actionPerformed(ActionEvent event) {
      if (RepairDeliveryController.this.showConfirmDialog()) {
        // A failed write shows an error and still ends the session, so the user cannot retry from
        // this window.
        try {
          saveRepairDeliveryNote();
        } catch (Exception e) {
          JOptionPane.showMessageDialog(view, "The note could not be saved.", TITLE,
                                        JOptionPane.ERROR_MESSAGE);
          endApplication();
          return;
        }
        // On success the button is disabled before closing, matching the warning that a saved note
        // cannot be edited.
        view.disableSaveButton();
        endApplication();
      }
    }
  }
  
  private void saveRepairDeliveryNote() {
    String prepBy = view.getPrepBy();
    String countryCode = view.getCountryCode();
    String desOfFault = view.getDesOfFault();
    String trNo = view.getTrNo();
    String compRef = view.getCompRef();
    String stateCode = view.getStateCode();

    // The time/date member is not collected from the view; only these six fields are passed to the
    // model.
    model.writeRepairDeliveryNote(prepBy, countryCode, desOfFault, trNo, compRef, stateCode);
    
  }
  
  private class CancelButtonListener implements ActionListener {
    public void actionPerformed(ActionEvent arg0) {
      endApplication();
    }
  }
}
