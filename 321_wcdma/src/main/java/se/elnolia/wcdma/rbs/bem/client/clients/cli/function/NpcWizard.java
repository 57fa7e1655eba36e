/*
 * Runs the NPC wizard as three steps in a fixed order, cabinet, site, then Iub, each wrapped in a
 * sub function entry of the controller's XML result. Each step gets the full argument array plus
 * its own file name. The cabinet step must come first because the Rbs it holds is handed to the
 * Iub step. Any exception skips the remaining steps and is added to the XML result.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;

/**
 * Command-line function that runs the NPC wizard: the cabinet, site and Iub xml files (arguments
 * 2, 3 and 4) are applied in that order, each as its own sub function of the result; the Iub file
 * is applied to the Rbs of the cabinet.
 */
public class NpcWizard extends AbstractFunction {

    public NpcWizard(String[] args, CliController cliController) {
        super(args, cliController);
    }

    public void execute() {
        CliLog.log("NpcWizard.execute()");
        XmlEntity xmlEntity = getCliController().getXmlEntity();
        boolean applicationBegun = false;
        try {
            String cabinetFile = getArgument(FunctionUtil.NPC_CABINET_XML_FILE_INDEX);
            String siteFile = getArgument(FunctionUtil.NPC_SITE_XML_FILE_INDEX);
            String iubFile = getArgument(FunctionUtil.NPC_IUB_XML_FILE_INDEX);

            CabinetWizard cabinetWizard = new CabinetWizard(getArguments(), getCliController());
            xmlEntity.beginApplication(getFunctionName() + FunctionUtil.SUB_FUNCTION_NPC_CABINET);
            // From here on an application may be open, so the catch knows to end one; the flag is
            // never reset.
            applicationBegun = true;
            cabinetWizard.execute(cabinetFile);
            xmlEntity.endApplication();

            xmlEntity.beginApplication(getFunctionName() + FunctionUtil.SUB_FUNCTION_NPC_SITE);
            new SiteWizard(getArguments(), getCliController()).execute(siteFile);
            xmlEntity.endApplication();

            // IubWizard ends the sub function itself.
            xmlEntity.beginApplication(getFunctionName() + FunctionUtil.SUB_FUNCTION_NPC_IUB);
            new IubWizard(getArguments(), getCliController()).execute(xmlEntity, iubFile, cabinetWizard.getRbs());
        } catch (Exception e) {
            xmlEntity.addErrorMessage(e.toString(), e);
            if (applicationBegun) {
                xmlEntity.endApplication();
            }
        }
    }
}
