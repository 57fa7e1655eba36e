package se.elnolia.cello.pms.generic;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of the PM service's settings.
 */
public final class PmAttributeSettingListenerMgr {

    private static final PmAttributeSettingListenerMgr instance = new PmAttributeSettingListenerMgr();

    private final List<PmAttributeSettingListener> listeners = new ArrayList<PmAttributeSettingListener>();

    private PmAttributeSettingListenerMgr() {
    }

    public static PmAttributeSettingListenerMgr getInstance() {
        return instance;
    }

    public synchronized void registerListener(PmAttributeSettingListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
