/*
 * Starts a MigrateRbs run from the command line: it scans tag/value pairs in the arguments, then
 * hands them to MigrateRbsUtil for either the prepare-and-convert step or the configure step. The
 * class passes itself to MigrateRbsUtil as the progress reporter, but both reporting methods are
 * empty, so progress reports are dropped. Any failure, including a missing argument, becomes one
 * error message, and endApplication runs in finally.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.MigrateRbsUtil;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.stub.ProgressMonitorStub;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.impl.ProgressReporterExtended;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * This class starts execution of MigrateRbs
 */
public class MigrateRbs extends AbstractFunction implements ProgressReporterExtended {
    public MigrateRbs(String[] args, CliController cliController) {
        super(args, cliController);
    }

    @Override
    public void execute() {
        CliLog.log("MigrateRbs.execute()");
        XmlEntity xmlEntity = getCliController().getXmlEntity();

        String option = null;
        String zipName = null;
        String lockBoards = null;
        String gbe = null;

        String[] args = super.getArguments();

        try {

            // Initialize environment
            MigrateRbsUtil migrateUtil = new MigrateRbsUtil(this);

            xmlEntity.beginApplication(getFunctionName());

            // Parse arguments array
            for (int j = 0; j < args.length; j++) {
                // A tag counts only when a value follows it, and j++ skips that value. Other
                // entries, such as the host and the function name, are ignored, and a repeated tag
                // keeps its last value. Example: -option configure -zipName a.zip -gbeport 1 sets
                // option, zipName and gbe and leaves lockBoards null.
                if (args[j].equals(FunctionUtil.MIGRATERBS_OPTION_TAG) && (j + 1 < args.length)) {
                    option = args[j + 1];
                    j++;
                } else if (args[j].equals(FunctionUtil.MIGRATERBS_ZIPFILE_NAME_TAG) && (j + 1 < args.length)) {
                    zipName = args[j + 1];
                    j++;
                } else if (args[j].equals(FunctionUtil.MIGRATERBS_LOCK_ALL_BOARDS_TAG) && (j + 1 < args.length)) {
                    lockBoards = args[j + 1];
                    j++;
                } else if (args[j].equals(FunctionUtil.MIGRATERBS_GIGABIT_ETHERNET_PORT_TAG) && (j + 1 < args.length)) {
                    gbe = args[j + 1];
                    j++;
                }
            }

            //If all arguments (except gbe) for prep-conv is read, execute prep-conv
            if ("prepConv".equals(option) && zipName != null && lockBoards != null) {

                // prepConv ignores any -gbeport value; lockBoards is converted with
                // stringToBoolean, and progress goes to a ProgressMonitorStub.
                migrateUtil.startBemCliPrepareConvert(zipName, stringToBoolean(lockBoards), new ProgressMonitorStub());

                //If all arguments (except lockBoards) for configure is read, execute configure
            } else if ("configure".equals(option) && zipName != null && gbe != null) {

                migrateUtil.startBemCliConfigure(zipName, gbe);

            } else { //Print usage string and exit
                // Reached when option is neither prepConv nor configure, or when a value that mode
                // needs is missing. The thrown exception is caught below and reported along with
                // the full usage text.
                String errorMessage = "Command not correctly entered.\n" +
                        prepareUsageString();
                throw new BemException(errorMessage);
            }

        } catch (Exception e) {
            xmlEntity.addErrorMessage("MigrateRbs exception=" + e.toString(), e);
        } finally {
            xmlEntity.endApplication();
        }
    }

    /**
     * Change true/yes to boolean true,
     * all other values results in false.
     * @param string String to be converted to boolean
     * @return boolean
     */
    private boolean stringToBoolean(String string) {
        // Compares without regard to case, so YES and True give true while 1 or no give false. The
        // argument must be non-null.
        boolean b = false;
        String s = string.toLowerCase();
        if (s.equals("yes") || s.equals("true")) {
            b = true;
        }
        return b;
    }

    /**
     * Prepare error message with usage string.
     * @return usageString String
     */
    private String prepareUsageString() {
        // Each usage section is followed by a newline, and the whole text ends with two more.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < FunctionUtil.COMMAND_USAGE_STRINGS.length; i++) {
            buffer.append(FunctionUtil.COMMAND_USAGE_STRINGS[i] + "\n");
        }

        buffer.append("\n\n");
        return buffer.toString();
    }

    public void reportProgress(int progress, String description) {
        //Not used
    }

    public void reportTotalProgress(int totalProgress, String description) {
        //Not used
    }

}
