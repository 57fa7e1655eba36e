package se.elnolia.cello.upgradepackage.main.interfaces;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The UpgradePackage MO with the places of its files.
 */
public interface UpgradePackageMoExtended extends UpgradePackageMo {

    /**
     * @return the path of the package's upgrade control file on the node
     */
    String getUpgradeControlFilePath(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the path of the upgrade control file as the package was delivered
     */
    String getOriginalUpgradeControlFilePath(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the path of the package's files on the FTP server it was fetched from
     */
    String getUpFilePathOnFtpServer(Coordinator coordinator) throws MoAccessException;
}
