/*
 * Runs cabinet configuration from the command line. Unless regression-test mode is on, it first
 * runs the plug-and-play pre-controller with a listener that only logs progress. It then parses
 * the cabinet equipment XML file, builds an Rbs for the cabinet step and opens its cabinet CIs.
 * When -rollbackcv or -createcv is given as "no", it removes the matching phases from new install
 * and uninstall phase orders. Finally it applies customer parameters and runs WizardUtil
 * uninstall, then install. The built Rbs stays in theRbs for getRbs.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
import se.elnolia.wcdma.rbs.bem.common.config.phase.CabinetPhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.phase.ConfigurationVersionCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.PhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.phase.RollbackCVCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.RollbackCVDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.UninstallPhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.OpenCIs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.hook.wizard.xml.XmlUtilHook;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.service.BemServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.RegressionTestInDesigntestUtils;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.precontrol.HandlePlugAndPlayPreController;

public class CabinetWizard extends AbstractFunction {
	/**
	 * Set by execute(String) once RbsFactory returns. It stays null before that, or when an
	 * exception comes earlier.
	 */
	Rbs theRbs = null;

	/**
	 * Class Constructor
	 * 
	 * @param args
	 *            Command line arguments
	 * @param cliController
	 *            Cli controller
	 */
	public CabinetWizard(String[] args, CliController cliController) {
		super(args, cliController);
	}

	/**
	 * Installs cabinet wizard.
	 */
	public void execute() {
		CliLog.log("CabinetWizard.execute()");

		XmlEntity xmlEntity = getCliController().getXmlEntity();
		try {
			xmlEntity.beginApplication(getFunctionName());
			// The argument at index 2 is the equipment file path; index 1 holds the command name
			// that FunctionFactory dispatched on.
			execute(super.getArgument(2));
		} catch (Exception e) {
			xmlEntity.addErrorMessage(e.toString());
		} finally {
			xmlEntity.endApplication();
		}
	}

	/**
	 * Does not begin or end the application element itself. It catches its own exceptions and
	 * records them on the XmlEntity, so the no-argument execute never sees them.
	 */
	public void execute(String mocFactFile) {
		CliLog.log("CabinetWizard.execute(" + mocFactFile + ")");

		XmlEntity xmlEntity = getCliController().getXmlEntity();
		try {
			String[] userArgs = getArguments();
			if (!RegressionTestInDesigntestUtils.getRegressionTest()) {
				CliLog.log(getClass().getName() + " - Handle Plug and Play.");
				HandlePlugAndPlayPreController plugAndPlay = new HandlePlugAndPlayPreController(
						myPlugAndPlayInstallerListener);
				plugAndPlay.install();
			}
			boolean phaseOrderExists = false;
			boolean setRollbackIfSetRollbackNo = false;
			boolean setCreateIfSetCreateNo = false;
			// Only the exact value "no" changes anything. Any other value after -rollbackcv or
			// -createcv is consumed and ignored. For example, "-rollbackcv no -createcv yes"
			// removes only the rollback phases.
			for (int i = 0; i < userArgs.length; i++) {
				if (userArgs[i].equals("-rollbackcv")) {
					if (userArgs[i + 1].equals("no")) {
						phaseOrderExists = true;
						setRollbackIfSetRollbackNo = true;
					}
					i++;
				}
				if (userArgs[i].equals("-createcv")) {
					if (userArgs[i + 1].equals("no")) {
						phaseOrderExists = true;
						setCreateIfSetCreateNo = true;
					}
					i++;
				}
			}
			MoHandlerImpl moHandler = new MoHandlerImpl();
			// The file is parsed against the CabinetEquipment DTD resource on that classpath path.
			BemServiceValue bsv = XmlUtilHook.parseXML(mocFactFile,
					"/se/elnolia/wcdma/rbs/bem/wizard/wizards/cabinet/dtd/CabinetEquipment.dtd");

			// The rbsType value from the parsed XML chooses the Rbs that RbsFactory builds for the
			// cabinet step.
			theRbs = RbsFactory.getRbs(XmlUtilHook.getValue(bsv, "rbsType"), moHandler, RbsSteps.STEP_CABINET);
			OpenCIs.openCabinetCIs(theRbs);
			// Without either "no" flag, the Rbs keeps whatever phase orders it got from the
			// factory. Otherwise the same phase names are removed from both the install and
			// uninstall orders, so the two stay in step.
			if (phaseOrderExists) {
				UninstallPhaseOrder uninstallPhaseOrder = new UninstallPhaseOrder();
				PhaseOrder po = new CabinetPhaseOrder();
				if (setRollbackIfSetRollbackNo) {
					po.removePhase(RollbackCVCreationPhase.name);
					po.removePhase(RollbackCVDeletionPhase.name);
					uninstallPhaseOrder.removePhase(RollbackCVCreationPhase.name);
					uninstallPhaseOrder.removePhase(RollbackCVDeletionPhase.name);
				}
				if (setCreateIfSetCreateNo) {
					po.removePhase(ConfigurationVersionCreationPhase.name);
					uninstallPhaseOrder.removePhase(ConfigurationVersionCreationPhase.name);
				}
				theRbs.setInstallationPhaseOrder(po);
				theRbs.setUninstallationPhaseOrder(uninstallPhaseOrder);
			}
			XmlUtilHook.setCustomerParameters(theRbs, bsv);

			// The uninstall run comes first and uses the uninstall phase order set above; install
			// runs after it on the same Rbs.
			WizardUtil.unInstall(theRbs);
			WizardUtil.install(theRbs);

		} catch (Exception e) {
			xmlEntity.addErrorMessage(e.toString(), e);
		}
	}

	public Rbs getRbs() {
		return theRbs;
	}

	/**
	 * Callback Installer class to handle plug and play events.
	 * 
	 */
	private Installer myPlugAndPlayInstallerListener = new Installer() {

		// Holds the latest description from either reportProgress overload, and reads "Not
		// started" until the first report; getReportedProgress returns it.
		private String currentProgressDescription = "Not started";

		public void stopExecution() {
		}

		// The percent value is not used, only logged with the name and description.
		public void reportProgress(String name, String description, int percent) {
			this.currentProgressDescription = description;
			CliLog.log("Handle Plug and Play. name=" + name + ", description=" + description);
		}

		public void reportProgress(String name, String description) {
			this.currentProgressDescription = description;
			CliLog.log("Handle Plug and Play. name=" + name + ", description=" + description);
		}

		public String getReportedProgress() {
			return this.currentProgressDescription;
		}

		public void reportComplete() {
			// no use
		}

		// Always reports that no interruption was requested.
		public boolean isInterrupted() {
			return false;
		}

		public void extendInstallReport(StringBuffer sb) {
			// no use
		}
	};
}
