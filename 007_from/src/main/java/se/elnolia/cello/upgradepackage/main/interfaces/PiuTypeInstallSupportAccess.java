/*
 * A static holder for one PiuTypeInstallSupport. The upgrade package stores it with setInterface
 * and users fetch it with getInterface. Both methods are synchronized on the class, so a value set
 * on one thread is seen on others. A later setInterface replaces the earlier value, and null
 * clears it.
 */
package se.elnolia.cello.upgradepackage.main.interfaces;

import se.elnolia.cello.swmanagement.PiuTypeMo;

/**
 * Access to the upgrade package's installation of PiuType files, which the upgrade package
 * offers here when it starts.
 */
public final class PiuTypeInstallSupportAccess {

    /**
     * Installs the files of a PiuType's load modules.
     */
    public interface PiuTypeInstallSupport {

        /**
         * Starts the installation; the listener is told how it ended.
         *
         * @return the id of the installation
         */
        int installPiuType(PiuTypeMo piuType, PiuTypeInstallListener listener);
    }

    private static PiuTypeInstallSupport support;

    private PiuTypeInstallSupportAccess() {
    }

    /**
     * @return the installation support, or null before the upgrade package offered it
     */
    public static synchronized PiuTypeInstallSupport getInterface() {
        return support;
    }

    public static synchronized void setInterface(PiuTypeInstallSupport installSupport) {
        support = installSupport;
    }
}
