/*
 * Edits and validates the IP host-link settings of the O&M access wizard: IP address, subnet mask,
 * default router and VID. init caches the view and the Rbs from OamCIModel and writes the header.
 * beforeVisible hides Previous when the Ethernet provider reports no Ethernet switch. afterVisible
 * fetches the four parameters into fields on every show and passes them to the view. next checks
 * those same four fields in order and stops at the first invalid one, so afterVisible must have
 * filled the fields before next can pass.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EthernetProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.IpHostLinkConfigurationViewer;

/**
 * Controller class for IpHostLinkConfigurationViewer.
 */
public class IpHostLinkConfigurationController extends BemWizardGuiController {
    private static final String NCONF_OAM_PAGE_HEADER = "O&M Access Configuration page {0}({1})";

    /**
     * Holds the OamCIModel instance through its WizardCIModel type; only its Rbs is used.
     */
    private WizardCIModel wizardCiModel;

    private Rbs rbs = null;

    private IpHostLinkConfigurationViewer myView = null;

    /**
     * The four parameter fields are filled by afterVisible and read by
     * checkCustomerParameterConsistency; they stay null until a lookup succeeds.
     */
    private CustomerParameter ipAddress = null;

    private CustomerParameter ipInterfaceSubnetMask = null;

    private CustomerParameter ipInterfaceDefaultRouter0 = null;

    private CustomerParameter ipInterfaceVid = null;

    /**
     * The init method.
     */
    protected void init() {
        myView = (IpHostLinkConfigurationViewer) getView();
        wizardHelp = WizardHelp.getTheInstance();
        wizardCiModel = OamCIModel.getInstance();
        rbs = wizardCiModel.getRbs();
        setWindowTitle();
    }

    /**
     * The beforeVisible method.
     */
    protected void beforeVisible() {
        // With no Ethernet provider, or when hasEthernetSwitch throws, Previous keeps its current
        // state; the failure is only logged at level 2.
        EthernetProvider provider = rbs.getProvider(EthernetProvider.class);
        if (provider != null) {
            try {
                // Previous is disabled and hidden only when there is no Ethernet switch, so this
                // page then has nothing to return to.
                if (!provider.hasEthernetSwitch()) {
                    super.setPreviousEnabled(false);
                    super.setPreviousVisible(false);
                }
            } catch (BemException e1) {
                BemLog.log(2,
                                        this.getClass() + " beforeVisible()");
            }
        }

    }

    /**
     * The afterVisible method.
     */
    protected void afterVisible() {
        // No once-only guard here: the parameters are fetched again each time the page appears,
        // replacing the earlier field values.
        try {
            ipAddress = rbs
                            .getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS);
            ipInterfaceSubnetMask = rbs
                            .getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK);
            ipInterfaceDefaultRouter0 = rbs
                            .getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER);
            ipInterfaceVid = rbs
                            .getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID);

            // The order here matches the order that checkCustomerParameterConsistency uses.
            CustomerParameter[] p = new CustomerParameter[] { ipAddress,
                            ipInterfaceSubnetMask, ipInterfaceDefaultRouter0,
                            ipInterfaceVid };

            myView.setCustomerParameters(p);
        } catch (Exception e) {
            WizardException e1 = new WizardException(this.getClass().getName(),
                                            "afterVisible()", null, "Setting up window for input", e);
            e1.setProperty("Problem, Low Level",
                    "An error has occurred while reading from the model");
            super.displayError(e1);
        }
    }

    /**
     * Sets the window title.
     */
    private void setWindowTitle() {
        final String hdrMsg = NCONF_OAM_PAGE_HEADER;
        String tmpHdrMsg = MessageFormat.format(
                                        hdrMsg,
                                        new Object[] {
                                                        String.valueOf(wizardHelp.getPageNumber(this
                                                                                        .getClass().getName())),
                                                        String.valueOf(wizardHelp.getTotalPageNumbers()) });
        myView.setHeaderText(tmpHdrMsg);
    }

    /**
     * PreviousController implementation.
     * @return Returns true
     */
    protected boolean previous() {
        return true;
    }

    /**
     * Checks the customer parameter consistency.
     * @throws CustomerParameterException
     *             The CustomerParameterException.
     */
    private void checkCustomerParameterConsistency()
                                    throws CustomerParameterException {
        // The first invalid parameter ends the check and names itself in the exception. For
        // example, with a valid address and an invalid mask, the mask is reported and the router
        // and VID are not examined. An entry still null after a failed afterVisible raises a
        // NullPointerException instead, which next catches like any other exception.
        CustomerParameter[] cps = { ipAddress, ipInterfaceSubnetMask,
                        ipInterfaceDefaultRouter0, ipInterfaceVid };
        for (int i = 0; i < cps.length; ++i) {
            if (!cps[i].isValidValue()) {
                throw new CustomerParameterException(cps[i]);
            }
        }
    }

    /**
     * NextController implementation.
     * @return Returns true if the input is consistent.
     */
    protected boolean next() {
        // Any exception from the check is shown on this view and makes next return false;
        // otherwise it returns true.
        boolean isValid = true;
        try {
            checkCustomerParameterConsistency();
        } catch (Exception e1) {
            super.displayNextError(myView, e1);
            isValid = false;
        }
        return isValid;
    }
}
