/*
 * Fills the wizard settings inherited from WizardHelpBase for the cabinet wizard, once, in the
 * private constructor reached through the synchronized getTheInstance. The two page keys,
 * DATA_CONTROLLER and FINISH_CONTROLLER, index every table. A page added to pageOrder therefore
 * needs entries under the same key in translateControllers, translateViews and translateSubTitles.
 * destroyTheInstance clears the static reference, so the next getTheInstance call builds fresh
 * settings. The pre and post controller arrays are created anew on each call, in the order listed.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.util;

import java.util.Hashtable;

import se.elnolia.wcdma.rbs.bem.wizard.util.WizardHelpBase;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardHelper;
import se.elnolia.wcdma.rbs.bem.wizard.view.NodeResultView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.control.CabinetFlexFinishController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.control.DataFlexController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.postcontrol.CabinetInstallCIsPostController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.postcontrol.CabinetUnInstallCIsPostController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.precontrol.CreateRbsPreController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.precontrol.HandlePlugAndPlayPreController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.view.DataFlexView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.view.FinishFlexView;

/**
 * The page order of the cabinet wizard (the cabinet data, the finish page) and the tables that
 * translate a page into its controller, view and subtitle; its pre controllers (plug and play of
 * the DUWs, the cabinet's Rbs) and post controllers (uninstall, install).
 */
public class WizardHelp extends WizardHelpBase implements WizardHelper {

    private static WizardHelp theInstance = null;

    private static final String DATA_CONTROLLER = "DataFlexController";

    private static final String FINISH_CONTROLLER = "CabinetFlexFinishController";

    private WizardHelp() {
        DTD_FILE_PATH = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/cabinet/dtd/CabinetEquipment.dtd";
        subTitle = "Cabinet Equipment Configuration";
        backwardPossible = 4;
        pageOrder = new String[] {DATA_CONTROLLER, FINISH_CONTROLLER};
        // Built from pageOrder, so this line must come after pageOrder is set.
        orderVector = createVector(pageOrder);
        alwaysShownSlides = new String[] {DATA_CONTROLLER, FINISH_CONTROLLER};

        translateControllers = new Hashtable();
        translateControllers.put(DATA_CONTROLLER, DataFlexController.class);
        translateControllers.put(FINISH_CONTROLLER, CabinetFlexFinishController.class);

        translateViews = new Hashtable();
        translateViews.put(DATA_CONTROLLER, DataFlexView.class);
        translateViews.put(FINISH_CONTROLLER, FinishFlexView.class);

        translateSubTitles = new Hashtable();
        translateSubTitles.put(DATA_CONTROLLER, "Cabinet data");
        translateSubTitles.put(FINISH_CONTROLLER, "");
    }

    public static synchronized WizardHelp getTheInstance() {
        if (theInstance == null) {
            theInstance = new WizardHelp();
        }
        return theInstance;
    }

    public synchronized void destroyTheInstance() {
        theInstance = null;
    }

    public Class[] getAllPreControllerClasses() {
        // The welcome page's Next hands this array to InstallController; plug and play is listed
        // before the Rbs.
        return new Class[] {HandlePlugAndPlayPreController.class, CreateRbsPreController.class};
    }

    public Class[] getAllPostControllerClasses() {
        // Uninstall is listed before install.
        return new Class[] {CabinetUnInstallCIsPostController.class, CabinetInstallCIsPostController.class};
    }

    public String getHelpId() {
        return "CABINET_EQUIPMENT_CONFIGURATION_BUTTON_HELP";
    }
}
