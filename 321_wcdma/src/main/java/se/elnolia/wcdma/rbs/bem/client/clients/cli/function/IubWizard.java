/*
 * Runs the Iub wizard: parses an iub XML file against the Iub NPC DTD, opens the Iub configuration
 * items on an Rbs, applies the parsed customer parameters, then uninstalls and reinstalls through
 * WizardUtil. The three execute variants differ in who supplies the Rbs and who brackets the
 * application on XmlEntity.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.OpenCIs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.hook.wizard.xml.XmlUtilHook;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.service.BemServiceValue;

public class IubWizard extends AbstractFunction {
    public IubWizard(String[] args, CliController cliController) {
        super(args, cliController);
    }

    /**
     * The no-argument form only begins and ends the application; it reads no file and changes
     * nothing.
     */
    @Override
    public void execute() {
        CliLog.log("IubWizard.execute()");
        XmlEntity xmlEntity = getCliController().getXmlEntity();
        try {
            xmlEntity.beginApplication(getFunctionName());
        } catch (Exception e) {
            xmlEntity.addErrorMessage(e.toString());
        } finally {
            xmlEntity.endApplication();
        }
    }

    /**
     * Builds its own Rbs at STEP_SITE from a fresh MoHandlerImpl. It neither begins nor ends the
     * application on XmlEntity, so those calls are left to the caller, and failures are only
     * recorded as error messages.
     */
    public void execute(String fileName) {
        CliLog.log("IubWizard.execute(" + fileName + ")");
        XmlEntity xmlEntity = getCliController().getXmlEntity();
        try {
            MoHandlerImpl mo = new MoHandlerImpl();

            BemServiceValue bemServiceValue =
                XmlUtilHook.parseXML(fileName, FunctionUtil.IUB_NPC_DTD_PATH);

            Rbs rbs = RbsFactory.getRbs(mo, RbsSteps.STEP_SITE);

            OpenCIs.openIubCIs(rbs);

            XmlUtilHook.setCustomerParameters(rbs, bemServiceValue);

            WizardUtil.unInstall(rbs);
            WizardUtil.install(rbs);

        } catch (Exception e) {
            xmlEntity.addErrorMessage(e.toString(), e);
        }
    }

    /**
     * Works on the Rbs and XmlEntity the caller passes in. It ends the application in finally but
     * never begins it, so beginApplication must already have been called on that entity.
     */
    public void execute(XmlEntity xmlEntity, String fileName, Rbs rbs) {
        CliLog.log("IubWizard.execute()");

        try {

            CliLog.log("IubWizard.execute(), file name=" + fileName);

            BemServiceValue bemServiceValue =
                XmlUtilHook.parseXML(fileName, FunctionUtil.IUB_NPC_DTD_PATH);

            OpenCIs.openIubCIs(rbs);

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
