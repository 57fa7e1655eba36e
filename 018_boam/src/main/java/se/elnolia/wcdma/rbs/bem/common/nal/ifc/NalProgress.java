package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

/**
 * Receives the progress of a long NAL operation, such as reconnecting to the node.
 */
public interface NalProgress {

    /**
     * @param progress
     *            how far the operation has come (percent or phase number)
     * @param message
     *            what the operation is doing
     */
    void reportProgress(int progress, String message);
}
