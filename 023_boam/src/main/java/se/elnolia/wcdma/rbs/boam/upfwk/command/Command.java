/*
 * One step of upgrade work, which may throw to signal failure.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.command;

/**
 * A unit of upgrade work that the command handler runs (and tries again when it fails).
 */
public interface Command {

    void execute() throws Exception;
}
