/*
 * Reads flag/value pairs from the command line for the auto-integration command, checks that the
 * required values are present and passes them to IntegrateRbsUtil.startBemCliIntegration. All work
 * runs between beginApplication and endApplication on the controller's XmlEntity. Any exception,
 * including the missing-argument BemException, is recorded there as an error message and is not
 * rethrown.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.util.IntegrateRbsUtil;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class AutoIntegration extends AbstractFunction {
	/**
	 * Class Constructor
	 * 
	 * @param args
	 *            Command line arguments
	 * @param cliController
	 *            Cli controller
	 */
	public AutoIntegration(String[] args, CliController cliController) {
		super(args, cliController);
	}

	/**
	 * Start auto integration.
	 */
	public void execute() {
		String mednName = null;
		String user = null;
		String passwd = null;
		String gbePort = null;
		String useVlan = null;
		String vlanId = null;
		String useAutoIntegration = null;
		CliLog.log("AutoIntegration.execute()");
		XmlEntity xmlEntity = getCliController().getXmlEntity();
		String[] userArgs = getArguments();
		try {
			IntegrateRbsUtil integrateRbsUtil = new IntegrateRbsUtil(null);
			xmlEntity.beginApplication(getFunctionName());
			// Each known flag consumes the next argument by advancing i, and unknown tokens are
			// skipped. A flag in last position with no value is ignored, and a repeated flag keeps
			// its last value. For example, ... -user admin -vid leaves vlanId null.
			for (int i = 0; i < userArgs.length; i++) {
				if ((userArgs[i].equals("-logicalName")) && (i + 1 < userArgs.length)) {
					mednName = userArgs[i + 1];
					i++;
				} else if ((userArgs[i].equals("-user")) && (i + 1 < userArgs.length)) {
					user = userArgs[i + 1];
					i++;
				} else if ((userArgs[i].equals("-passwd")) && (i + 1 < userArgs.length)) {
					passwd = userArgs[i + 1];
					i++;
				} else if ((userArgs[i].equals("-gbeport")) && (i + 1 < userArgs.length)) {
					gbePort = userArgs[i + 1];
					i++;
				} else if ((userArgs[i].equals("-usevlan")) && (i + 1 < userArgs.length)) {
					useVlan = userArgs[i + 1];
					i++;
				} else if ((userArgs[i].equals("-vid")) && (i + 1 < userArgs.length)) {
					vlanId = userArgs[i + 1];
					i++;
				} else if ((userArgs[i].equals("-client")) && (i + 1 < userArgs.length)) {
					useAutoIntegration = userArgs[i + 1];
					i++;
				}
			}
			// gbePort is not in this check, so it can reach the integration call as null.
			if ((mednName == null) || (user == null) || (passwd == null) || (useVlan == null) || (vlanId == null)
					|| (useAutoIntegration == null)) {
				String errorMessage = "Command not correctly entered.\n" + prepareUsageString();
				throw new BemException(errorMessage);
			}
			// The -client value becomes the boolean argument through stringToBoolean.
			integrateRbsUtil.startBemCliIntegration("hostname", mednName, user, passwd, gbePort, useVlan, vlanId,
					stringToBoolean(useAutoIntegration));
		} catch (Exception e) {
			xmlEntity.addErrorMessage("AutoIntegration exception=" + e.toString(), e);
		} finally {
			// Closes the application element on both the success and the error path.
			xmlEntity.endApplication();
		}
	}

	/**
	 * Matches without regard to case: "Yes" or "TRUE" give true, while "no", "1" or any other text
	 * give false. The argument is only passed here after the null check.
	 */
	private boolean stringToBoolean(String arg) {
		String loweredArg = arg.toLowerCase();
		if (loweredArg.equals("yes") || loweredArg.equals("true")) {
			return true;
		}
		return false;
	}

	/**
	 * Builds the usage text with one line per entry of FunctionUtil.COMMAND_USAGE_STRINGS, each
	 * ended by a newline, then two more newlines.
	 */
	private String prepareUsageString() {
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < FunctionUtil.COMMAND_USAGE_STRINGS.length; i++) {
			out.append(FunctionUtil.COMMAND_USAGE_STRINGS[i] + "\n");
		}
		out.append("\n\n");
		return out.toString();
	}
}
