/*
 * Runs the OAM configuration step from the command line. It parses a customer XML file against the
 * OAM access DTD, builds an Rbs for the OAM step and opens its OAM CIs. When asked, it drops
 * configuration-version phases from the install and uninstall phase orders, then applies the
 * parsed parameters and uninstalls and reinstalls through WizardUtil. The no-argument execute
 * wraps the file-taking one in an application block of the controller's XmlEntity, and both record
 * exceptions there as error messages instead of rethrowing them.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
import se.elnolia.wcdma.rbs.bem.common.config.phase.ConfigurationVersionCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.OamPhaseOrder;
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

@SuppressWarnings("unchecked")
public class OamWizard extends AbstractFunction {
	
    public OamWizard(String []args, CliController controller) {
    	super(args, controller);
    }

    /**
     * Takes the file name from argument index 2, and endApplication runs in finally so the
     * application block is closed even when beginApplication or the run fails.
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
        CliLog.log("OamWizard.execute(), fileName=" + fileName);
        MoHandlerImpl moHandlerImpl = new MoHandlerImpl();
        XmlEntity xmlEntity = getCliController().getXmlEntity();
		try {
	        String args[] = super.getArguments();
	        
	        //retrieve application arguments
	        boolean deviatingPO = false;
			boolean rollbackcv = false;
			boolean createcv = false;
            // Each recognised flag consumes its value with i++, so for {..., "-rollbackcv", "no"}
            // the flag at index 3 reads "no" at index 4 and the loop then ends; any value other
            // than "no" leaves the default phases in place.
            for(int i = 0; i < args.length; i++) {
	            if (args[i].equals("-rollbackcv")) {
	                if (args[i + 1].equals("no")) {
						rollbackcv = true;
						deviatingPO = true;
	                }
                    i++;
	            }
	            if (args[i].equals("-createcv")) {
	                if (args[i + 1].equals("no")) {
						createcv = true;
						deviatingPO = true;
	                }
                    i++;
	            }
	        }       
			
			BemServiceValue bsValue = XmlUtilHook.parseXML(fileName, 
				"/se/elnolia/wcdma/rbs/bem/wizard/wizards/oam/dtd/OamAccess.dtd");
  			//create an Rbs instance for the OAM step
			Rbs rbs = RbsFactory.getRbs(moHandlerImpl, RbsSteps.STEP_OAM);
			OpenCIs.openOamCIs(rbs);

			// New default phase orders are built and set only when a flag was given with "no";
			// otherwise the Rbs keeps the orders it came with.
			if (deviatingPO) {
				UninstallPhaseOrder phaseOrderUninst = new UninstallPhaseOrder();
				
				//we start with default phase order
				PhaseOrder phaseOrderInst = new OamPhaseOrder();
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
				
			// Parameters are applied only after the phase orders are settled, and unInstall
			// returns before install starts, so every uninstall phase has finished before any
			// install phase begins.
			XmlUtilHook.setCustomerParameters(rbs, bsValue);

			WizardUtil.unInstall(rbs);

			WizardUtil.install(rbs);
		} catch (Exception e) {
			xmlEntity.addErrorMessage(e.toString(), e);
		}
    }

}
