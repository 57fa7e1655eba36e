/*
 * Runs one MO script file through a ConfigEngine that the constructor builds and execute starts.
 * The engine gets no action arguments, validation left on, errors not ignored and debug level 1.
 * It also gets a Conf that answers true to getProceedConfigFile, and a Logger. The Logger sends
 * success and progress messages to the Nal trace log at level 4 and failures to Log.logError.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.moscript;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.support.gui.guilib.comp.Log;

public class MoScript {

    private ConfigEngine configEngine = null;

    /**
     * Construct execution of a MO script file.
     * 
     * @param fileName the MO script file
     */
    public MoScript(final String fileName) {
        ConfiguratorInterface log = new Logger();
        Configurator conf = new Conf();
        NalNameValue[] actionArguments = null;
        boolean skipValidation = false;
        boolean ignoreError = false;
        int debugLevel = 1;
        configEngine = new ConfigEngine(log, fileName, actionArguments, skipValidation, debugLevel, ignoreError, conf);
    }

    /**
     * Initiates execution of MO Script file.
     */
    public void execute() {

        configEngine.execute();
    }

    public class Conf implements Configurator {

        public boolean getProceedConfigFile() {
            return true;
        }

    }

    public class Logger implements ConfiguratorInterface {

        public void configurationSucceeded(final String fileName) {
            Nal.getLog().nalTrace(4, getClass(), "Configuration file: " + fileName + " has been executed succesfully!");
        }

        /**
         * Builds a three-line message naming the failed line, the file and the error text.
         */
        public void configurationFailed(final String fileName, final int line, final String error) {

            StringBuilder errorMessage = new StringBuilder();

            errorMessage.append("An fatal error has occurred during execution of line: ").append(line).append("\n");
            errorMessage.append("in configuration file: ").append(fileName).append("\n");
            errorMessage.append("Error description: ").append(error);

            Log.logError(errorMessage.toString());
        }

        public void configurationFailed(final String errorMessage) {
            Log.logError(errorMessage);
        }

        public void configurationNotFound(final String fileName) {
            Log.logError("The configuration file that could not be found: " + fileName);
        }

        public void logOperatorProgress(final String msg) {
            Nal.getLog().nalTrace(4, getClass(), msg);
        }

        public void logDeveloperProgress(final String msg) {
            Nal.getLog().nalTrace(4, getClass(), msg);
        }

        /**
         * The percent is logged as given; for example, 40 gives "40 percent of the configuration
         * file has been completed".
         */
        public void logProgress(final int percent) {
            Nal.getLog().nalTrace(4, getClass(), percent + " percent of the configuration file has been completed");
        }
    }
}
