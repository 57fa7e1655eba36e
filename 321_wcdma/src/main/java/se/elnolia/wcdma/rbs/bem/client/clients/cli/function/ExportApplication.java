/*
 * Runs the export command: the cabinet, site and MIB exports run in turn through one
 * ExportDeleteHook, each with its file name from the command's arguments. Each export is recorded
 * as its own sub function entry in the controller's XML result, and an entry named after the
 * command follows them. A null from the hook means the export succeeded; any other string is its
 * error message, is set on the controller, and the remaining exports still run. An exception stops
 * the command: bad arguments only set the message, while a BemException also ends an application.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.hook.application.ExportDeleteHook;

/**
 * The command export: writes the cabinet and site configuration of the node to the cabinet and
 * site equipment XML files and all its MOs (the MIB) to the MIB XML file, in this order. Each is
 * a sub function of the command; each that fails adds its message to the result.
 */
public class ExportApplication extends AbstractFunction {
	/**
	 * Class Constructor
	 * 
	 * @param args
	 *            Command line arguments
	 * @param cliController
	 *            Cli controller
	 */
	public ExportApplication(String[] args, CliController cliController) {
		super(args, cliController);
	}

	/**
	 * Export
	 * 
	 */
	public void execute() {
		CliLog.log("bemcli: Executing Export.");
		XmlEntity xmlEntity = getCliController().getXmlEntity();
		try {
			// All three file names are read before any export starts or any application is begun.
			String cabinetFileName = getArgument(FunctionUtil.EXPORT_CABINET_FILENAME_INDEX);
			String siteFileName = getArgument(FunctionUtil.EXPORT_SITE_FILENAME_INDEX);
			String mibFileName = getArgument(FunctionUtil.EXPORT_MIB_FILENAME_INDEX);
			ExportDeleteHook exportDeleteHook = new ExportDeleteHook();
			// Java evaluates the hook call before handleExport runs, so each export has already
			// finished when its sub function entry is begun; handleExport only records the
			// outcome.
			handleExport(xmlEntity, FunctionUtil.SUB_FUNCTION_EXPORT_CABINET,
					exportDeleteHook.exportConfigDataCabinet(cabinetFileName));
			handleExport(xmlEntity, FunctionUtil.SUB_FUNCTION_EXPORT_SITE,
					exportDeleteHook.exportConfigDataSite(siteFileName));
			handleExport(xmlEntity, FunctionUtil.SUB_FUNCTION_EXPORT_MIB,
					exportDeleteHook.exportMOToXML(mibFileName));
			// The result names the command, not its last sub function.
			xmlEntity.beginApplication(getFunctionName());
			xmlEntity.endApplication();
		} catch (IllegalArgumentException e) {
			getCliController().setErrorMessage(e.getMessage());
		} catch (BemException e) {
			getCliController().setErrorMessage(e.toString(), e);
			xmlEntity.endApplication();
		}
	}

	/**
	 * Reports the outcome of a sub function: the hook's message when it failed.
	 */
	private void handleExport(XmlEntity xmlEntity, String subFunction, String errorMessage)
			throws BemException {
		xmlEntity.beginApplication(getFunctionName() + subFunction);
		if (errorMessage != null) {
			getCliController().setErrorMessage(errorMessage);
		}
		xmlEntity.endApplication();
	}
}
