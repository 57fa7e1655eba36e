/*
 * Reads the current configuration from the RBS through an InstallController and shows its progress
 * and result, acting itself as the ProgressReporter that the InstallController calls back.
 * afterVisible disables Next, creates and initiates the InstallController, sizes the progress bar
 * from the count initiate returns, and starts it. reportProgress moves the bar, reportComplete
 * re-enables Next and shows the result, and reportError shows the error's popup message.
 * installController is set to null after completion or a failed start, so stop() only acts on a
 * run that has not finished.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.common.util.SilentModeManager;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.util.InstallController;
import se.elnolia.wcdma.rbs.bem.wizard.view.NodeResultViewer;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;

/**
 * <b>Node Configuration Result</b> description.
 */
public class NodeResultController extends BemWizardGuiController implements ProgressReporter {
	private NodeResultViewer myView = null;

	/**
	 * Also returned by getReportedProgress and toString.
	 */
	private String currentProgressDescription = "Not started";

	/**
	 * Running total of the step sizes reported so far.
	 */
	private int currentProgressReported = 0;

	/**
	 * Upper end of the progress bar, as returned by initiate() and raised to at least 1.
	 */
	private int noProgressToReport = 0;

	private InstallController installController = null;

	protected void init() {
		myView = (NodeResultViewer) getView();
		wizardHelp = WizardHelp.getTheInstance();
		setWindowTitle();
	}

	protected void afterVisible() {
		// Without a previous slide, the previous button is hidden.
		if (super.getPreviousControllerClass() == null) {
			super.setPreviousEnabled(false);
			super.setPreviousVisible(false);
		}
		// Next stays disabled until reportComplete enables it.
		setNextEnabled(false);
		try {
			installController = createInstallController();
			noProgressToReport = installController.initiate();

			// A count of 0 becomes 1, so the bar's range is 1..1 rather than 1..0.
			if (noProgressToReport == 0) {
				noProgressToReport = 1;
			}
			myView.setProgressMax(noProgressToReport);
			myView.setProgressMin(1);
			myView.setProgressCurrentValue(1);
			myView.setCurrentStatusText("Reading current configuration from the RBS");
			installController.start();
		} catch (Exception e) {
			// If creating or starting the InstallController fails, the exception text is shown as
			// the result and installController is cleared.
			final String message = e.toString();
			myView.setResultText(message);
			installController = null;
		}
	}

	protected boolean checkSyntax() {
		return true;
	}

	protected boolean updateModel() {
		return true;
	}

	private void setWindowTitle() {
		final String name = getClass().getName();
		final String pageNumber = String.valueOf(wizardHelp.getPageNumber(name));
		final String totalPages = String.valueOf(wizardHelp.getTotalPageNumbers());

		myView.setHeaderText(MessageFormat.format("Site Equipment Configuration page {0}({1})", new String[] { pageNumber, totalPages }));
	}

	protected void stop() {
		if (installController != null) {
			installController.stopExecution();
		}
	}

	public void reportComplete(StringBuffer status) {
		setNextEnabled(true);

		// On completion the bar jumps to its maximum, however much progress was reported.
		myView.setProgressCurrentValue(noProgressToReport);
		myView.setCurrentStatusText(" ");

		String result = "Current configuration successfully loaded from Radio Base Station!";

		if (status != null) {
			result += "\n" + status.toString();
		}

		myView.setResultText(result);

		if (SilentModeManager.isSilentMode(result, false)) {
		}

		try {
			hideSectorOptionsSlideIfNotMainRemote();
		} catch (Exception e) {
			displayError(e);
		}

		// Cleared so a later stop() has no finished run to stop.
		installController = null;
	}

	private void hideSectorOptionsSlideIfNotMainRemote() throws BemException {
		if (DuwUtil.hasDuw()) {
			Rbs rbs = SiteCIModel.getInstance().getRbs();
			try {
				if (!(rbs.getRadioEquipmentProvider()).mainRemoteRbs()) {
					// With a DUW present and an RBS that is not main-remote, the sector options
					// slide is excluded. Provider errors are displayed and not thrown.
					wizardHelp.excludeSlides("SectorOptionsDuwController", "SectorOptionsDuwController");

				}
			} catch (Exception e) {
				displayError(e);
			}
		}

	}

	public void reportError(BemException e) {
		final String popUpMessge = e.getProperties().getPopUpMessge();
		if (SilentModeManager.isSilentMode(popUpMessge, true)) {
		}
		myView.setResultText(popUpMessge);
	}

	public void reportProgress(String stage, String progressDescription) {
		reportProgress(stage, progressDescription, BemWizardGuiController.DEFAULT_PROGRESS_STEP_SIZE);
	}

	public void reportProgress(String stage, String currentProgressDescription, int stepSize) {
		// The bar only moves while the total stays within the maximum; the status text always
		// updates. With a maximum of 10 and steps of 4, the bar shows 4, then 8, and stays at 8
		// when the total reaches 12.
		currentProgressReported += stepSize;
		this.currentProgressDescription = currentProgressDescription;

		if (currentProgressReported <= noProgressToReport) {
			myView.setProgressCurrentValue(currentProgressReported);
		}

		myView.setCurrentStatusText(currentProgressDescription);
	}

	public String getReportedProgress() {
		return currentProgressDescription;
	}

	/**
	 * Passes this controller as the reporter, together with all controller classes that come
	 * before this page according to WizardHelp.
	 */
	public InstallController createInstallController() {
		final Class[] allPreControllerClasses = wizardHelp.getAllPreControllerClasses();
		return new InstallController(this, allPreControllerClasses);
	}

	public String toString() {
		return currentProgressDescription;
	}

	protected boolean next() {

		// The result of super.next() is returned unchanged; the EC port slide is excluded whatever
		// that result is.
		boolean next = super.next();
		if (!configureEcBus()) {
			wizardHelp.excludeSlide("EcPortController");
		}
		return next;
	}

	/**
	 * Returns true only when isRbs6000() is true; a BemException is displayed and yields false.
	 */
	private boolean configureEcBus() {
		boolean result = false;
		try {
			SiteCIModel siteCIModel = SiteCIModel.getInstance();
			if (siteCIModel.getRbs().getRbsData().isRbs6000()) {
				result = true;
			}
		} catch (BemException e) {
			displayError(e);
		}

		return result;
	}
}
