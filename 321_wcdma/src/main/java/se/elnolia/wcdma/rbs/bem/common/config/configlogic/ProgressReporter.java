package se.elnolia.wcdma.rbs.bem.common.config.configlogic;

/**
 * Receives the progress of a configuration of the node: a level (the step reached) and a text.
 */
public interface ProgressReporter {

    /**
     * Reports the progress.
     */
    void reportProgress(int level, String info);

}
