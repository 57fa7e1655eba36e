/*
 * Shows five cabinet product-data customer parameters of the RBS, which it gets from the parent
 * migration controller, and checks them when OK is pressed. init takes the view, the parent and
 * the RBS, then passes the five parameter objects to the view. beforeVisible refreshes the view
 * and attaches the OK and Cancel listeners. On OK the parameters are read from the RBS again and
 * checked in a fixed order. The first failing check's message is shown; if none fails, the parent
 * starts its migration performer thread and the dialog closes.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.view.MigrateCabinetProductDataView;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.OamGuiComponentErrorManager;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractDialogController;

public class MigrateCabinetProductDataController extends AbstractDialogController implements OamGuiComponentErrorManager {

  // invariant for view
  private MigrateCabinetProductDataView myView = null;

  ArrayList dynamicCustomerParameters = null;

  /**
   * Holds the names of the parameters fetched by updateCustomerParameters, in lookup order. It is
   * cleared on each call and a name is added only after its lookup succeeds, so after a failure it
   * lists only the parameters fetched before it.
   */
  private final List customerParameterNames = new ArrayList();

  private MigrateRbsController theParent;

  private Rbs rbs;

  /**
   * This is an overriding method called at the creation of the view. It sets up the view, the parent controller and the RBS.
   */
  protected void init() {
    // Both casts throw ClassCastException if the view or parent is of another type. rbs must be
    // assigned before updateCustomerParameters, which dereferences it.
    myView = (MigrateCabinetProductDataView) getView();
    theParent = (MigrateRbsController) getParentController();
    rbs = theParent.getRbs();
    updateCustomerParameters();
  }

  private void updateCustomerParameters() {
    customerParameterNames.clear();
    try {
      // Any exception from a lookup or cast skips the rest, including the view update, and goes to
      // the catch below.
      StringParameter productionDateParam = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE);
      customerParameterNames.add(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE);
      StringParameter productNameParam = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME);
      customerParameterNames.add(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME);
      StringParameter productNumberParam = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER);
      customerParameterNames.add(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER);
      StringParameter productRevisionParam = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION);
      customerParameterNames.add(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION);
      StringParameter serialNumberParam = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER);
      customerParameterNames.add(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER);
      myView.setCabinetProductData(productionDateParam, productNameParam, productNumberParam, productRevisionParam, serialNumberParam);
    } catch (Exception e) {
      // Setting up the view with the customer parameters failed
      WizardException wizardException = new WizardException(this.getClass().getName(), "updateCustomerParameters()", null, "Setting up window for input", e);
      // The error is both printed to the console and shown in a popup; the dialog still opens with
      // whatever the view held before.
      System.out.println(wizardException.getMessage());
      getEasyPopUp().displayError(wizardException);
    }
  }

  /**
   * Customize the GUI before it is visible. 1. Update the GUI 2. Register event listeners.
   */
  protected void beforeVisible() {

    // Initialize the GUI
    myView.updateGui();

    // A new listener pair is added each time beforeVisible runs.
    myView.getOkButton().addActionListener(new OkButtonActionListener());
    myView.getCancelButton().addActionListener(new CancelButtonActionListener());

  }

  /**
   * Returns null when all five parameters pass, otherwise the message for the first failure; later
   * parameters are then not checked. A parameter fails if isValidValue is false, or if its access
   * level is anything other than 1 and its value is the empty string; at access level 1 an empty
   * string passes. Example: a valid production date of "" at access level 2 returns the
   * production-date empty-string message. Lookup failures propagate as BemException.
   */
  private String checkOfCabinetProductData() throws BemException {
    StringParameter productionDateParam;
    StringParameter productNameParam;
    StringParameter productNumberParam;
    StringParameter productRevisionParam;
    StringParameter serialNumberParam;

    productionDateParam = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE);
    if (!productionDateParam.isValidValue()) {
      return "Production date parameter must have a value.";
    } else {
      if (productionDateParam.getAccessLevel() != 1) {
        if (productionDateParam.getValue().equals("")) {
          return "Production date parameter is not allowed to be empty string.";
        }
      }
    }

    productNameParam = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME);
    if (!productNameParam.isValidValue()) {
      return "Product name parameter must have a value.";
    } else {
      if (productNameParam.getAccessLevel() != 1) {
        if (productNameParam.getValue().equals("")) {
          return "Product name parameter is not allowed to be empty string.";
        }
      }
    }
    productNumberParam = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER);
    if (!productNumberParam.isValidValue()) {
      return "Product number parameter must have a value.";
    } else {
      if (productNumberParam.getAccessLevel() != 1) {
        if (productNumberParam.getValue().equals("")) {
          return "Product number parameter is not allowed to be empty string.";
        }
      }
    }

    productRevisionParam = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION);
    if (!productRevisionParam.isValidValue()) {
      return "Product revision parameter must have a value.";
    } else {
      if (productRevisionParam.getAccessLevel() != 1) {
        if (productRevisionParam.getValue().equals("")) {
          return "Product revision parameter is not allowed to be empty string.";
        }
      }
    }
    serialNumberParam = (StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER);
    if (!serialNumberParam.isValidValue()) {
      return "Serial number parameter must have a value.";
    } else {
      if (serialNumberParam.getAccessLevel() != 1) {
        if (serialNumberParam.getValue().equals("")) {
          return "Serial number parameter is not allowed to be empty string.";
        }
      }
    }
    return null;
  }

  // Show error message
  protected void showError(String message) {
    // With a null parent the dialog is not tied to any window of this application.
    JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Shows an error when a component could not be set.
   */
  public void handleSetError(Exception e) {
    // Reports through the same modal error dialog as the validation failures.
    showError("Problem to set component. Reason=" + e.toString());
  }

  class CancelButtonActionListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Closes without validating anything and without starting the migration thread.
      stopDialog();
    }
  }

  class OkButtonActionListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      try {
        // A BemException from a parameter lookup is shown in a popup and leaves the dialog open.
        String errorMessage = checkOfCabinetProductData();
        if (errorMessage == null) {
          // The thread is started before the dialog is closed; on a validation error neither
          // happens and the user can correct the values.
          theParent.createConfigureMigrationPerformerThread();
          stopDialog();
        } else {
          // Display error message
          showError(errorMessage);
        }
      } catch (BemException ex) {
        getEasyPopUp().displayError(ex);
      }
    }
  }
}
