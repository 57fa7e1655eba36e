/*
 * Singleton that holds the navigation tables for the site equipment wizard, filling fields
 * inherited from WizardHelpBase. The constructor sets the base settings, then builds the default
 * page order (a list of controller keys), the pages always shown, and three maps from each key to
 * its controller class, view class and subtitle. setDuwPageOrder swaps that order for the DUW one,
 * which differs only in using SectorOptionsDuwController as the sixth page. getTheInstance creates
 * the instance lazily. isApplicationStopped and destroyTheInstance drop it, so the next
 * getTheInstance builds fresh tables in the default order.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util;

import java.util.Hashtable;

import se.elnolia.wcdma.rbs.bem.wizard.util.WizardHelpBase;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardHelper;
import se.elnolia.wcdma.rbs.bem.wizard.view.EcPortView;
import se.elnolia.wcdma.rbs.bem.wizard.view.FileInputView;
import se.elnolia.wcdma.rbs.bem.wizard.view.NodeResultView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.AntennaBranchController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.AntennaCablesController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.EcPortController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.FileInputSiteController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.HsdpaAndEulController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.NodeResultController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.OptionalEquipmentController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.RbsLocalCellController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.RetCascadingController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.SectorAntennaController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.SectorDataController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.SectorOptionsController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.SectorOptionsDuwController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.SiteFinishController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.SiteLocationController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.WelcomeController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.postcontrol.SiteInstallCIsPostController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.precontrol.SiteCreateRbsPreController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.precontrol.SitePreconditionsPreController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.AntennaBranchView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.AntennaCablesView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.FinishView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.HsdpaAndEulView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.OptionalEquipmentView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.RbsLocalCellView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.RetCascadingView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SectorAntennaView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SectorDataView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SectorOptionsDuwView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SectorOptionsView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SiteLocationView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.WelcomeView;

/**
 * Utility class for help to move back and forth in the wizard.
 */
public class WizardHelp extends WizardHelpBase implements WizardHelper {

    /**
     * The instance of this class.
     */
    private static WizardHelp theInstance = null;

    /**
     * True once the application has been stopped.
     */
    private static boolean isTheApplicationStopped = false;

    /**
     * The package hierarchy containing all services linking to a given step.
     */
    private static final String SUBDIR_PATH_SERVICES = "se.elnolia.wcdma.rbs.bem.wizard."
            + "wizards.site.service";

    /**
     * The subtitle to be presented i.e. information about this particular wizard.
     */
    private static final String SUBTITLE = "Configuration Site Equipment";

    /**
     * The number of steps it is possible to go back.
     */
    private static final int GOBACKSTEPS = 4;

    /**
     * These public constants equal the keys used in the tables below; the DUW one is a key that
     * appears only in the DUW page order.
     */
    public static final String SECTOR_OPTIONS_DUW_CONTROLLER = "SectorOptionsDuwController";

    public static final String RBS_LOCAL_CELL_CONTROLLER = "RbsLocalCellController";

    public static final String OPTIONAL_EQUIPMENT_CONTROLLER = "OptionalEquipmentController";

    public static final String EC_PORT_CONTROLLER = "EcPortController";

    public static final String SECTOR_DATA_CONTROLLER = "SectorDataController";

    /**
     * Private constructor of the singleton; use getTheInstance().
     */
    private WizardHelp() {
        super();
        this.servicePackagePath = SUBDIR_PATH_SERVICES;
        // getAllServices returns null, so allServices is null for this wizard.
        this.allServices = getAllServices();
        this.DTD_FILE_PATH = "/se/elnolia/wcdma/rbs/bem/wizard/"
                + "wizards/site/dtd/SiteEquipment.dtd";
        this.subTitle = SUBTITLE;
        // Sets the inherited backward-navigation limit to GOBACKSTEPS, which is 4.
        this.backwardPossible = WizardHelp.GOBACKSTEPS;

        // Each init method below assigns a new array or Hashtable to its field. Building them here
        // means a fresh instance starts with the default order and complete maps.
        initPageOrder();
        initTranslateControllers();
        initTranslateViews();
        initTranslateSubtitles();

    }

    private void initPageOrder() {
        /* Initially set the default order */

        super.pageOrder = new String[] { "FileInputSiteController",
                "NodeResultController", "SiteLocationController",
                "OptionalEquipmentController", "EcPortController",
                "SectorOptionsController", "SectorDataController",
                "RbsLocalCellController", "SectorAntennaController",
                "RetCascadingController", "AntennaBranchController",
                "AntennaCablesController", "HsdpaAndEulController",
                "SiteFinishController" };

        // orderVector is derived from pageOrder and must be rebuilt whenever pageOrder changes, as
        // setDuwPageOrder also does.
        this.orderVector = createVector(this.pageOrder);

        // These three keys are the first two entries and the last entry of both the default and
        // the DUW page order.
        this.alwaysShownSlides = new String[] { "FileInputSiteController",
                "NodeResultController", "SiteFinishController" };
    }

    private void initTranslateControllers() {
        // Keys are the controller names used in pageOrder. All 14 keys of either page order appear
        // here, plus WelcomeController, which is in neither order, for 16 entries.
        this.translateControllers = new Hashtable<>();

        this.translateControllers.put("WelcomeController", WelcomeController.class);
        this.translateControllers.put("FileInputSiteController",
                FileInputSiteController.class);
        this.translateControllers.put("NodeResultController",
                NodeResultController.class);
        this.translateControllers.put("SiteLocationController",
                SiteLocationController.class);
        this.translateControllers.put("OptionalEquipmentController",
                OptionalEquipmentController.class);
        this.translateControllers.put("EcPortController", EcPortController.class);
        this.translateControllers.put("SectorOptionsController",
                SectorOptionsController.class);
        this.translateControllers.put("SectorOptionsDuwController",
                SectorOptionsDuwController.class);
        this.translateControllers.put("SectorAntennaController",
                SectorAntennaController.class);
        this.translateControllers.put("RetCascadingController",
                RetCascadingController.class);
        this.translateControllers.put("AntennaBranchController",
                AntennaBranchController.class);
        this.translateControllers.put("AntennaCablesController",
                AntennaCablesController.class);
        this.translateControllers.put("SectorDataController",
                SectorDataController.class);
        this.translateControllers.put("HsdpaAndEulController",
                HsdpaAndEulController.class);
        this.translateControllers.put("RbsLocalCellController",
                RbsLocalCellController.class);
        this.translateControllers.put("SiteFinishController",
                SiteFinishController.class);
    }

    private void initTranslateViews() {

        this.translateViews = new Hashtable<>();

        this.translateViews.put("WelcomeController", WelcomeView.class);
        // FileInputView, NodeResultView and EcPortView come from the shared wizard view package
        // rather than the site view package.
        this.translateViews.put("FileInputSiteController", FileInputView.class);
        this.translateViews.put("NodeResultController", NodeResultView.class);
        this.translateViews.put("SiteLocationController", SiteLocationView.class);
        this.translateViews.put("OptionalEquipmentController",
                OptionalEquipmentView.class);
        this.translateViews.put("EcPortController", EcPortView.class);
        this.translateViews.put("SectorOptionsController", SectorOptionsView.class);
        this.translateViews.put("SectorOptionsDuwController",
                SectorOptionsDuwView.class);
        this.translateViews.put("SectorAntennaController", SectorAntennaView.class);
        this.translateViews.put("RetCascadingController", RetCascadingView.class);
        this.translateViews.put("AntennaBranchController", AntennaBranchView.class);
        this.translateViews
                .put("AntennaCablesController", AntennaCablesView.class);
        this.translateViews.put("SectorDataController", SectorDataView.class);
        this.translateViews.put("HsdpaAndEulController", HsdpaAndEulView.class);
        this.translateViews.put("RbsLocalCellController", RbsLocalCellView.class);
        // This key is the one entry whose view name does not follow its controller name:
        // SiteFinishController maps to FinishView.
        this.translateViews.put("SiteFinishController", FinishView.class);
    }

    private void initTranslateSubtitles() {
        // Holds the same 16 keys as the controller and view maps.
        this.translateSubTitles = new Hashtable<>();

        this.translateSubTitles.put("WelcomeController", "");
        this.translateSubTitles.put("FileInputSiteController", "File Input");
        this.translateSubTitles.put("NodeResultController", "Current configuration");
        this.translateSubTitles.put("SiteLocationController", "");
        this.translateSubTitles.put("OptionalEquipmentController",
                "Optional Equipment");
        // EcPortController shares the subtitle of OptionalEquipmentController, so both pages show
        // the same heading text.
        this.translateSubTitles.put("EcPortController", "Optional Equipment");
        this.translateSubTitles.put("SectorOptionsController", "");
        this.translateSubTitles.put("SectorOptionsDuwController", "");
        this.translateSubTitles.put("SectorAntennaController", "");
        this.translateSubTitles.put("RetCascadingController", "");
        this.translateSubTitles.put("AntennaBranchController",
                "Antenna branch configuration");
        this.translateSubTitles.put("AntennaCablesController",
                "Antenna feeder cable configuration");
        this.translateSubTitles.put("SectorDataController",
                "Sector data configuration");
        this.translateSubTitles.put("HsdpaAndEulController", "Hsdpa and Eul");
        this.translateSubTitles.put("RbsLocalCellController",
                "RBS Local Cell Configuration");
        this.translateSubTitles.put("SiteFinishController", "");

    }

    /**
     * It gives the instance of the class WizardHelp.
     * 
     * @return WizardHelp theInstance a reference to the unique instance of this class.
     */
    public static synchronized WizardHelp getTheInstance() {
        // The method is synchronized, so two threads making the first call get one shared
        // instance. Creating a new instance also clears the stopped flag, so the application can
        // be marked stopped again later.
        if (WizardHelp.theInstance == null) {
            WizardHelp.theInstance = new WizardHelp();
            WizardHelp.isTheApplicationStopped = false;
        }
        return WizardHelp.theInstance;
    }

    /**
     * It release the reference to the unique instance of this class and consequently tells to the
     * JVM that the instance can be garbage collected.
     */
    public synchronized void destroyTheInstance() {
        // Clears only the static reference and leaves isTheApplicationStopped unchanged. A later
        // getTheInstance builds a new instance, which starts with the default, non-DUW page order.
        WizardHelp.theInstance = null;
    }

    /**
     * It checks whether the theInstance reference is a null reference or not. That means that the
     * singleton is active.
     * 
     * @return result true = theInstance is active, false = not active.
     */
    public static boolean checkIfActive() {
        // Reads the static reference without taking the class lock that getTheInstance and
        // isApplicationStopped hold.
        boolean result = false;

        if (theInstance != null) {
            result = true;
        }
        return result;
    }

    /**
     * Marks the application as stopped and releases the instance, unless it was already stopped.
     * 
     * @return result true = the application was not stopped before this call, false = it was
     *         already stopped.
     */
    public static synchronized boolean isApplicationStopped() {
        boolean result = false;

        // Trace: after getTheInstance, the first call here returns true, sets the flag and drops
        // the instance; a second call returns false. Only a new getTheInstance call resets the
        // flag and makes the method return true again.
        if (!isTheApplicationStopped) {
            result = true;
            isTheApplicationStopped = true;
            theInstance = null;
        }
        return result;
    }

    /**
     * @return the installation services of this wizard; there are none.
     */
    public static Class[] getAllServices() {
        // No service classes are supplied; the constructor stores this null in allServices.
        return null;
    }

    @Override
    public Class[] getAllPreControllerClasses() {
        // Returns a new array on each call, listing the preconditions pre-controller before the
        // create-RBS pre-controller.
        return new Class[] { SitePreconditionsPreController.class, SiteCreateRbsPreController.class };
    }

    @Override
    public Class[] getAllPostControllerClasses() {
        // Returns a new one-element array holding the post-controller that installs the site CIs.
        return new Class[] { SiteInstallCIsPostController.class };
    }

    public String getHelpId() {
        return "SITE_EQUIPMENT_CONFIGURATION_BUTTON_HELP";
    }

    // DUW methods

    private static String[] getDuwPageOrder() {
        // Returns a new array on each call with 14 entries. It matches the default order except
        // for the sixth entry, SectorOptionsDuwController in place of SectorOptionsController.
        return new String[] { "FileInputSiteController",
                "NodeResultController", "SiteLocationController",
                "OptionalEquipmentController", "EcPortController",
                "SectorOptionsDuwController", "SectorDataController",
                "RbsLocalCellController", "SectorAntennaController",
                "RetCascadingController", "AntennaBranchController",
                "AntennaCablesController", "HsdpaAndEulController",
                "SiteFinishController" };
    }

    /**
     * Switches the page order to the one used for DUW.
     */
    public void setDuwPageOrder() {

        // alwaysShownSlides is not changed, because its three keys hold the same positions in both
        // orders. Nothing in this class switches back to the default order, so only a new instance
        // restores it.
        pageOrder = getDuwPageOrder();

        this.orderVector = createVector(this.pageOrder);
    }
}
