package se.elnolia.wcdma.rbs.boam.upfwk.command;

import java.util.ArrayList;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Runs its commands in insertion order and remembers how far it got, so a call after a failure can
 * resume.
 */
public class Macro implements Command {
    private final ArrayList commands = new ArrayList();
    /**
     * Index of the next command to run; it survives an exception and is advanced only after a
     * command succeeds.
     */
    private int done;
    private boolean restart;

    /**
     * Creates a new macro command with an empty command list.
     */
    public Macro() {
    }

    /**
     * Creates a new macro command with a single command.
     *
     * @param cmd
     *            the command to add
     */
    public Macro(final Command cmd) {
        add(cmd);
    }

    /**
     * Creates a new macro command with two commands.
     *
     * @param cmd1
     *            the first command to add
     * @param cmd2
     *            the second command to add
     */
    public Macro(final Command cmd1, final Command cmd2) {
        add(new Command[] { cmd1, cmd2 });
    }

    /**
     * Creates a new macro command with a command array.
     *
     * @param cmd
     *            an array of commands
     */
    public Macro(final Command[] cmd) {
        add(cmd);
    }

    /**
     * Adds a command to the macro command.
     *
     * @param cmd
     *            the command to be added
     */
    public void add(final Command cmd) {
        add(new Command[] { cmd });
    }

    /**
     * Adds an array of commands to the macro command.
     *
     * @param cmd
     *            the commands to be added
     */
    public void add(final Command[] cmd) {
        // A null array throws NullPointerException here; null elements are accepted but fail when
        // execute() reaches them.
        for (int i = 0; i < cmd.length; i++) {
            commands.add(cmd[i]);
        }
    }

    /**
     * Set whether the commands should restart from the beginning or not if an
     * exception is thrown.
     *
     * @param restart
     *            if true, the command list will start from the beginning; if
     *            false, the command list will start where it last left off
     */
    public void restartAtFailure(final boolean restart) {
        this.restart = restart;
    }

    /*
     * (non-Javadoc)
     *
     * @see se.elnolia.wcdma.rbs.boam.upfwk.command.Command#execute()
     */
    public void execute() throws Exception {
        // Without restart, a failed run resumes where it stopped. Example: three commands, the
        // second throws, done stays 1, and the next call starts with the second.
        if (restart) {
            done = 0;
        }

        // After a full run done equals size, so calling again does nothing unless restart is set;
        // commands added since then run on the next call.
        while (done < commands.size()) {
            final Command cmd = (Command) commands.get(done);
            MessageLog.trace(3, this.getClass(),
                    new StringBuffer().append("\n\n Begin to execute command ").append(done+1).append("(").append(commands.size()).append(") <-- ").toString());
            cmd.execute();
            MessageLog.trace(3, this.getClass(),
                    new StringBuffer().append("\n\nEnd of exection command ").append(done+1).append("(").append(commands.size()).append(") --> \n").toString());
            done++;
        }
    }
}
