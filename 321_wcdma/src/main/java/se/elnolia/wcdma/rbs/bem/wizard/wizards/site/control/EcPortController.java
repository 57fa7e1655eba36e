/*
 * init gets the view, the site model's Rbs and the page numbers for the header. Each time the page
 * becomes visible, afterVisible asks the Rbs for its EC port provider. It builds one table row per
 * port holding the port's hub position parameter, and it records those parameter names. next stops
 * editing, then has the Rbs check the cabinet basic CI against exactly those names, so a rejected
 * value keeps the user on the page.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.view.EcPortView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;

/**
 * Controls the EC port page of the site wizard: the EC bus hub position of each EC port of the
 * cabinet's units, which the cabinet basic CI checks before the wizard goes on.
 */
public class EcPortController extends BemWizardGuiController {

    private EcPortView myView = null;

    private Rbs rbs = null;

    /** Names of the hub position parameters shown; next() checks them. */
    private final List customerParameterNames = new ArrayList();

    protected void init() {
        myView = (EcPortView) getView();
        // wizardHelp is an inherited field, and it must be set here before the page numbers below
        // are read.
        wizardHelp = WizardHelp.getTheInstance();
        rbs = SiteCIModel.getInstance().getRbs();
        String pageNumber = String.valueOf(wizardHelp.getPageNumber(getClass().getName()));
        String totalNumber = String.valueOf(wizardHelp.getTotalPageNumbers());
        // For example, page 3 of 8 gives "Site Equipment Configuration page 3(8)".
        myView.setHeaderText(MessageFormat.format("Site Equipment Configuration page {0}({1})",
                new Object[] {pageNumber, totalNumber}));
    }

    protected void afterVisible() {
        try {
            EcPortCustomerParameterProvider provider = rbs.getProvider(EcPortCustomerParameterProvider.class);
            // With no provider there are no EC ports, and an empty table is shown instead of an
            // error.
            EcPortInfo[] ports = provider == null ? new EcPortInfo[0] : provider.getEcPortCustomerParameters();
            Object[][] tableData = new Object[ports.length][1];
            String[] rowNames = new String[ports.length];
            // Cleared before refilling, so a page shown again does not check names from its
            // earlier showing twice.
            customerParameterNames.clear();
            for (int i = 0; i < ports.length; i++) {
                // For example, unit type "X", unit number 1 and port 2 give the row name "X 1 port
                // 2".
                rowNames[i] = ports[i].getUnitTypeValue() + " " + ports[i].getUnitNumberValue() + " port "
                        + ports[i].getPortNumberValue();
                tableData[i][0] = ports[i].getHubPositionParameter();
                customerParameterNames.add(ports[i].getHubPositionParameter().getName());
            }
            // There are two column names for one data column, one for the row names and one for
            // the hub position.
            myView.setEcPortTableParameters(tableData, rowNames, new String[] {" ", "Hub position"});
        } catch (Exception e) {
            displayError(new WizardException("EcPortController", "afterVisible()", null,
                    "Setting up window for input", e));
        }
    }

    /**
     * @return false (with the error shown) when a hub position is not accepted
     */
    protected boolean next() {
        // Called first, so that a cell being edited is stopped before the check runs.
        myView.editingStopped();
        try {
            rbs.checkConsistency("CabinetBasicCI", customerParameterNames);
        } catch (Exception e) {
            // Shows the error on this view and returns false, so the wizard stays on the page.
            displayNextError(myView, e);
            return false;
        }
        return true;
    }
}
