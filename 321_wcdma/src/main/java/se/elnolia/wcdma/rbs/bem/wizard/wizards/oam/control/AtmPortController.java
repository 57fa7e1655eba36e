/*
 * Fills the ATM port page when it is shown by probing the Rbs for ports ATM1_, ATM2_ and so on,
 * stopping at the first port whose slot parameter is not supported. It remembers the name of every
 * parameter it places in the table. next first ends any open cell edit so the typed value reaches
 * its parameter. It then runs the AtmAndPtCI consistency check over exactly those remembered names
 * and keeps the user on the page if the check fails. The header's page number and total come from
 * the O&M WizardHelp in init.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.AtmPortView;

/**
 * Controls the ATM port page of the O&M access wizard: the ATM ports of the node (ATM1_, ATM2_,
 * ...: ET board slot, physical line, termination type, time slots in fraction), which the ATM and
 * PT CI checks before the wizard goes on.
 */
public class AtmPortController extends BemWizardGuiController {

    private static final String NCONF_OAM_PAGE_HEADER = "O&M Access Configuration page {0}({1})";

    private static final String[] COLUMNS = {ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT,
            ServiceCommon.PSEUDO_ATMPORT_ETB_LINE, ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE,
            ServiceCommon.PSEUDO_ATMPORT_SLOTS_IN_FRACTION};

    private AtmPortView myView = null;

    private Rbs rbs = null;

    private final List customerParameterNames = new ArrayList();

    protected void init() {
        myView = (AtmPortView) getView();
        wizardHelp = WizardHelp.getTheInstance();
        rbs = OamCIModel.getInstance().getRbs();
        myView.setHeaderText(MessageFormat.format(NCONF_OAM_PAGE_HEADER, new Object[] {
                String.valueOf(wizardHelp.getPageNumber(getClass().getName())),
                String.valueOf(wizardHelp.getTotalPageNumbers())}));
    }

    protected void afterVisible() {
        try {
            List rows = new ArrayList();
            List rowNames = new ArrayList();
            // Cleared so that names from an earlier showing of the page are not listed twice.
            customerParameterNames.clear();
            // Open-ended loop: the first port whose slot parameter is unsupported ends the scan,
            // so ports after that number are not reached.
            for (int port = 1;; port++) {
                String prefix = MessageFormat.format("ATM{0}_", new Object[] {new Integer(port)});
                if (!rbs.isParameterSupported(prefix + COLUMNS[0])) {
                    break;
                }
                // A port whose slot parameter has access level 1 is skipped, but the scan goes on.
                // For example, with ATM1_ at level 1 and ATM2_ not, the table has one row, named
                // ATM port 2.
                if (rbs.getCustomerParameterObject(prefix + COLUMNS[0]).getAccessLevel() == 1) {
                    continue;
                }
                Object[] row = new Object[COLUMNS.length];
                for (int c = 0; c < COLUMNS.length; c++) {
                    row[c] = rbs.getCustomerParameterObject(prefix + COLUMNS[c]);
                    customerParameterNames.add(prefix + COLUMNS[c]);
                }
                rows.add(row);
                rowNames.add("ATM port " + port);
            }
            // Rows and row names are added together, so index i in both lists is the same port.
            myView.setAtmPortTableParameters((Object[][]) rows.toArray(new Object[rows.size()][]),
                    (String[]) rowNames.toArray(new String[rowNames.size()]), new String[] {" ", "ET board slot",
                            "Physical line", "Termination type", "Time slots in fraction"});
        } catch (Exception e) {
            displayError(new WizardException("AtmPortController", "afterVisible()", null,
                    "Setting up window for input", e));
        }
    }

    protected boolean next() {
        myView.editingStopped();
        try {
            rbs.checkConsistency("AtmAndPtCI", customerParameterNames);
        } catch (Exception e) {
            displayNextError(myView, e);
            return false;
        }
        return true;
    }
}
