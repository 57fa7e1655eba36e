/*
 * Controls the site wizard's file input page by adapting the shared flex file input controller to
 * SiteCIModel. On Next it applies the model's wizard and file flags to the page order, then parses
 * the XML file when file input is chosen.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import se.elnolia.wcdma.rbs.bem.wizard.control.AbstractFlexFileInputController;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;

/**
 * Controller implementation of Wizard File Input GUI. 
 * 
 */
public class FileInputSiteController extends AbstractFlexFileInputController {

	private String myControllerClassName;

	/**
	 * Initialize.
	 */
	@Override
	protected void init() {
		
		// super.init() runs after the model and wizardHelp are set.
		super.setErrorTitle("NCONF_ERROR_WINDOW_TITLE");
		super.setFlexModel(SiteCIModel.getInstance());
		wizardHelp = WizardHelp.getTheInstance();
		super.init();
		myControllerClassName = getClass().getName();
		wizardControllerClassName = myControllerClassName;
		super.setWindowTitle("Site Equipment Configuration page {0}({1})");
	}
	
	/**
	 * Invoked before the GUI is visible to the user.
	 */
	@Override
	protected void beforeVisible() {
	
		// With no previous page, Previous is disabled and hidden.
		if (super.getPreviousControllerClass() == null) {
			super.setPreviousEnabled(false);
			super.setPreviousVisible(false);			
		}
	
	}
	
	/**
	 * User selected Next button to step forward in the wizard.
	 */
	@Override
	protected boolean next() {
		boolean ok = true;
		try {
			ok = super.next();
			
			WizardCIModel model = super.getFlexModel();
			boolean wz = model.getUseWizard();
			boolean fi = model.getUseFileInput();
			
			// The two conditions are complements, so exactly one of these page order calls runs,
			// even when super.next() returned false.
			if (fi && !wz) {
				wizardHelp.useInputFileWithoutWizard();
			}
			
			if (!fi || wz) {
				wizardHelp.restoreSlideOrder();
			}
			
			// The file is parsed only when the base step succeeded.
			if (ok && fi) {
				ok = super.parseXML();
			}
			
		} catch (Exception e) {
			super.displayErrorMessage("Unkown Error. Error message: " + e.getMessage());
			ok = false;
		}
		return ok;
	}
	
}
