/*
 * Deletes managed objects through ExportDeleteHook inside one application element. It first asks
 * the hook for local cells that are not offline, and goes on to delete and commit only when that
 * check returns null. A non-null message from either step is set on the controller as the error.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.hook.application.ExportDeleteHook;

public class DeleteApplication extends AbstractFunction {
	/**
	 * Class Constructor
	 * 
	 * @param args
	 *            Command line arguments
	 * @param cliController
	 *            Cli controller
	 */
	public DeleteApplication(String[] args, CliController cliController) {
		super(args, cliController);
	}

	/**
	 * Delete
	 * 
	 */
	public void execute() {
		String errorMessage = "";
		XmlEntity xmlEntity = null;
		CliLog.log("bemcli: Executing Delete.");
		try {
			// delete the MO's
			ExportDeleteHook exportDeleteHook = new ExportDeleteHook();
			xmlEntity = getCliController().getXmlEntity();
			handleDelete(exportDeleteHook, xmlEntity);
		} catch (BemException e) {
			// A BemException skips the endApplication call in handleDelete, so the element is
			// closed here instead.
			getCliController().setErrorMessage(errorMessage + e.toString(), e);
			xmlEntity.endApplication();
		}
	}

	/**
	 * Returns null on success, or the message from the first step that reported one.
	 */
	private String handleDelete(ExportDeleteHook exportDeleteHook, XmlEntity xmlEntity) throws BemException {
		xmlEntity.beginApplication(getFunctionName());
		String errorMessage = exportDeleteHook.getRbsLocalCellsNotOffLine();
		if (errorMessage == null) {
			errorMessage = exportDeleteHook.prepareDeleteMOAndCommit();
		}
		if (errorMessage != null) {
			getCliController().setErrorMessage(errorMessage);
		}
		xmlEntity.endApplication();
		return errorMessage;
	}

}
