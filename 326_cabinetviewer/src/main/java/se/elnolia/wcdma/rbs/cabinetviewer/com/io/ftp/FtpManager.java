/*
 * Builds a new FtpClientImpl from the stored launcher data on every call, so each client requests
 * the SFTP service anew.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp;

import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;

public class FtpManager implements FtpFactory {

    private LauncherData launcherData;

    public FtpManager(LauncherData launcherData) {
        this.launcherData = launcherData;
    }

    public FtpClient newFtpClient() throws FtpException {
        return new FtpClientImpl(launcherData);
    }

}
