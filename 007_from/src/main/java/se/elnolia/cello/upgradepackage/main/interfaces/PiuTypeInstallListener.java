/*
 * Callbacks keyed by the installId that installPiuType returned: one for success and two for
 * rejection, the second adding fault information.
 */
package se.elnolia.cello.upgradepackage.main.interfaces;

/**
 * Told how an installation of a PiuType's files that it asked for ended.
 */
public interface PiuTypeInstallListener {

    void installPiuTypeConfirmed(int installId);

    void installPiuTypeRejected(int installId, InstallRejectReason reason);

    void installPiuTypeRejected(int installId, InstallRejectReason reason, String faultInfo);
}
