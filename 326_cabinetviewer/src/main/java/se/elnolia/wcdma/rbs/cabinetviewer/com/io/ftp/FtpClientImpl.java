/*
 * Fetches files from a node over SFTP, using a service obtained through the launcher data. The
 * constructor obtains the service and keeps a title taken from the viewer object. connect opens an
 * SFTP session from the service unless one is already open. get copies a remote file to a local
 * destination over that session, and disconnect closes it. Calls must come in that order, because
 * get throws unless connect has left an open session.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp;

import se.elnolia.cello.emt.sshsftpservice.EmSftp;
import se.elnolia.cello.emt.sshsftpservice.SshSftpService;
import se.elnolia.cello.emt.sshsftpservice.exception.EmSshException;
import se.elnolia.security.launcher.LauncherException;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Utils;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;

public class FtpClientImpl implements FtpClient {

    private SshSftpService sshSftpService;
    private EmSftp sftp;
    private String title;

    /**
     * Throws FtpException if the launcher cannot run the SFTP resource; the title is set only
     * after that call succeeds.
     */
    public FtpClientImpl(LauncherData launcherData) throws FtpException {

        try {
            sshSftpService = (SshSftpService) launcherData.launcher.runResource(Utils.SSH_SFTP_SERVICE, launcherData.ipAddress, launcherData.properties, null);
            title = launcherData.cabinetViewer.toString();
        } catch (LauncherException e) {
            throw new FtpException("Unable to start SSH SFTP Service", e);
        }
    }

    /**
     * An already open session is reused, so calling this again is harmless. A missing service is
     * reported as a login failure, and any exception from opening the session is reported as a
     * connection failure.
     */
    public void connect() throws ConnectionFailedException, LoginFailedException {
        if (sshSftpService == null) {
            throw new LoginFailedException("Unable to connect to the node, the SSH SFTP Service has not been started");
        } else if (sftp == null || !sftp.isOpen()) {
            try {
                Trace.observation(this, "Opening connection to Sftp service");
                sftp = sshSftpService.getSftp(title);
            } catch (Exception e) {
                throw new ConnectionFailedException("Unable to connect to the node", e);
            }
        }

    }

    public void disconnect() {
        if (sftp != null && sftp.isOpen()) {
            Trace.observation(this, "Closing connection to Sftp service");
            sftp.exit();
        }
    }

    /**
     * @throws FtpException
     */
    public void get(final String fileName, final String destination) throws FtpException {
        if (sftp != null && sftp.isOpen()) {
            try {
                Trace.observation(this, "Fetching file from " + fileName + " to " + destination);
                sftp.get(fileName, destination, null);
            } catch (EmSshException e) {
                throw new FtpException("Unable to fetch file from " + fileName + " to " + destination, e);
            }
            Trace.observation(this, "Fetch of file completed");
        } else {
            throw new FtpException("Not connected to node");
        }
    }
}
