/*
 * Sets up the IP synchronization page of the O&M wizard. init caches the view and the shared OAM
 * model's Rbs, then sets the page title. afterVisible looks up the IP access host parameters and
 * one NTP server parameter per sync port, hands them to the view and records them. next checks
 * every recorded parameter and blocks the page change on the first invalid one. afterVisible
 * depends on init having run first, since it uses rbs and myView.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.IpSyncConfigurationViewer;

/**
 * Controller for the IP synchronization configuration page.
 */
public class IpSyncConfigurationController extends BemWizardGuiController {

    /**
     * MessageFormat pattern where {0} is the current page number and {1} the total page count,
     * both filled in by setWindowTitle.
     */
    private static String NCONF_OAM_PAGE_HEADER = "O&M Access Configuration page {0}({1})";

    /**
     * Port numbers put into the NTP parameter name when DuwUtil.hasDuw() is true.
     */
    private static int[] DUW_IPSYNCHREF_SYNCH_PORT = {7, 8};

    /**
     * Port numbers used when DuwUtil.hasDuw() is false.
     */
    private static int[] CBU_IPSYNCHREF_SYNCH_PORT = {1, 2};

    private WizardCIModel wizardCiModel;

    private Rbs rbs = null;

    private IpSyncConfigurationViewer myView = null;

    /**
     * Filled by afterVisible with the four IP parameters followed by one NTP parameter per port,
     * and read by next.
     */
    private final List<CustomerParameter> cpsToValidateOnNext = new ArrayList<CustomerParameter>();

    /**
     * Initialize guicontoller
     */
    protected void init() {
        myView = (IpSyncConfigurationViewer) getView();

        wizardHelp = WizardHelp.getTheInstance();
        wizardCiModel = OamCIModel.getInstance();

        rbs = wizardCiModel.getRbs();
        setWindowTitle();

    }

    protected void afterVisible() {

        try {

            final String[] customerReferences = {
                    ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS,
                    ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_NETWORK_PREFIX_LENGTH,
                    ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_DEFAULT_ROUTER_0,
                    ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_VID};

            // Cleared first so that showing the page again does not append the same parameters
            // twice.
            cpsToValidateOnNext.clear();
            for (String cpName : customerReferences) {
                CustomerParameter cp = rbs.getCustomerParameterObject(cpName);
                cpsToValidateOnNext.add(cp);
            }


            final CustomerParameter[] arrayToSet = new CustomerParameter[0];
            (myView).setCustomerParameters(cpsToValidateOnNext.toArray(arrayToSet));


            // Holds two rows of one column, one row per port, so each port array may hold at most
            // two entries.
            final Object data[][] = new Object[2][1];
            final String columnNames[] = {"ID", "NTP server IP address"};
            Object cp = null;
            String[] ids;
            int[] ethernetPorts;
            if (DuwUtil.hasDuw()) {
                // The ID column shows the same numbers as the matching port array.
                ids = new String[] {"7", "8"};
                ethernetPorts = DUW_IPSYNCHREF_SYNCH_PORT;
            } else {
                ids = new String[] {"1", "2"};
                ethernetPorts = CBU_IPSYNCHREF_SYNCH_PORT;                
            }

            for (int i = 0; i < ethernetPorts.length; i++) {
                // Formats the port number into the pattern, so a DUW board looks up the NTP
                // parameters for ports 7 and 8.
                String pseudoName = MessageFormat.format(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_IP_ADDRESS,
                        new Integer(ethernetPorts[i]));
                cp = rbs.getCustomerParameterObject(pseudoName);
                data[i][0] = cp;
                cpsToValidateOnNext.add((CustomerParameter) data[i][0]);
            }

            (myView).setIpSyncRefTableParameters(data, ids, columnNames);

        } catch (Exception ex) {
            // Any failure while looking up parameters is wrapped and shown as an error, leaving
            // the page partly filled.
            final WizardException we = new WizardException(this.getClass().getName(),
                    "afterVisible()", null, "Setting up window for input", ex);
            we.setProperty("Problem, Low Level", "An error has occurred while reading from the model");
            super.displayError(we);
        }

    }

    private void setWindowTitle() {
        final String clsName = this.getClass().getName();
        final String str = NCONF_OAM_PAGE_HEADER;
        // The page number is looked up by this controller's class name.
        final String currPage = String.valueOf(wizardHelp.getPageNumber(clsName));
        final String totPage = String.valueOf(wizardHelp.getTotalPageNumbers());
        (myView).setHeaderText(MessageFormat.format(str, currPage, totPage));
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController#previous()
     */
    protected boolean previous() {
        // Going back needs no validation.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController#next()
     */
    protected boolean next() {
        
        try {

            // The IP parameters are checked before the NTP ones, and only the first invalid one is
            // reported.
            for (CustomerParameter cp : cpsToValidateOnNext) {
                if (!cp.isValidValue()) {
                    displayNextError(myView, new CustomerParameterException(cp));
                    return false;
                }
            }

        } catch (Exception be) {
            // Any exception raised while validating also keeps the wizard on this page.
            displayNextError(myView, be);
            return false;
        }

        return true;
    }

}
