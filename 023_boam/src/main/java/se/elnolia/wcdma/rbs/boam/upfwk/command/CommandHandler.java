package se.elnolia.wcdma.rbs.boam.upfwk.command;

import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.BoamAue;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.BoamUpgradeParticipator;

/**
 * This class is responsible for the execution of a list of <code>AUE</code> specific tasks.
 * The method <code>executeTheTasks</code> is used to start the commands, which in turn are executed in a private class
 * <code>ThreadCommand</code> which in it self is handled by its own thread.
 */
public abstract class CommandHandler {
    /**
     * Pause in milliseconds between failed attempts, used by both retry loops in this class.
     */
    private static final int SLEEP_TIME = 100; // ms

    /**
     * Runs the macro up to tries times; with tries of 0 or less nothing runs and no exception is
     * thrown. Example: tries = 3 means at most three runs and two 100 ms pauses. The macro keeps
     * its position, so a retry resumes at the command that threw unless restartAtFailure(true) was
     * set.
     */
    public static void execute(Macro cmd, int tries) throws Exception {
        while (tries > 0) {
            try {
                cmd.execute();
                return;
            } catch (Exception e) {
                // Earlier failures are swallowed; only the exception from the last attempt reaches
                // the caller.
                if (--tries == 0) {
                    throw e;
                }
                sleep(SLEEP_TIME);
            }
        }
    }

    /**
     * Throws IllegalArgumentException when tries is below 1.
     */
    public static AueCommand createAueCommand(Command cmd, int tries) {
        return new AueCommand(cmd, tries);
    }

    /**
     * This method assign a thread to the commands, which will be responsible for executing them.
     */
    public static void executeTheTasks(final BoamAue boamAue, final String triggerName,
                                       final UpgradeMaster upgradeMaster,
                                       final List commands) {
        try {
            ThreadCommand tc = new ThreadCommand(boamAue, triggerName, upgradeMaster, commands);
            // The method returns as soon as the thread starts; the outcome is reported only
            // through triggerConfirmed on that thread.
            new Thread(tc).start();
            MessageLog.traceEnter(CommandHandler.class,
                    "executeTheTasks(),  tasks have been started on a separate thread");

        } catch (Exception e) {
            MessageLog.traceError(CommandHandler.class,
                    "executeTheTasks(), should not happen, the ThreadCommand  could not start!!", e);
        }
    }

    // ----- AUE ----
    /**
     * The basic elements of the commands are declared in this private class.
     */
    private static class AueCommand {
        private final Command cmd;
        private int tries;

        private AueCommand(Command cmd, int tries) {
            this.cmd = cmd;
            this.tries = tries;

            // Checked after assigning the fields; the object is lost anyway when this throws.
            if (tries < 1) {
                throw new IllegalArgumentException();
            }
        }

        private void execute() throws Exception {
            while (tries > 0) {
                try {
                    cmd.execute();
                    // Setting tries to 0 makes the command single-use: a later execute() returns
                    // without running it. A command that failed on every try also ends at 0.
                    tries = 0;
                    return;
                } catch (Exception e) {
                    --tries;
                    if (tries == 0) {
                        throw e;
                    }
                    sleep(CommandHandler.SLEEP_TIME);
                }
            }
        }
    }

    // ----- Thread handler ----

    /**
     * In this private class is the runnable functions that will execute a command in a separate thread.
     */
    private static class ThreadCommand implements Runnable {
        private static final String NAME_PREFIX = "BoamAueCommandHandler";
        private final UpgradeMaster upgradeMaster;
        private final String triggerName;
        private final BoamAue boamAue;
        private final List commandList;

        private ThreadCommand(final BoamAue boamAue, final String triggerName, final UpgradeMaster upgradeMaster, final List commandList) {
            this.upgradeMaster = upgradeMaster;
            this.triggerName = triggerName;
            this.boamAue = boamAue;
            this.commandList = commandList;
        }

        public void run() {
                try {
                    // Every element must be an AueCommand whose cmd is a BoamUpgradeParticipator;
                    // anything else throws ClassCastException, which is reported as a failed
                    // trigger.
                    Iterator iter = commandList.iterator(); // AueCommand
                    while (iter.hasNext()) {
                        AueCommand aue = (AueCommand) iter.next(); // cast to AueCommand and execute
                        final String aueName = ((BoamUpgradeParticipator) aue.cmd).getAueName();
                        // The thread is renamed for each sub-AUE so trace output shows which one
                        // is running.
                        Thread.currentThread().setName(NAME_PREFIX+"_"+triggerName+"_"+aueName);
                        MessageLog.info(this.getClass(),
                                new StringBuffer().append("\nStart to execute sub-AUE ").append(aueName)
                                .append(", trigger: ").append(this.triggerName).toString());
                        aue.execute();
                        MessageLog.info(this.getClass(),
                                new StringBuffer().append("End of execution, sub-AUE ").append(aueName)
                                .append(", trigger: ").append(this.triggerName).toString());
                    }

                    MessageLog.info(this.getClass(),new StringBuffer()
                            .append("All Aues executed successfully. Confirming trigger ")
                            .append(this.triggerName).append(" with success.").toString());
                    // Success is confirmed only after every command finished; an empty list
                    // confirms success at once.
                    this.upgradeMaster.triggerConfirmed(this.boamAue, this.triggerName, true);

                } catch (ThreadDeath td) {
                    throw td;
                } catch (Throwable e) {
                    MessageLog.traceError(this.getClass(),new StringBuffer()
                            .append("Execution failed due to exception. Confirming trigger ")
                            .append(this.triggerName)
                            .append(" with failure,\nThis thread will now die and upgrade will be interrupted!!  ")
                            .toString(), e);
                    this.upgradeMaster.triggerConfirmed(this.boamAue, this.triggerName, false);
                } finally {
                    // This is the caller's own list, held by reference, so the caller finds it
                    // empty whatever the outcome.
                    this.commandList.clear();
                }
        }
    }

    /**
     * Causes the currently executing thread to sleep (temporarily cease execution)
     * for the specified number of milliseconds.
     *
     * @param sleepTime the length of time to sleep in milliseconds.
     */
    public static void sleep(final int sleepTime) {

        // An interrupt is logged and swallowed; Thread.sleep clears the interrupted status, so an
        // interrupt only shortens the pause.
        MessageLog.trace(3, ThreadCommand.class,
                new StringBuffer().append("sleep(), Putting thread to sleep for ").append(sleepTime).append(" ms").toString());
        try {
            Thread.sleep(sleepTime);
        } catch (InterruptedException e) {
            MessageLog.trace(3, ThreadCommand.class,
                    new StringBuffer().append("Sleep interupted for thread ").append(Thread.currentThread().getName()).toString() );
        }
    }
}
