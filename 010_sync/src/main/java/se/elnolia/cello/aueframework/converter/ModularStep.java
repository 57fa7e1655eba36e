/*
 * Adapts a ChangeSet to the ConversionStep interface: it holds the two revision strings and, on
 * convert, logs them with the change set's class name and then delegates to apply. Any
 * AueException from the change set passes through unchanged.
 */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

/**
 * A conversion step made of a change set.
 */
public class ModularStep implements ConversionStep {

    private final String sourceRevision;
    private final String targetRevision;
    private final ChangeSet changes;

    public ModularStep(String sourceRevision, String targetRevision, ChangeSet changes) {
        this.sourceRevision = sourceRevision;
        this.targetRevision = targetRevision;
        this.changes = changes;
    }

    public String getSourceRevision() {
        return sourceRevision;
    }

    public String getTargetRevision() {
        return targetRevision;
    }

    public void convert(ConverterContext context) throws AueException {
        // The log names the change set's class, so each step's line shows which change set ran.
        context.getLogger().info(getClass(), "step " + sourceRevision + " -> " + targetRevision + " ("
                + changes.getClass().getName() + ")");
        // Called after the log line, so the step appears in the log even when apply fails.
        changes.apply(context);
    }
}
