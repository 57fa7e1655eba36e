/*
 * Builds and validates the O&M IP-over-ATM page, which edits two parallel ATM links, a first and a
 * second. init caches the view, the model, the Rbs, three providers from two configuration items
 * and the location parameter, writes the header, and pushes each parameter pair into the view.
 * beforeVisible refreshes the view. next runs three steps in order: it checks the IpOverAtmCI item
 * for consistency, may ask the user about changing the redundant link, and then stores an
 * informational text on the model. Any exception in these steps stops the sequence, is reported on
 * the view and keeps next from succeeding.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.LocationParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.LocationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.AtmIpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.AtmSubnetMaskParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.ServiceCategoryParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VciParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpMcrParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpPcrParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpiParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.provider.IpOverAtmInfoTextProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.provider.RedundancyChangeProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.IpAtmConfigurationView;

/**
 * The IpAtmConfigurationController controller class.
 */
public class IpAtmConfigurationController extends BemWizardGuiController {

    /**
     * Header template where {0} is this page's number and {1} the total page count.
     */
    private static String NCONF_OAM_PAGE_HEADER = "O&M Access Configuration page {0}({1})";

    private IpAtmConfigurationView view;

    private OamCIModel model;

    private Rbs rbs;

    /**
     * Provides the link-changed message that next copies to the model.
     */
    private IpOverAtmInfoTextProvider infoTextyProvider;

    /**
     * Holds the redundant-link question, its two warnings and the stored answer used by
     * checkIfRedundancyLinkChangeNeeded.
     */
    private RedundancyChangeProvider redundancyProvider;

    private LocationProvider locationProvider;

    /**
     * Cached once in init; its isOnSite result decides whether the redundant-link question is
     * skipped.
     */
    private LocationParameter location;

    /**
     * The init method.
     */
    protected void init() {
        // wizardHelp must be set before setWindowTitle, which reads page numbers from it.
        wizardHelp = WizardHelp.getTheInstance();

        view = (IpAtmConfigurationView) getView();
        model = OamCIModel.getInstance();
        rbs = model.getRbs();
        // The same "IpOverAtmCI" item is cast to two provider types, so redundancyProvider and
        // infoTextyProvider refer to one object.
        redundancyProvider = ((RedundancyChangeProvider) rbs
                .getConfigItem("IpOverAtmCI"));
        infoTextyProvider = ((IpOverAtmInfoTextProvider) rbs
                .getConfigItem("IpOverAtmCI"));
        locationProvider = (LocationProvider) rbs
                .getConfigItem("AtmAndPtCI");
        // location depends on locationProvider, so it can only be read after the "AtmAndPtCI" item
        // is fetched.
        location = locationProvider.getLocationParameter();
        setWindowTitle();
        // A failure while loading parameters is logged and shown but not rethrown, so init still
        // completes and the view may hold only the pairs set before the error.
        try {
            updateCustomerParameter();
        } catch (Exception e) {
            WizardException e1 = new WizardException(this.getClass().getName(),
                    "beforeVisible()", null, "Setting up window for input", e);
            BemLog.exceptionRaised("An error has occurred while reading from the model", e1);
            super.displayError(e1);
        }
    }

    /**
     * UpdateCustomerParameter.
     * 
     * @throws Exception
     *             Rbs Exception.
     */
    private void updateCustomerParameter() throws Exception {
        // Each lookup key is a link name, then "_", then a pseudo parameter name, so the first and
        // second links use the same parameter names with different prefixes.
        String firstOamAtm = ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM
                + "_";
        String secondOamAtm = ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM
                + "_";
        VpiParameter firstVpi = (VpiParameter) rbs
                .getCustomerParameterObject(firstOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_VPI);
        VpiParameter secondVpi = (VpiParameter) rbs
                .getCustomerParameterObject(secondOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_VPI);
        // Every view setter takes the first link's value, then the second's, so the two links stay
        // aligned field by field.
        view.setVpi(firstVpi, secondVpi);

        VpPcrParameter firstVpPcr = (VpPcrParameter) rbs
                .getCustomerParameterObject(firstOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_VP_PCR);
        VpPcrParameter secondVpPcr = (VpPcrParameter) rbs
                .getCustomerParameterObject(secondOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_VP_PCR);
        view.setPcr(firstVpPcr, secondVpPcr);

        VpMcrParameter firstOamAtmVpMcr = (VpMcrParameter) rbs
                .getCustomerParameterObject(firstOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_VP_MCR);
        VpMcrParameter secondOamAtmVpMcr = (VpMcrParameter) rbs
                .getCustomerParameterObject(secondOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_VP_MCR);
        view.setMcr(firstOamAtmVpMcr, secondOamAtmVpMcr);

        // The same ServiceCategoryParameter type serves both the VP-level category here and the
        // VC-level category further down; only the key suffix differs.
        ServiceCategoryParameter firstVpServiceCategory = (ServiceCategoryParameter) rbs
                .getCustomerParameterObject(firstOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_VP_SERVICE_CATEGORY);
        ServiceCategoryParameter secondVpServiceCategory = (ServiceCategoryParameter) rbs
                .getCustomerParameterObject(secondOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_VP_SERVICE_CATEGORY);

        view.setVpServiceCategory(firstVpServiceCategory,
                secondVpServiceCategory);

        VciParameter firstVci = (VciParameter) rbs
                .getCustomerParameterObject(firstOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_VCI);
        VciParameter secondVci = (VciParameter) rbs
                .getCustomerParameterObject(secondOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_VCI);
        view.setVci(firstVci, secondVci);

        ServiceCategoryParameter firstVcServiceCategory = (ServiceCategoryParameter) rbs
                .getCustomerParameterObject(firstOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_VC_SERVICE_CATEGORY);
        ServiceCategoryParameter secondVcServiceCategory = (ServiceCategoryParameter) rbs
                .getCustomerParameterObject(secondOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_VC_SERVICE_CATEGORY);
        view.setVcServiceCategory(firstVcServiceCategory,
                secondVcServiceCategory);

        // IP address and subnet mask are the values whose change produces the link-changed text
        // that next stores.
        AtmIpAddressParameter firstIp = (AtmIpAddressParameter) rbs
                .getCustomerParameterObject(firstOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_ADDRESS);
        AtmIpAddressParameter secondIp = (AtmIpAddressParameter) rbs
                .getCustomerParameterObject(secondOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_ADDRESS);
        view.setIpAddress(firstIp, secondIp);

        AtmSubnetMaskParameter firstMask = (AtmSubnetMaskParameter) rbs
                .getCustomerParameterObject(firstOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_SUBNETMASK);
        AtmSubnetMaskParameter secondMask = (AtmSubnetMaskParameter) rbs
                .getCustomerParameterObject(secondOamAtm
                        + ServiceCommon.PSEUDO_IPOVERATM_SUBNETMASK);
        view.setSubnetMask(firstMask, secondMask);

    }

    /**
     * The beforeVisible method.
     */
    protected void beforeVisible() {
        try {
            // Previous is disabled only when no earlier controller is configured; otherwise its
            // state is left as it is.
            if (super.getPreviousControllerClass() == null) {
                super.setPreviousEnabled(false);
            }

            // Runs on every show, so edits made on other pages are reflected when the user returns
            // here.
            view.updateGui();
        } catch (Exception e) {
            WizardException e1 = new WizardException(this.getClass().getName(),
                    "beforeVisible()", null, "Setting up window for input", e);
            BemLog.exceptionRaised("An error has occurred while reading from the model", e1);
            super.displayError(e1);
        }

    }

    /**
     * Sets the window title.
     */
    private void setWindowTitle() {

        String hdrMsg = NCONF_OAM_PAGE_HEADER;
        // Page number comes from WizardHelp keyed by this class name; the total comes from the
        // same helper.
        String tmpHdrMsg = MessageFormat.format(hdrMsg, new Object[] {
                String.valueOf(wizardHelp.getPageNumber(this.getClass()
                        .getName())),
                String.valueOf(wizardHelp.getTotalPageNumbers()) });
        view.setHeaderText(tmpHdrMsg);
    }

    /**
     * Checks if the Redundant Link Change is needed.
     * 
     * @throws BemException
     *             The BemException.
     */
    private void checkIfRedundancyLinkChangeNeeded() throws BemException {

        // check if change of redundant link is needed.
        if (redundancyProvider.isChangeOfRedundantLinkPossible()
                && !redundancyProvider.isChangeOfRedundantLinkSetToYes()) {
            // OnSite Configuration
            if (this.location.isOnSite()) {
                return;
            }
            // The user's reply picks the matching warning and is saved on the provider; a yes
            // stores true and a no stores false.
            boolean response = displayConfirmDialog(redundancyProvider
                    .getQuestionForRedundantLink());
            if (response) {
                displayWarningMessage(redundancyProvider
                        .getWarningMessageIfYes());
                redundancyProvider.setChangeOfRedundantLinkAnswer(true);
            } else {
                displayWarningMessage(redundancyProvider
                        .getWarningMessageIfNo());
                redundancyProvider.setChangeOfRedundantLinkAnswer(false);
            }
        }
    }

    /**
     * Updates informative Text Message for LinkChanged Requirement.
     * 
     * @throws BemException
     *             The BemException.
     */

    private void updateInformativeTextMsg() throws BemException {

        // The message is fetched from the provider and stored on the shared model, so a later page
        // can show it without recomputing it.
        String linkMsg = infoTextyProvider.getIpAddressOrSubnetMaskChangedMsg();
        model.setIpOverAtmLinkChangedText(linkMsg);
    }

    /**
     * NextController implementation.
     * 
     * @return Returns true if the input is consistent.
     */
    protected boolean next() {
        // Order matters: an inconsistent configuration throws before the redundant-link dialog, so
        // the user is never asked about invalid input, and the informational text is only updated
        // after both earlier steps succeed.
        boolean isValid = true;

        try {
            rbs.checkConsistency("IpOverAtmCI");
            checkIfRedundancyLinkChangeNeeded();
            updateInformativeTextMsg();
        } catch (Exception e1) {
            super.displayNextError(view, e1);
            isValid = false;
        }

        return isValid;
    }

    /**
     * PreviousController implementation.
     * 
     * @return Returns true
     */
    protected boolean previous() {
        // Going back is always accepted without validation.
        return true;
    }

}
