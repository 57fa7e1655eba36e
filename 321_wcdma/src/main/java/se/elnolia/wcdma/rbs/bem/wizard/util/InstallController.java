package se.elnolia.wcdma.rbs.bem.wizard.util;

import java.lang.reflect.Constructor;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.common.log.BemLogAndScriptUtil;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;

/**
 * Handles installation. Normally created from a wizard with the classes of
 * one or more sub controllers. The sub controllers are created by the
 * initiate() method and run when the thread is started. <br>
 * <br>
 * Communication from this class and "up" consists mainly of the interface
 * ProgressReporter which is an object coming originally from the wizard and
 * then passed to this controller and further to all sub controllers.<br>
 * <br>
 * Communication from an sub controller and "down" to this class is done using
 * the interface Installer
 */
public class InstallController extends Thread implements Installer {

    /**
     * Only stopExecution() sets this flag. isInterrupted() reads the flag rather than the thread's
     * interrupt status.
     */
    private boolean                 interrupted = false;

    private final ProgressReporter  theProgressReporter;

    /**
     * This string is extended with the install report of each step/sub
     * controller and then finally passed on as the complete install report.
     */
    private StringBuffer            theInstallReport = null;

    /**
     * The array of sub controllers that we have. They are created in
     * initiate() and run in run().
     */
    private SubInstaller[]          subControllers = null;

    /* When creating an instance of a SubInstaller by using the Constructor: */
    private final Class[]           constructorParamTypes = {Installer.class};
    /**
     * Every sub controller is built with this controller as its only constructor argument.
     */
    private final Object[]          initArgs = {this};

    /* A list of sub controllers to be executed to install things. */
    private final Class[]           subControllerClasses;

    private final String            threadName;

    public InstallController(final ProgressReporter theProgressReporter,
            final Class[] subControllerClases) {

        super();

        this.theProgressReporter = theProgressReporter;
        subControllerClasses = subControllerClases;
        // Example: a reporter class named Foo gives the thread name "BEM-InstallController for
        // Foo". The reporter must be non-null here.
        threadName = "BEM-" + this.getClass().getSimpleName() +
                " for " + theProgressReporter.getClass().getSimpleName();
        super.setName(threadName);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Thread#start()
     */
    @Override
    public void start() {
        super.start();
    }

    /**
     * Starts the executors of different operation to be executed by this
     * controller. When finished reports complete. When failed, report the
     * error. The interrupt decision will only be captured if something has a
     * reference to this thread and can call stopExecution().
     */
    @Override
    public void run() {
        try {
            run_subcontrollers();
        } catch (final BemException e) {
            // A failure that arrives after stopExecution() is neither logged nor reported.
            if (!isInterrupted()) {
                // We were not interrupted --> someone has to be notified
                BemLog.exceptionRaised("Error has occurred", e);
                theProgressReporter.reportError(e);
            }
        }
    }

    /**
     * Runs install() of each sub controller in turn, logging each
     * configuration step, and reports completion unless interrupted.
     *
     * @exception BemException
     *                If a sub controller fails
     */
    private void run_subcontrollers() throws BemException {

        String previousTaskName = null;

        int noOfSubControllers;
        int currentIndex;
        final String NO_OF_SUB_CONTROLLER = "noOfSubControllers=";
        final String CURRENT_SUB_CONTROLLER = "index=";
        final String PREVIOUS_SUB_CONTROLLER = "previous subController was ";


        // information about the current step
        String currentInfo = "";

        // initiate() must run before start(). Until then subControllers is null and this line
        // fails.
        noOfSubControllers = subControllers.length;
        currentIndex = 0;

        /* In case an exception occurs in the sub controllers installation*/
        String iniTheDescription = "InstallController.run_subcontrollers() " + NO_OF_SUB_CONTROLLER + noOfSubControllers +
                "  ";

        try {
            while (currentIndex < noOfSubControllers) {
                iniTheDescription = "InstallController.run_subcontrollers() " + NO_OF_SUB_CONTROLLER +
                        noOfSubControllers + " " + CURRENT_SUB_CONTROLLER + currentIndex;
                if (currentIndex > 0) {
                    iniTheDescription = iniTheDescription + " , " + PREVIOUS_SUB_CONTROLLER +
                            previousTaskName;
                }

                // Interruption is checked only between sub controllers. The boolean that install()
                // returns is ignored, so an interrupted sub controller stops the rest only through
                // this check.
                if (!isInterrupted()) {
                    previousTaskName = subControllers[currentIndex].getTheName();

                    currentInfo = extractClassName(subControllers[currentIndex].getTheName());

                    BemLogAndScriptUtil.getInstance().logStartConfigurationStep(currentInfo);

                    subControllers[currentIndex].install();

                    BemLogAndScriptUtil.getInstance().logEndConfigurationStep();

                    currentIndex++;
                } else {
                    return;
                }
            }
        } catch (final BemException e) {
            final String theFunction = e.getTheFunction();
            try {
                // currentIndex still points at the failing sub controller, because it is advanced
                // only after install() returns.
                currentInfo = previousTaskName + ", " + subControllers[currentIndex].getTheDescription();
                if (theFunction != null) {
                    currentInfo += " " + theFunction;
                }
                // The failing sub controller's name replaces the exception's function before the
                // exception is rethrown.
                e.setTheFunction(previousTaskName);
            } catch (final Exception e1) {
                // Ignored, the original exception is rethrown below.
            }
            throw e;
        } catch (Exception e) {

            // Only failures other than BemException reach this point, for example runtime
            // exceptions. WizardException is a BemException and is handled above.
            currentInfo = "Current subcontroller=null";
            String currentDescription = null;
            try {
                currentInfo = "Current subcontroller=" + previousTaskName;
                currentDescription = "Current description=" + subControllers[currentIndex].getTheDescription();
            } catch (final Exception e1) {
                // Ignore as set before.
            }
            throw new WizardException(iniTheDescription, currentDescription, null,
                    currentInfo, e);
        }

        // No completion is reported after a cancel. If no sub controller extended the report,
        // theInstallReport is still null here.
        if (isInterrupted()) return;
        BemLogAndScriptUtil.getInstance().logEndConfigurationProcedure();
        theProgressReporter.reportComplete(theInstallReport);

    }

    /**
     * Please decide if you want to use this or not from sub controller in its
     * install() loop. Then it will abort when interrupt() is called by inner
     * classes etc. Sub controllers should use it instead of looking at flag in
     * this class.
     *
     * @return boolean true or false
     */
    @Override
    public boolean isInterrupted() {

        // This overrides Thread.isInterrupted(), so Thread.interrupt() alone does not make it
        // return true.
        if (interrupted) return true;
        return false;
    }

    /**
     * When called it will update the progress bar.
     * Called from sub controllers.
     *
     * @param caller
     *            The name of the caller
     * @param message
     *            Some info about what is going on now.
     *
     */
    public void reportProgress(final String caller, final String message) {
        theProgressReporter.reportProgress(caller, message);
    }

    /**
     * When called it will update the progress bar with input step. Called from
     * sub controllers.
     *
     * @param caller
     *            The name of the caller
     * @param message
     *            Some info about what is going on now
     * @param step
     *            How much step shall the bar navigate with
     *
     */
    public void reportProgress(final String caller, final String message,
            final int step) {
        theProgressReporter.reportProgress(caller, message, step);
    }

    /**
     * Can be called from anywhere to get the current progress text
     *
     * @return the current progress text
     */
    public String getReportedProgress() {
        return theProgressReporter.getReportedProgress();
    }

    /**
     * Stop all execution--when the user hits cancel button for instance.
     */
    public synchronized void stopExecution() {
        interrupted = true;
        // The flag is set before interrupt(), so code woken by the interrupt already sees
        // isInterrupted() as true. join() then waits for run() to return. Called from the
        // controller thread itself, it never returns.
        interrupt();
        try {
            join();
        } catch (final InterruptedException e) {
        }
    }

    /**
     * Like a constructor, but with the difference to be able to throw an
     * exception All of the SubInstallers are created in the array
     * subControllers Each of these sub controllers are initialized with this
     * object in order to get in touch for progress report and such
     *
     * @return int How much steps are involved in all installation
     */
    public int initiate() throws WizardException {

        /**
         * If any sub controllers were added they will all be created here.
         */
        int howMuchProgress = 0;
        int noOfSubControllers = 0;

        noOfSubControllers = subControllerClasses.length;
        subControllers = new SubInstaller[noOfSubControllers];
        for (int i = 0; i < noOfSubControllers; ++i) {
            /* Create each of the defined SubInstaller objects */
            try {
                final Constructor constructor = subControllerClasses[i]
                    .getConstructor(constructorParamTypes);
                // Each class needs a public constructor that takes exactly one Installer. Any
                // reflective failure aborts the whole initiate() with a WizardException.
                subControllers[i] = (SubInstaller) constructor
                    .newInstance(initArgs);
                howMuchProgress = howMuchProgress
                    + subControllers[i].getTotalNoOfProgressReports();
            }

            /*
             * The constructor for a SubInstaller failed due to any of the
             * following errors: o NoSuchMethodException o
             * InstantiationException o IllegalAccessException o
             * InvocationTargetException
             */
            catch (final Exception e) {
                throw new WizardException("InstallController", "Create/Run a subcontroller", null, null, e);
            } // End of catch
        }
        // This is the sum of all sub controller budgets, for example 15 plus 9 gives 24, and sizes
        // the whole progress bar.
        return howMuchProgress;
    } // End of initiate()

    /**
     * Extends the installation report, theInstallReport, with an installation
     * report from a sub controller. Reports that are null or empty are not
     * added.
     *
     * @param report
     *            The installation report to add.
     */
    public void extendInstallReport(final StringBuffer report) {

        /**
         * 1. If null, create an empty StringBuffer.
         */
        if (theInstallReport == null) {
            // The buffer is created even when the report is then skipped. After the first call,
            // reportComplete therefore passes an empty buffer rather than null.
            theInstallReport = new StringBuffer();
        }

        /**
         * 2. If isn't null continue.
         */
        if (report == null) return;
        String tempReport = report.toString().trim();

        if (tempReport.equals("") || tempReport.equals("\n")) return;

        theInstallReport.append("\n");
        // Each accepted report goes on its own line, untrimmed.
        theInstallReport.append(report);
    }

    /**
     * Called from a sub controller when it has completed
     */
    public void reportComplete() {
        // After reporting, the buffer restarts with a marker line, and later reports are appended
        // after it.
        theProgressReporter.reportComplete(theInstallReport);
        theInstallReport = new StringBuffer();
        theInstallReport.append("The line above will not be shown in target env.");
    }

    private String extractClassName(final String name) {
        final int lastDotIndex = name.lastIndexOf(".");
        // Example: "a.b.InstallCIsPostController" gives "InstallCIsPostController". A name with no
        // dot, or only a leading dot, is returned whole.
        if (lastDotIndex > 0) {
            return name.substring(lastDotIndex + 1);
        }
        return new String(name);
    }

    @Override
    public String toString() {
        return threadName;
    }
}
