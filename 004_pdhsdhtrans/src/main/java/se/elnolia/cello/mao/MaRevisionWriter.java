/*
 * Keeps a process-wide record of each Mopplet class's revision, logs the revision on every write,
 * and hands out copies of the record.
 */
package se.elnolia.cello.mao;

import java.util.LinkedHashMap;
import java.util.Map;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Records the revision of each started Mopplet (its package's implementation version, as the
 * jar manifest gives it), for the node's revision list.
 */
public final class MaRevisionWriter {

    /**
     * Keyed by class name in first-write order; writing the same class again replaces its revision
     * but keeps its place. All access happens under the map's lock.
     */
    private static final Map<String, String> revisions = new LinkedHashMap<String, String>();

    private MaRevisionWriter() {
    }

    public static void writeRevision(Object mopplet) {
        Package p = mopplet.getClass().getPackage();
        String revision = p == null ? null : p.getImplementationVersion();
        synchronized (revisions) {
            revisions.put(mopplet.getClass().getName(), revision == null ? "-" : revision);
        }
        MessageLog.info(mopplet.getClass(), "revision " + (revision == null ? "-" : revision));
    }

    /**
     * @return the revision recorded for each Mopplet class
     */
    public static Map<String, String> getRevisions() {
        synchronized (revisions) {
            // A copy, so callers can iterate without holding the lock or seeing later writes.
            return new LinkedHashMap<String, String>(revisions);
        }
    }
}
