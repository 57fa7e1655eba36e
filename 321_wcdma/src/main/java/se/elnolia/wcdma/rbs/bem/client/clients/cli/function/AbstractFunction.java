/*
 * Base of the client's commands: each keeps the full argument array and the controller, and reads
 * its parameters by fixed index, with FunctionUtil giving the positions of the command name and
 * host.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;

/**
 * A command of the command line client. It gets the whole command line (node address, command,
 * command arguments) and reports its outcome in the controller's XmlEntity.
 */
public abstract class AbstractFunction {

    private final String[] args;

    private final CliController cliController;

    protected AbstractFunction(String[] args, CliController cliController) {
        this.args = args;
        this.cliController = cliController;
    }

    /**
     * Runs the command.
     */
    public abstract void execute();

    public CliController getCliController() {
        return cliController;
    }

    /**
     * @return the command as given on the command line
     */
    public String getFunctionName() {
        return args[FunctionUtil.FUNCTION_NAME_INDEX];
    }

    public String[] getArguments() {
        return args;
    }

    /**
     * @return the argument at the index of the command line
     * @throws IllegalArgumentException
     *             if the command line is shorter
     */
    public String getArgument(int index) {
        // The exception is unchecked, so CliController.run, which catches BemException, does not
        // record it as an XML error; negative indexes are not checked here.
        if (index >= args.length) {
            throw new IllegalArgumentException("Missing argument " + index + " for command " + getFunctionName());
        }
        return args[index];
    }
}
