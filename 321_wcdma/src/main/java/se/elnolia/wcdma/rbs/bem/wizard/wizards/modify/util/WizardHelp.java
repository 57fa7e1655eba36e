/*
 * Builds the modify wizard's configuration as a lazily created singleton. The constructor fills
 * inherited base-class fields (service package, DTD path, subtitle, backward count) and three
 * tables keyed by the same page-key strings, which map a key to its controller class, view class
 * and subtitle. The page order holds only the node result and finish pages, while the welcome key
 * is registered in the tables but not placed in the order. getTheInstance and isApplicationStopped
 * share the static instance and stopped flag under the class lock. A new instance clears the flag,
 * and the first stop check afterwards drops the instance.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.util;

import java.util.Hashtable;

import se.elnolia.wcdma.rbs.bem.wizard.util.WizardHelpBase;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardHelper;
import se.elnolia.wcdma.rbs.bem.wizard.view.NodeResultView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.control.ModifyFinishController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.control.NodeResultController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.control.WelcomeController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.postcontrol.InstallationPostController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.postcontrol.UnInstallationPostController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.precontrol.CheckPreconditionsPreController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.precontrol.CreateRbsPreController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.precontrol.CreateSecondaryDuwPreController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.view.FinishFlexView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.view.WelcomeView;

/**
 * 
 * WizardHelp holds the page order of the modify wizard and the tables that
 * translate a page key into its controller, view and subtitle.
 */
public class WizardHelp extends WizardHelpBase implements WizardHelper {
    private static WizardHelp theInstance = null;
    private static boolean isTheApplicationStopped = false;
    private static final String welcomeController = "WelcomeController";
    private static final String nodeResultController = "NodeResultController";
    private static final String finishController = "ModifyFinishController";

    private WizardHelp() {
        servicePackagePath = "se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.service";
        // getAllServices returns an empty array, so no service classes are registered even though
        // servicePackagePath is set.
        allServices = getAllServices();
        DTD_FILE_PATH = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/modify/dtd/ExpandAndModifyRbs.dtd";
        subTitle = "Modify Configuration";
        backwardPossible = 4;
        initPageOrder();
        initTranslateControllers();
        initTranslateViews();
        initTranslateSubtitles();
    }

    private void initPageOrder() {
        pageOrder = new String[] {
                nodeResultController,
                finishController
        };

        // orderVector is derived from the array assigned just above, so pageOrder must be set
        // before this call.
        orderVector = createVector(pageOrder);
        // Lists the same two keys as pageOrder, so every page in the order is always shown.
        alwaysShownSlides = new String[] { nodeResultController,
                finishController };
    }

    private void initTranslateControllers() {
        translateControllers = new Hashtable<>();
        // The welcome key gets a controller, view and subtitle here even though pageOrder does not
        // include it.
        translateControllers.put(welcomeController, WelcomeController.class);
        translateControllers.put(nodeResultController, NodeResultController.class);
        translateControllers.put(finishController, ModifyFinishController.class);
    }

    private void initTranslateViews() {
        translateViews = new Hashtable<>();
        translateViews.put(welcomeController, WelcomeView.class);
        translateViews.put(nodeResultController, NodeResultView.class);
        translateViews.put(finishController, FinishFlexView.class);
    }

    private void initTranslateSubtitles() {
        translateSubTitles = new Hashtable<>();
        // The welcome and finish pages get empty subtitles; only the node result page has its own
        // text.
        translateSubTitles.put(welcomeController, "");
        translateSubTitles.put(nodeResultController, "Current configuration");
        translateSubTitles.put(finishController, "");
    }

    /**
     * Creates the instance on first use and after it has been dropped, and only then resets the
     * stopped flag.
     */
    public static synchronized WizardHelp getTheInstance() {
        if (theInstance == null) {
            theInstance = new WizardHelp();
            isTheApplicationStopped = false;
        }
        return theInstance;
    }

    public synchronized void destroyTheInstance() {
        theInstance = null;
    }

    public static boolean checkIfActive() {
        boolean result = false;
        if (theInstance != null) {
            result = true;
        }
        return result;
    }

    /**
     * Reports a stop only once per instance. With a fresh instance the flag is false, so the first
     * call returns true, sets the flag and drops the instance; later calls return false until
     * getTheInstance creates a new instance.
     */
    public static synchronized boolean isApplicationStopped() {
        boolean result = false;
        if (!isTheApplicationStopped) {
            result = true;
            isTheApplicationStopped = true;
            theInstance = null;
        }
        return result;
    }

    public static Class[] getAllServices() {
        return new Class[0];
    }

    /**
     * Returns a new array on each call, with the three pre-controllers in this fixed order.
     */
    public Class[] getAllPreControllerClasses() {
        return new Class[] {
                CheckPreconditionsPreController.class,
                CreateSecondaryDuwPreController.class,
                CreateRbsPreController.class
        };
    }

    /**
     * Returns a new array with the uninstallation post-controller placed before the installation
     * one.
     */
    public Class[] getAllPostControllerClasses() {
        return new Class[] {
                UnInstallationPostController.class, InstallationPostController.class };
    }

    public String getHelpId() {
        return "MODIFY_RBS_BUTTON_HELP";
    }

}
