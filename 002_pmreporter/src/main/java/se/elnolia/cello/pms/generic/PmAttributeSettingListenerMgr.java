/*
 * A singleton that remembers the last performance data path and the last maximum file count and
 * forwards each change to its listeners. A newly registered listener is replayed the values known
 * so far, skipping any value not yet set. Registration and updates take their snapshot under the
 * manager's lock and call the listeners only after releasing it, so a listener may register others
 * without disturbing the loop.
 */
package se.elnolia.cello.pms.generic;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of the PM service's settings: each is told the settings that the PM service
 * has when it registers, and every change after.
 */
public final class PmAttributeSettingListenerMgr {

    private static final PmAttributeSettingListenerMgr instance = new PmAttributeSettingListenerMgr();

    private final List<PmAttributeSettingListener> listeners = new ArrayList<PmAttributeSettingListener>();

    private PmAttributeSettingListenerMgr() {
    }

    public static PmAttributeSettingListenerMgr getInstance() {
        return instance;
    }

    private String performanceDataPath;

    /**
     * -1 means not yet set; registerListener then does not replay it.
     */
    private int maxNoOfPmFiles = -1;

    public void registerListener(PmAttributeSettingListener listener) {
        String path;
        int files;
        synchronized (this) {
            // A listener already in the list, as equals compares it, is neither added twice nor
            // replayed.
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
            path = performanceDataPath;
            files = maxNoOfPmFiles;
        }
        if (path != null) {
            listener.performanceDataPathChanged(path);
        }
        if (files >= 0) {
            listener.maxNoOfPmFilesChanged(files);
        }
    }

    /** Tells the listeners the PM service's new performance data path. */
    void performanceDataPathChanged(String path) {
        for (PmAttributeSettingListener listener : set(path, maxNoOfPmFiles)) {
            listener.performanceDataPathChanged(path);
        }
    }

    /** Tells the listeners the PM service's new maximum number of result files. */
    void maxNoOfPmFilesChanged(int maxNoOfFiles) {
        for (PmAttributeSettingListener listener : set(performanceDataPath, maxNoOfFiles)) {
            listener.maxNoOfPmFilesChanged(maxNoOfFiles);
        }
    }

    /**
     * Stores both values and returns a copy of the list, so callers iterate over it without
     * holding the lock.
     */
    private synchronized List<PmAttributeSettingListener> set(String path, int files) {
        performanceDataPath = path;
        maxNoOfPmFiles = files;
        return new ArrayList<PmAttributeSettingListener>(listeners);
    }
}
