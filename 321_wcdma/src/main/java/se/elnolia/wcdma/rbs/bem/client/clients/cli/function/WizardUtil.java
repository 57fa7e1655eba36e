/*
 * Drives resource items through their phases. unInstall and install both check the Rbs for
 * consistency first, then loop phase by phase with every resource item handled in list order
 * inside each phase, so a phase completes for all items before the next one begins.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.phase.EndUseLargeTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.Phase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.StartUseLargeTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.TransactionHelper;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.util.ExceptionUtil;

@SuppressWarnings("unchecked")
public class WizardUtil {
	
	public static void unInstall(Rbs rbs) throws BemException {
		rbs.checkConsistency();
		List rIsToUninstall = rbs.getRIsToUninstall();
		int rIsSize = rIsToUninstall.size();
		Phase[] phases = rbs.getUninstallationPhases();
		for (Phase phase : phases) {
			for (int j = 0; j < rIsSize; j++) {
				ResourceItem ri = (ResourceItem) rIsToUninstall.get(j);
				ri.uninstall(phase.getName());
			}
		}
	}
	
	/**
	 * Before each phase, TransactionHelper.setPhase decides whether that phase is skipped. A
	 * MoHandlerException caused by a lost CORBA connection also skips it, and any other one is
	 * wrapped in a BemException, which stops the remaining phases.
	 */
	public static void install(Rbs rbs) throws BemException {
		rbs.checkConsistency();
		ArrayList rIsToInstall = rbs.getRIsToInstall();
		int rIsSize = rIsToInstall.size();
		Phase[] installationPhases = rbs.getInstallationPhases();
		int numberOfPhases = installationPhases.length;
		
		MoHandler mh = rbs.getMoHandler();
		TransactionHelper transactionHelper = TransactionHelper.getInstance(mh);
		for (int i = 0; i < numberOfPhases; i++) {
			String phase = installationPhases[i].getName();
			boolean ignorePhase = false;
			try {
				ignorePhase = transactionHelper.setPhase(phase);
			} catch (MoHandlerException exc) {
				/* A lost connection here is expected when the nodeInterfaceName has been changed,
				 * so the phase is skipped instead of failing.
				 * */
				if (ExceptionUtil.isCausedByCorbaConnectionLost(exc)) {
					ignorePhase = true;
					Nal.getLog().nalTrace(6, WizardUtil.class,
							"Connection lost during commit of transaction (timing related, expected behaviour when changing nodeInterfaceName).");
				} else {
					throw new BemException(exc);
				}
			}

			if (!ignorePhase) {
			
			for (int j = 0; j < rIsSize; j++) {
				ResourceItem ri = (ResourceItem) rIsToInstall.get(j);
				// Large transactions are switched on before each item's install in the start phase
				// and off after each item's install in the end phase, so items in the phases
				// between them run with the setting left on.
				if (StartUseLargeTransactionPhase.name.equals(phase)) {
					mh.setUseLargeTransactions(true);
				}
				ri.install(phase);
				if (EndUseLargeTransactionPhase.name.equals(phase)) {
					mh.setUseLargeTransactions(false);
				}
			}
			}
		}
	}
}
