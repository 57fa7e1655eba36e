/*
 * Fixes code 1, so the inherited toString prints "1 Execution failed.".
 */
package se.elnolia.cello.configurationversion.main.event.detailedactivity;

/**
 * The action's execution failed.
 */
public class ExecutionFailedEvent extends DetailedActivityEvent {

    private static final long serialVersionUID = 1L;

    public ExecutionFailedEvent(Object source) {
        super(source, 1, "Execution failed.");
    }
}
