/*
 * Drives the first page of the site wizard. On init it binds to the Rbs of the shared site model
 * and writes a page-counter header. After the page is shown, it hands the siteName and logicalName
 * customer parameters to the view and removes later pages that cannot apply: optional equipment
 * when neither alarm nor power supply configuration is possible, and sector options when the radio
 * equipment is not a main remote RBS. On next, the recorded parameter names go to a consistency
 * check, and any exception keeps the user on this page.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.AbstractPowerSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs4.AbstractPowerSupplyCI;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSector;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SiteLocationViewer;

/**
 * This class controls the SiteLocationViewer.
 */
public class SiteLocationController extends BemWizardGuiController {
    private SiteLocationViewer myView = null;
    private WizardCIModel siteCIModel = null;
    private Rbs rbs = null;
    /**
     * Filled in afterVisible and read by next(), so it holds the names of the parameters edited on
     * this page.
     */
    private final List customerParameterNames = new ArrayList();
    private boolean isPowerSupported;
    private boolean isAlarmSupported;
    private MoHandler theMoHandler;

    /**
     * Called for initialization of the Window.
     */
    protected void init() {
        myView = (SiteLocationViewer) getView();

        // wizardHelp is inherited and must be set here, before setWindowTitle reads page numbers
        // from it; myView must likewise be assigned before the header text is written.
        wizardHelp = WizardHelp.getTheInstance();
        siteCIModel = SiteCIModel.getInstance();
        rbs = siteCIModel.getRbs();
        theMoHandler = new MoHandlerImpl();
        setWindowTitle();
    }

    /**
     * Called after window is made visible.
     */
    protected void afterVisible() {

        // This is the first page of the wizard, so the previous button is hidden and disabled.
        super.setPreviousEnabled(false);
        super.setPreviousVisible(false);
        try {
            CustomerParameter cp = rbs.getCustomerParameterObject("siteName");
            CustomerParameter cp1 = rbs.getCustomerParameterObject("logicalName");
            // Recording the names lets next() limit the consistency check to the parameters shown
            // on this page.
            customerParameterNames.add("siteName");
            customerParameterNames.add("logicalName");
            myView.setSiteNameParameter(cp);
            myView.setLogicalNameParameter(cp1);
            isAlarmSupported = rbs.isConfigurationItemSupported("AlarmCI");
            isPowerSupported = rbs.isConfigurationItemSupported("PowerSystemCI");

            // isPowerSupported starts as support for PowerSystemCI and is narrowed by the concrete
            // CI type; if the item is neither known subclass, it stays true.
            if (isPowerSupported) {
                ConfigurationItem cic = rbs.getConfigItem("PowerSystemCI");

                if (cic instanceof AbstractPowerSupplyCI) {
                    isPowerSupported = ((AbstractPowerSupplyCI) cic).isConfPowerSupplySupported();
                } else if (cic instanceof AbstractPowerSystemCI) {
                    isPowerSupported = ((AbstractPowerSystemCI) cic).isConfPowerSupplySupported();
                }
            }

            // Skip the optional equipment page when neither alarms nor power supply can be configured
            if (!(isAlarmSupported || isPowerSupported)) {
                // Passing the same controller name as both arguments excludes just that one slide.
                wizardHelp.excludeSlides("OptionalEquipmentController", "OptionalEquipmentController");
            }

            checkSectorOptions();
        } catch (Exception e) {
            // A failure at any step skips the remaining steps, so the page exclusions and the
            // sector check may not run.
            displayError(
                    new WizardException("SiteLocationController", "afterVisible()", null, "Setting up window for input", e));
        }
    }

    private void checkSectorOptions() {
        // The Sector Options page is only shown for a main remote RBS

        try {
            MoInstance nodeBFunctionMoi = rbs.getNodeBFunctionMoi();
            BemMo nodeBFunctionMO = theMoHandler.getMo(nodeBFunctionMoi.getLdn());
            BemMo[] sectorMOs = theMoHandler.getChildren(nodeBFunctionMO, 5, MimSector.MOTYPENAME, "");

            if (sectorMOs != null) {
                if (sectorMOs.length != 0) {
                }
            }

            // Only this flag decides whether the sector options page is excluded.
            boolean mainRemoteRBS = rbs.getRadioEquipmentProvider().mainRemoteRbs();

            if (!mainRemoteRBS) {
                wizardHelp.excludeSlides("SectorOptionsController", "SectorOptionsController");
            }
        } catch (Exception e) {
            // Errors here are reported on their own, so they never reach the catch in
            // afterVisible.
            displayError(e);
        }
    }

    private void setWindowTitle() {
        String ctrlClass = this.getClass().getName();
        String pageNumber = String.valueOf(wizardHelp.getPageNumber(ctrlClass));
        String totalNumber = String.valueOf(wizardHelp.getTotalPageNumbers());
        String[] windowArgs = new String[] {pageNumber, totalNumber};
        // For page 1 of 8 the header reads "Site Equipment Configuration page 1(8)".
        myView.setHeaderText(MessageFormat.format("Site Equipment Configuration page {0}({1})", (Object[]) windowArgs));
    }

    /**
     * Actions performed after clicking next button.
     * 
     * @return true or false depending on whether the consistency check passes or not.
     */
    protected boolean next() {
        boolean retVal = true;

        try {
            // The check covers AntennaSystemCI with this page's parameter names; a thrown
            // exception is shown through the view and returns false, which blocks navigation.
            rbs.checkConsistency("AntennaSystemCI", customerParameterNames);
        } catch (Exception e) {

            displayNextError(myView, e);
            retVal = false;
        }

        return retVal;
    }

    /**
     * Actions performed after clicking previous button.
     * @return true
     */
    protected boolean previous() {
        // Going back is always allowed, although the previous button is hidden on this first page.
        return true;
    }
}
