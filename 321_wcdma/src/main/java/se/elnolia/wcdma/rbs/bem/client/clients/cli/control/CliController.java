/*
 * Drives a single command-line run from arguments to an XML string. run first loads the properties
 * and log level, then lets FunctionFactory pick the function and executes it. Every BemException
 * on that path ends up as an error message in the shared XmlEntity, which the functions also write
 * to through getXmlEntity. The result is built from that entity at the end, whether or not the
 * command succeeded.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.control;

import java.io.File;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.function.AbstractFunction;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.function.FunctionFactory;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.function.FunctionUtil;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
import se.elnolia.wcdma.rbs.bem.common.RbsEmPropertiesFileHandler;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Runs one command of the command line client: reads the RBS EM properties (the file named with
 * -rbs_prop instead of the user's RBS_EM.properties), has FunctionFactory create the function for
 * the arguments, runs it, and gives the XML result that the functions filled in.
 */
public class CliController {

    /** The property of the RBS EM properties file that sets the client's log level. */
    public static final String LOG_LEVEL_PROPERTY = "BEM_CLI_LOG_LEVEL";

    private final String[] args;

    private final XmlEntity xmlEntity = new XmlEntity();

    /**
     * @param args
     *            node address, command, command arguments
     */
    public CliController(String[] args) {
        this.args = args;
    }

    public XmlEntity getXmlEntity() {
        return xmlEntity;
    }

    public String[] getArguments() {
        return args;
    }

    public void setErrorMessage(String errorMessage) {
        xmlEntity.addErrorMessage(errorMessage);
    }

    public void setErrorMessage(String errorMessage, Throwable exception) {
        xmlEntity.addErrorMessage(errorMessage, exception);
    }

    /**
     * Runs the command.
     * 
     * @return the XML result of the command
     */
    public String run() {
        try {
            readRbsEmProperties();
            // If reading the properties fails, no function is created or run, and the result holds
            // only the error.
            AbstractFunction function = FunctionFactory.createFunction(args, this);
            CliLog.log("Executing " + function.getFunctionName());
            function.execute();
        } catch (BemException e) {
            setErrorMessage(e.getMessage());
        }
        try {
            // When the XML result itself cannot be built, the error is formatted as text instead,
            // so a string is still returned.
            return xmlEntity.getXmlResult();
        } catch (BemException e) {
            return XmlEntity.formatXmlError(e.getMessage());
        }
    }

    /**
     * Has the RBS EM properties read from the file after -rbs_prop, if the arguments name one, and
     * sets the log level from them.
     */
    private void readRbsEmProperties() throws BemException {
        RbsEmPropertiesFileHandler properties = RbsEmPropertiesFileHandler.getInstance();
        // The loop stops one short of the end so that args[i + 1] exists. RBS_PROPS given as the
        // last argument is ignored, and when it occurs twice the later file wins.
        for (int i = 0; i < args.length - 1; i++) {
            if (args[i].equals(FunctionUtil.RBS_PROPS)) {
                String fileName = args[i + 1];
                File file = new File(fileName);
                // The file is checked before it is handed to the properties handler, so an
                // unreadable path stops the run with a message naming it.
                if (!file.isFile() || !file.canRead()) {
                    throw new BemException("Cannot read RBS EM properties file " + fileName);
                }
                properties.setFilePath(fileName);
            }
        }
        String level = properties.getProperty(LOG_LEVEL_PROPERTY);
        // An absent property leaves the log level as it is; a value that setLogLevel rejects stops
        // the run.
        if (level != null && !CliLog.setLogLevel(level)) {
            throw new BemException("Unknown " + LOG_LEVEL_PROPERTY + "=" + level);
        }
    }
}
