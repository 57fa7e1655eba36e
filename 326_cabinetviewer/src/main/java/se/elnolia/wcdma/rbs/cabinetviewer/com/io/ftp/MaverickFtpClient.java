/*
 * Downloads files from a node over SFTP, using the SSH session that the login handler opens in
 * connect. The mode field is shared state: ascii and binary only set it, and get applies it to
 * each transfer. So connect must succeed before get, and a mode change affects only later
 * transfers. disconnect closes the session and reports problems only in the trace.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp;

import com.maverick.ssh.SshClient;
import com.sshtools.sftp.SftpClient;

import se.elnolia.wcdma.rbs.cabinetviewer.com.io.LoginListener;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.maverick.MaverickLoginException;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.maverick.MaverickLoginHandler;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * Represents an FTP client using the maverick SSH2 library
 */
public class MaverickFtpClient implements FtpClient {

    /**
     * Owns the SSH session; get borrows its SshClient for each transfer.
     */
    final MaverickLoginHandler loginHandler;

    /**
     * Set to binary by the constructor; read only by get.
     */
    private int mode;

    /**
     * Creates an MaverickFtpClient
     * 
     * @param loginListener
     *            the login listener of the client
     */
    public MaverickFtpClient(LoginListener loginListener) {
        loginHandler = new MaverickLoginHandler(loginListener);
        mode = SftpClient.MODE_BINARY;
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpClient#ascii()
     */
    public void ascii() throws FtpException {
        mode = SftpClient.MODE_TEXT;
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpClient#binary()
     */
    public void binary() throws FtpException {
        mode = SftpClient.MODE_BINARY;
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpClient#connect(java.lang.String)
     */
    public void connect(String address) throws ConnectionFailedException, LoginFailedException {
        try {
            loginHandler.connect(address);
        } catch (MaverickLoginException e) {
            throw new ConnectionFailedException("Unable to connect to node", e);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpClient#disconnect()
     */
    public void disconnect() {

        try {
            // Checking first makes disconnect a no-op when nothing is connected. Failures are
            // logged rather than thrown, so callers can always call it during cleanup.
            if (loginHandler.isConnected()) {
                loginHandler.disconnect();
            }
        } catch (Exception ex) {
            Trace.warning(this, "Failed to properly close down the SFTP connection.", ex);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpClient#get(java.lang.String,
     *      java.lang.String)
     */
    public void get(String remoteFile, final String localFile) throws FtpException {
        // Precondition: without a live session there is no SshClient to build an SFTP channel on.
        if (loginHandler.isConnected() == false) {
            throw new FtpException("Not connected to node");
        }

        SshClient ssh = loginHandler.getSshClient();

        try {

            // A new SftpClient is created per call over the shared session, so the current mode is
            // set on each one.
            SftpClient sftp = new SftpClient(ssh);
            sftp.setTransferMode(mode);
            sftp.get(remoteFile, localFile);

        } catch (Exception e) {

            // Any failure is wrapped together with the remote path.
            throw new FtpException("Unable to transfer file from node: " + remoteFile, e);
        }

    }
}
