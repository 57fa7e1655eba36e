/*
 * Wraps a rejection reason string, which toString returns unchanged, for PiuTypeInstallListener's
 * rejection callbacks.
 */
package se.elnolia.cello.upgradepackage.main.interfaces;

/**
 * Why the installation of a PiuType's files was rejected.
 */
public class InstallRejectReason {

    private final String reason;

    public InstallRejectReason(String reason) {
        this.reason = reason;
    }

    public String toString() {
        return reason;
    }
}
