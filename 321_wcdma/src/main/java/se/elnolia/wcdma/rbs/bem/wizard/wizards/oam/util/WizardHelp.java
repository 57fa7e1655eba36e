/*
 * Sets up the O&M access wizard as a lazily created singleton that fills the fields of
 * WizardHelpBase. Controller names are the shared keys. pageOrder lists them in display order, and
 * three tables map each name to its controller class, its view class and its subtitle. The class
 * also gives the ordered pre- and post-controller classes and the help id. The lifecycle runs
 * through static state: getTheInstance builds the instance and clears the stop flag.
 * destroyTheInstance, or the first isApplicationStopped call, drops the instance, and
 * isApplicationStopped answers true only once per created instance.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util;

import java.util.Hashtable;

import se.elnolia.wcdma.rbs.bem.wizard.util.WizardHelpBase;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardHelper;
import se.elnolia.wcdma.rbs.bem.wizard.view.FileInputView;
import se.elnolia.wcdma.rbs.bem.wizard.view.NodeResultView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.AtmPortController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.EthernetSwitchController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.FileInputOamController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.IpAtmConfigurationController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.IpAtmPhysicalController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.IpHostLinkConfigurationController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.IpSyncConfigurationController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.LocationController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.NetworkSynchRefController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.NodeResultController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.OamFinishController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.RoutingController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.ServerController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.TimeSettingController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.WelcomeController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.postcontrol.EthernetLinkPostController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.postcontrol.IpAtmConfigurationPostController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.postcontrol.OamInstallCIsPostController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.postcontrol.OamUnInstallCIsPostController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.postcontrol.TimeSettingPostController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.precontrol.OamCreateRbsPreController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.precontrol.OamPreconditionsPreController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.AtmPortView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.EthernetSwitchView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.FinishFlexView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.IpAtmConfigurationView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.IpAtmPhysicalView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.IpHostLinkConfigurationView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.IpSyncConfigurationView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.LocationView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.NetworkSynchRefView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.RoutingView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.ServerView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.TimeSettingView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.WelcomeView;

/**
 * WizardHelp
 * 
 * class to to get services and help text for different pages
 * 
 */
public class WizardHelp extends WizardHelpBase implements WizardHelper {

    /**
     * Null before the first getTheInstance call, and again after destroyTheInstance or the first
     * successful isApplicationStopped call.
     */
    private static WizardHelp theInstance = null;

    /**
     * Set by the first isApplicationStopped call and cleared again only when getTheInstance builds
     * a new instance.
     */
    private static boolean isTheApplicationStopped = false;

    /**
     * private constructor for singleton
     */
    private WizardHelp() {

        // Sets the base-class service package path, but getAllServices below returns null, so
        // allServices is null for this wizard.
        servicePackagePath = "se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.service";
        allServices = getAllServices();

        // Classpath-style absolute path to the O&M access DTD, kept in the base-class field.
        DTD_FILE_PATH = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/oam/dtd/OamAccess.dtd";
        subTitle = "O&M configuration";

        backwardPossible = 4;

        // The page order must be set first, because the three tables that follow are keyed by the
        // same controller-name strings it uses.
        initPageOrder();
        initTranslateControllers();
        initTranslateViews();
        initTranslateSubtitles();

    }

    /**
     * initPageOrder
     * </p>
     * the order the pahes shall be shownn
     * 
     */
    private void initPageOrder() {
        // Fourteen controller names in display order. WelcomeController has table entries below
        // but is not in this array. IpAtmPhysicalController comes before
        // IpAtmConfigurationController here, even though the tables list them the other way round.
        pageOrder = new String[]{"FileInputOamController", "NodeResultController", "LocationController", "EthernetSwitchController",
                "IpHostLinkConfigurationController", "IpSyncConfigurationController", "IpAtmPhysicalController", "IpAtmConfigurationController",
                "RoutingController", "ServerController", "TimeSettingController", "AtmPortController", "NetworkSynchRefController",
                "OamFinishController"};

        // Built from pageOrder, so it has to come after the assignment above. To reorder the
        // pages, edit only the array.
        orderVector = createVector(pageOrder);

        // These three names are the first, second and last entries of pageOrder.
        alwaysShownSlides = new String[]{"FileInputOamController", "NodeResultController", "OamFinishController"};
    }

    /**
     * initTranslateControllers
     * </p>
     * translating the controller names to the controller class
     * 
     */
    private void initTranslateControllers() {
        // Values are Class objects, so no controller is instantiated here. A name missing from
        // this table has no controller class to look up.
        translateControllers = new Hashtable();
        // Mapped even though pageOrder does not list this name.
        translateControllers.put("WelcomeController", WelcomeController.class);
        translateControllers.put("FileInputOamController", FileInputOamController.class);
        translateControllers.put("NodeResultController", NodeResultController.class);
        translateControllers.put("LocationController", LocationController.class);
        translateControllers.put("EthernetSwitchController", EthernetSwitchController.class);
        translateControllers.put("IpHostLinkConfigurationController", IpHostLinkConfigurationController.class);
        translateControllers.put("IpSyncConfigurationController", IpSyncConfigurationController.class);
        translateControllers.put("IpAtmConfigurationController", IpAtmConfigurationController.class);
        translateControllers.put("IpAtmPhysicalController", IpAtmPhysicalController.class);
        translateControllers.put("RoutingController", RoutingController.class);
        translateControllers.put("ServerController", ServerController.class);
        translateControllers.put("TimeSettingController", TimeSettingController.class);
        translateControllers.put("AtmPortController", AtmPortController.class);
        translateControllers.put("NetworkSynchRefController", NetworkSynchRefController.class);
        translateControllers.put("OamFinishController", OamFinishController.class);
    }

    /**
     * initTranslateViews
     * </p>
     * translating the view names to the view class
     * 
     */
    private void initTranslateViews() {
        // Keys are controller names, not view names, so a page finds its controller and its view
        // with the same string. The file input and node result pages use the common views from the
        // shared view package.
        translateViews = new Hashtable();
        translateViews.put("WelcomeController", WelcomeView.class);
        translateViews.put("FileInputOamController", FileInputView.class);
        translateViews.put("NodeResultController", NodeResultView.class);
        translateViews.put("LocationController", LocationView.class);
        translateViews.put("EthernetSwitchController", EthernetSwitchView.class);
        translateViews.put("IpHostLinkConfigurationController", IpHostLinkConfigurationView.class);
        translateViews.put("IpSyncConfigurationController", IpSyncConfigurationView.class);
        translateViews.put("IpAtmConfigurationController", IpAtmConfigurationView.class);
        translateViews.put("IpAtmPhysicalController", IpAtmPhysicalView.class);
        translateViews.put("RoutingController", RoutingView.class);
        translateViews.put("ServerController", ServerView.class);
        translateViews.put("TimeSettingController", TimeSettingView.class);
        translateViews.put("AtmPortController", AtmPortView.class);
        translateViews.put("NetworkSynchRefController", NetworkSynchRefView.class);
        // The finish page uses the flex finish view.
        translateViews.put("OamFinishController", FinishFlexView.class);

    }

    /**
     * initTranslateSubtitles
     * </p>
     * translating the controller names to a subtitle
     * 
     */
    private void initTranslateSubtitles() {
        translateSubTitles = new Hashtable();
        // The welcome page gets an empty subtitle, and six of the middle pages share the same O&M
        // access subtitle.
        translateSubTitles.put("WelcomeController", "");
        translateSubTitles.put("FileInputOamController", "File Input");
        translateSubTitles.put("NodeResultController", "Current configuration");
        translateSubTitles.put("LocationController", "Location and IP over Ethernet configuration");
        translateSubTitles.put("EthernetSwitchController", "Ethernet Switch Configuration");
        translateSubTitles.put("IpHostLinkConfigurationController", "IP Host Link Configuration");
        translateSubTitles.put("IpSyncConfigurationController", "IP Sync Configuration");
        translateSubTitles.put("IpAtmConfigurationController", "Configuration O&M Access");
        translateSubTitles.put("IpAtmPhysicalController", "Configuration O&M Access");
        translateSubTitles.put("RoutingController", "Configuration O&M Access");
        translateSubTitles.put("ServerController", "Configuration O&M Access");
        translateSubTitles.put("TimeSettingController", "Configuration O&M Access");
        translateSubTitles.put("AtmPortController", "Configuration O&M Access");
        translateSubTitles.put("NetworkSynchRefController", "Network Synchronization");
        translateSubTitles.put("OamFinishController", "Configuration");
    }

    /**
     * getTheInstance
     * </p>
     * gets the instance of this clss
     * 
     * @return WizardHelp
     */
    public static synchronized WizardHelp getTheInstance() {
        // Creation and the flag reset happen together under the class lock. Example: after a stop
        // set the flag to true, the next call here builds a new instance and sets the flag back to
        // false, so isApplicationStopped can answer true again.
        if (theInstance == null) {
            theInstance = new WizardHelp();
            isTheApplicationStopped = false;
        }
        return theInstance;
    }

    /**
     * destroyTheInstance
     * </p>
     * clears the instance of this class
     * 
     */
    public synchronized void destroyTheInstance() {
        // Only drops the static reference and leaves the stop flag as it is. The next
        // getTheInstance call builds a fresh instance and resets the flag.
        theInstance = null;
    }

    /**
     * checkIfActive
     * 
     * @return boolean
     */
    public static boolean checkIfActive() {
        // True from getTheInstance until destroyTheInstance or the first isApplicationStopped call
        // clears the reference.
        boolean z = false;
        if (theInstance != null) {
            z = true;
        }
        return z;
    }

    /**
     * Check if the application has been stopped. Since there are several possible winsdows which
     * can exit the application, we must assure that it stops only one time.
     * 
     * @return boolean
     */
    public static synchronized boolean isApplicationStopped() {
        // The result means "this caller performs the stop". Example: first call after creation,
        // the flag is false, so it returns true, sets the flag and drops the instance. Second
        // call, the flag is true, so it returns false and changes nothing.
        boolean z = false;
        if (!isTheApplicationStopped) {
            z = true;
            isTheApplicationStopped = true;
            theInstance = null;
        }
        return z;
    }

    /**
     * getAllServices
     * </p>
     * no services are used by this wizard
     * 
     * @return Class[] always null
     */
    public static Class[] getAllServices() {
        // Static because the constructor calls it before the instance exists. Returning null
        // leaves the wizard with no service classes.
        return null;
    }

    /**
     * getAllPreControllerClasses
     * </p>
     * get all the Precontrollers to be run
     * 
     * @return Class[]
     */
    @Override
    public Class[] getAllPreControllerClasses() {
        // A new array on each call, with the preconditions controller listed ahead of the
        // create-RBS controller that opens the O&M configuration items.
        return new Class[]{OamPreconditionsPreController.class, OamCreateRbsPreController.class};
    }

    /**
     * getAllPostControllerClasses
     * </p>
     * get all the PostControllers to be run
     * 
     * @return Class[]
     */
    @Override
    public Class[] getAllPostControllerClasses() {
        // A new array on each call. The uninstall and install CI controllers come first, then time
        // setting, Ethernet link and IP over ATM configuration.
        return new Class[]{OamUnInstallCIsPostController.class, OamInstallCIsPostController.class, TimeSettingPostController.class,
                EthernetLinkPostController.class, IpAtmConfigurationPostController.class};

    }

    /**
     * 
     * getHelpId
     * </p>
     * Gets the id for help center to display the correct information.
     * 
     * 
     * @return String
     */
    public String getHelpId() {
        // The constant is defined in WizardCommonOam, so the page help button and this method use
        // the same id.
        return WizardCommonOam.OAM_CONFIG_HELP_BUTTON_ID;
    }

}
