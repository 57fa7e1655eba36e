/*
 * Runs the site equipment step from the command line in the same way as the OAM wizard. It first
 * sets the NAL host name from argument index 0, then parses the file against the site equipment
 * DTD, builds the Rbs for the site step, opens the site CIs and starts from the site phase order.
 * As there, a flag given as "no" removes configuration-version phases from both phase orders
 * before the parameters are applied. Uninstall runs fully before install, and every exception
 * becomes an error message on the controller's XmlEntity.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
import se.elnolia.wcdma.rbs.bem.common.config.phase.ConfigurationVersionCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.PhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.phase.RollbackCVCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.SitePhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.RollbackCVDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.UninstallPhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.OpenCIs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.hook.wizard.xml.XmlUtilHook;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.impl.neal.NalBackendNeal;
import se.elnolia.wcdma.rbs.bem.common.service.BemServiceValue;

public class SiteWizard extends AbstractFunction {
	
    public SiteWizard(String []args, CliController controller) {
    	super(args, controller);
    }
	/**
	 * Takes the file name from argument index 2 and closes the XmlEntity application block in
	 * finally, even when the run fails.
	 */
	public void execute() {
        CliLog.log("SiteWizard.execute()");
        XmlEntity xmlEntity = getCliController().getXmlEntity();
		try {
			xmlEntity.beginApplication(getFunctionName());
			execute(super.getArgument(2));
		} catch (Exception e) {
			xmlEntity.addErrorMessage(e.toString(), e);
		}
		finally {
			xmlEntity.endApplication();
		}		
    }

	public void execute(String fileName) {
		CliLog.log("SiteWizard.execute()");
        MoHandlerImpl moHandlerImpl = new MoHandlerImpl();
        XmlEntity xmlEntity = getCliController().getXmlEntity();
		try {
			String args[] = super.getArguments();
			// the first argument is the host name
		    NalBackendNeal.setHostName(args[0]);   
	        boolean deviatingPO = false;
			boolean rollbackcv = false;
			boolean createcv = false;
			// A "-rollbackcv no" or "-createcv no" pair sets its own flag and deviatingPO, and i++
			// skips the value, so for {host, x, file, "-createcv", "no"} only createcv is set.
			for(int i = 0; i < args.length; i++) {
				if (args[i].equals("-rollbackcv")) {
					if (args[i+1].equals("no")) {
						rollbackcv = true;
						deviatingPO = true;
					}
					i++;
				}
				if (args[i].equals("-createcv")) {
					if (args[i+1].equals("no")) {
						createcv = true;
						deviatingPO = true;
					}
					i++;
				}
			}       
			BemServiceValue bsValue = XmlUtilHook.parseXML(fileName, 
				"/se/elnolia/wcdma/rbs/bem/wizard/wizards/site/dtd/SiteEquipment.dtd");
			Rbs rbs = RbsFactory.getRbs(moHandlerImpl, RbsSteps.STEP_SITE);
			OpenCIs.openSiteCIs(rbs);
			if (deviatingPO) {
			
				UninstallPhaseOrder phaseOrderUninst = new UninstallPhaseOrder();
				PhaseOrder phaseOrderInst = new SitePhaseOrder();
				// The rollback flag takes both the creation and the deletion phases out of both
				// orders, while the createcv flag removes only the creation phase.
				if (rollbackcv) {
					phaseOrderInst.removePhase(RollbackCVCreationPhase.name);
					phaseOrderInst.removePhase(RollbackCVDeletionPhase.name);
					phaseOrderUninst.removePhase(RollbackCVCreationPhase.name);
					phaseOrderUninst.removePhase(RollbackCVDeletionPhase.name);
				}
				if (createcv) {
					phaseOrderInst.removePhase(ConfigurationVersionCreationPhase.name);
					phaseOrderUninst.removePhase(ConfigurationVersionCreationPhase.name);
				}
				
				rbs.setInstallationPhaseOrder(phaseOrderInst);
				rbs.setUninstallationPhaseOrder(phaseOrderUninst);
			}
			
			XmlUtilHook.setCustomerParameters(rbs, bsValue);
			WizardUtil.unInstall(rbs);
			WizardUtil.install(rbs);
		} catch (Exception e) {
			xmlEntity.addErrorMessage(e.toString(), e);
		}        

    }

}
