/*
 * Implements the help command by joining the usage lines and logging them inside an application
 * section of the XML result.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The help command: FunctionFactory has printed the usage; this logs it and reports the command
 * as done.
 */
public class CliUsageHelp extends AbstractFunction {

    public CliUsageHelp(String[] args, CliController cliController) {
        super(args, cliController);
    }

    public void execute() {
        XmlEntity xmlEntity = getCliController().getXmlEntity();
        try {
            xmlEntity.beginApplication(getFunctionName());
            StringBuffer usage = new StringBuffer();
            for (int i = 0; i < FunctionUtil.COMMAND_USAGE_STRINGS.length; i++) {
                // Each usage line ends with a newline, so the log shows one line per usage line
                // after the Usage: prefix.
                usage.append(FunctionUtil.COMMAND_USAGE_STRINGS[i]).append("\n");
            }
            CliLog.log("Usage:" + usage);
        } catch (BemException e) {
            xmlEntity.addErrorMessage(e.toString(), e);
        } finally {
            // This runs even when beginApplication throws, so the application section is always
            // ended.
            xmlEntity.endApplication();
        }
    }
}
