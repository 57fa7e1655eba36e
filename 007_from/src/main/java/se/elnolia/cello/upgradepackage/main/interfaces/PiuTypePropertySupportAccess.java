/*
 * Gives one shared PiuTypePropertySupport, created when the class loads. It keeps listeners in
 * subscription order and forwards each install-state change to all of them.
 */
package se.elnolia.cello.upgradepackage.main.interfaces;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.swmanagement.PiuTypeMo;

/**
 * Where the listeners to the install state of PiuType files subscribe; the upgrade package tells
 * them of each change (loadModuleFilesInstallState).
 */
public final class PiuTypePropertySupportAccess {

    /**
     * The listeners of PiuType property changes.
     */
    public static final class PiuTypePropertySupport {

        private final List<PiuTypePropertyListener> listeners = new ArrayList<PiuTypePropertyListener>();

        public synchronized void addAsListener(PiuTypePropertyListener listener) {
            // A listener already present, by equals, is not added again, so it is called once per
            // change.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public synchronized void removeAsListener(PiuTypePropertyListener listener) {
            listeners.remove(listener);
        }

        /**
         * Tells every listener that the PiuType's load module files are now installed or not.
         */
        public void loadModuleFilesInstallState(PiuTypeMo piuType, boolean isInstalled) {
            List<PiuTypePropertyListener> l;
            synchronized (this) {
                // Copying under the lock lets the listeners be called without holding it. A
                // listener can therefore add or remove listeners during the call, and such changes
                // apply from the next notification.
                l = new ArrayList<PiuTypePropertyListener>(listeners);
            }
            for (PiuTypePropertyListener listener : l) {
                listener.loadModuleFilesInstallState(piuType, isInstalled);
            }
        }
    }

    private static final PiuTypePropertySupport support = new PiuTypePropertySupport();

    private PiuTypePropertySupportAccess() {
    }

    public static PiuTypePropertySupport getInterface() {
        return support;
    }
}
