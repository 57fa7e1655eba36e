/*
 * Sets up the shared flex file input page for the O&M wizard. init sets the model, error title and
 * WizardHelp before calling super.init, then sets the window title pattern. beforeVisible hides
 * Previous when no page comes before this one. next lets the superclass store the choice, then
 * always switches WizardHelp's page order. It parses the XML only if the superclass accepted the
 * page and a file is used.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import se.elnolia.wcdma.rbs.bem.wizard.control.AbstractFlexFileInputController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;

/**
 * The file input page of the O&M access wizard: an O&M access file (OamAccess.dtd), applied at
 * once or through the wizard's pages.
 */
public class FileInputOamController extends AbstractFlexFileInputController {

    protected void init() {
        setErrorTitle("NCONF_ERROR_WINDOW_TITLE");
        setFlexModel(OamCIModel.getInstance());
        wizardHelp = WizardHelp.getTheInstance();
        super.init();
        setWindowTitle("O&M Access Configuration page {0}({1})");
    }

    protected void beforeVisible() {
        if (getPreviousControllerClass() == null) {
            setPreviousEnabled(false);
            setPreviousVisible(false);
        }
    }

    /**
     * Puts the choice in the model; a file applied at once leaves only the pages always shown.
     */
    protected boolean next() {
        boolean ok = super.next();
        boolean fileInput = getFlexModel().getUseFileInput();
        if (fileInput && !getFlexModel().getUseWizard()) {
            wizardHelp.useInputFileWithoutWizard();
        } else {
            wizardHelp.restoreSlideOrder();
        }
        if (ok && fileInput) {
            ok = parseXML();
        }
        return ok;
    }
}
