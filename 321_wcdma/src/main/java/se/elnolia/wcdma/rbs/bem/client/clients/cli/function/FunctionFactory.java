/*
 * Maps the second command-line argument, compared without regard to case, to a new
 * AbstractFunction subclass built with the same arguments and controller. Each call first turns
 * RbsFactory user prompting off; only the "em" command turns it back on. A missing or unknown
 * command throws a BemException whose message ends with the usage text.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class FunctionFactory {
	/**
	 * Create an extended function class that match the functionName.
	 * 
	 * @param args
	 *            Command line arguments
	 * @param cliController
	 *            Cli controller
	 * @throws BemException
	 *             Command not supported or not correctly entered
	 */
	public static AbstractFunction createFunction(String args[], CliController cliController) throws BemException {
		return determineFunction(args, cliController);
	}

	/**
	 * Create an extended function class that match the command given as the
	 * second command line argument.
	 */
	private static AbstractFunction determineFunction(String args[], CliController cliController) throws BemException {
		AbstractFunction function = null;
		// Reset on every call, so prompting enabled for an earlier "em" does not carry over to
		// other commands.
		RbsFactory.setPromptUser(false);
		// args[0] is never inspected. For example, {"x", "Cabinet"} gives a CabinetWizard.
		if (args.length > 1) {
			String command = args[1];
			if (command.equalsIgnoreCase("help")) {
				// Help prints the usage text to stdout here and still returns a CliUsageHelp
				// function.
				System.out.println(prepareUsageString()); // Also write to
				// stdout
				function = new CliUsageHelp(args, cliController);
			} else if (command.equalsIgnoreCase("cabinet")) {
				function = new CabinetWizard(args, cliController);
			} else if (command.equalsIgnoreCase("site")) {
				function = new SiteWizard(args, cliController);
			} else if (command.equalsIgnoreCase("oam")) {
				function = new OamWizard(args, cliController);
			} else if (command.equalsIgnoreCase("export")) {
				function = new ExportApplication(args, cliController);
			} else if (command.equalsIgnoreCase("delete")) {
				function = new DeleteApplication(args, cliController);
			} else if (command.equalsIgnoreCase("modify")) {
				function = new ModifyWizard(args, cliController);
			} else if (command.equalsIgnoreCase("replaceEtm")) {
				function = new ReplaceEtmApplication(args, cliController);
			} else if (command.equalsIgnoreCase("npc")) {
				function = new NpcWizard(args, cliController);
			} else if (command.equalsIgnoreCase("autoInt")) {
				function = new AutoIntegration(args, cliController);
			} else if (command.equalsIgnoreCase("migrateRbs")) {
				function = new MigrateRbs(args, cliController);
			} else if (command.equalsIgnoreCase("getDtdRevisions")) {
				function = new GetDtdRevisions(args, cliController);
			} else if (command.equalsIgnoreCase("em")) {
				function = new ElementManager(args, cliController);
				// Prompting is enabled only after the ElementManager is constructed.
				RbsFactory.setPromptUser(true);
			} else {
				// The message names the unrecognised command as typed.
				String errorMessage = "Command not supported. Cmd=" + command + "\n" + prepareUsageString();
				throw new BemException(errorMessage);
			}
		} else {
			// Reached when there are zero or one arguments.
			String errorMessage = "Command not correctly entered.\n" + prepareUsageString();
			throw new BemException(errorMessage);
		}
		return function;
	}

	/**
	 * Builds the same layout as the usage text in AutoIntegration: each usage line followed by a
	 * newline, then two more newlines.
	 */
	private static String prepareUsageString() {
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < FunctionUtil.COMMAND_USAGE_STRINGS.length; i++) {
			out.append(FunctionUtil.COMMAND_USAGE_STRINGS[i] + "\n");
		}
		out.append("\n\n");
		return out.toString();
	}
}
