/*
 * Lists the names of the JVM's live threads for trace output.
 */
package se.elnolia.cello.mao;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Thread information for traces.
 */
public final class ThreadUtil {

    private ThreadUtil() {
    }

    /**
     * @return the names of all live threads of the JVM
     */
    public static Collection getAllThreadNames() {
        Collection<String> names = new ArrayList<String>();
        // The keys of Thread.getAllStackTraces are the live threads; threads with equal names are
        // kept as separate entries.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            names.add(t.getName());
        }
        return names;
    }
}
