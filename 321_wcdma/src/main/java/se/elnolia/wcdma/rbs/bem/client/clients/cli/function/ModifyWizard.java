/*
 * Runs the Modify wizard from the command line: it reads the optional -rollbackcv and -createcv
 * switches, parses the modify XML file at argument index 2 against the modify DTD, opens the
 * modify configuration items on an Rbs built at STEP_EXPANSION, and applies the parsed customer
 * parameters. When a switch is no, new install and uninstall phase orders with the matching phases
 * removed are set on the Rbs before the parameters. The run ends with an uninstall followed by an
 * install through WizardUtil, all between beginApplication and endApplication.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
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

public class ModifyWizard extends AbstractFunction {
    public ModifyWizard(String[] args, CliController cliController) {
        super(args, cliController);
    }

    @Override
    public void execute() {
        CliLog.log("ModifyWizard.execute()");

        MoHandlerImpl mo = new MoHandlerImpl();
        XmlEntity xmlEntity = getCliController().getXmlEntity();

        try {
            String[] args = super.getArguments();
            boolean changedPhaseOrder = false;
            boolean removeRollbackCV = false;
            boolean removeCreateCV = false;

            // Only the exact value no after a switch has an effect; any other value keeps the
            // default phases. Example: -rollbackcv no sets removeRollbackCV and changedPhaseOrder,
            // while -createcv yes changes nothing.
            for (int j = 0; j < args.length; j++) {
                if (args[j].equals(FunctionUtil.ROLLBACKCV)) {
                    if (args[j + 1].equals("no")) {
                        removeRollbackCV = true;
                        changedPhaseOrder = true;
                    }
                    j++;
                }
                if (args[j].equals(FunctionUtil.CREATECV)) {
                    if (args[j + 1].equals("no")) {
                        removeCreateCV = true;
                        changedPhaseOrder = true;
                    }
                    j++;
                }
            }

            xmlEntity.beginApplication(getFunctionName());

            String fileName = super.getArgument(FunctionUtil.WIZARD_XML_FILE_INDEX);

            CliLog.log("ModifyWizard.execute(), file name=" + fileName);

            BemServiceValue bemServiceValue =
                XmlUtilHook.parseXML(fileName, FunctionUtil.MODIFY_DTD_PATH);

            Rbs rbs = RbsFactory.getRbs(mo, RbsSteps.STEP_EXPANSION);

            OpenCIs.openModifyCIs(rbs);

            // Phase orders are replaced only when a switch was no, so without switches the Rbs
            // keeps whatever orders it already has.
            if (changedPhaseOrder) {
                UninstallPhaseOrder uninstallOrder = new UninstallPhaseOrder();
                
                PhaseOrder installOrder = new PhaseOrder();

                // Turning off the rollback CV removes both the creation and the deletion phase,
                // from the install order and the uninstall order alike.
                if (removeRollbackCV) {
                    installOrder.removePhase(RollbackCVCreationPhase.name);
                    installOrder.removePhase(RollbackCVDeletionPhase.name);
                    uninstallOrder.removePhase(RollbackCVCreationPhase.name);
                    uninstallOrder.removePhase(RollbackCVDeletionPhase.name);
                }
                
                if (removeCreateCV) {
                    installOrder.removePhase(ConfigurationVersionCreationPhase.name);
                    uninstallOrder.removePhase(ConfigurationVersionCreationPhase.name);
                }
                
                rbs.setInstallationPhaseOrder(installOrder);
                rbs.setUninstallationPhaseOrder(uninstallOrder);
            }

            // Uninstall runs before install, both on the Rbs that carries the parsed parameters
            // and any replaced phase orders.
            XmlUtilHook.setCustomerParameters(rbs, bemServiceValue);

            WizardUtil.unInstall(rbs);
            WizardUtil.install(rbs);

        } catch (Exception e) {
            xmlEntity.addErrorMessage(e.toString(), e);
        } finally {
            xmlEntity.endApplication();
        }
    }
}
