/*
 * Wraps one SSH session and an SFTP client opened on it, for copying files from the node. The
 * package-private constructor, which SshSftpService.getSftp calls, opens the client at once. get
 * streams a remote file into a local file and can report progress as it goes. exit closes the
 * client first and then the session.
 */
package se.elnolia.cello.emt.sshsftpservice;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.sftp.client.SftpClient;
import org.apache.sshd.sftp.client.SftpClientFactory;

import se.elnolia.cello.emt.sshsftpservice.exception.EmSshException;
import se.elnolia.security.launcher.ProgressListenerInterface;

/**
 * A file transfer (SFTP) session on a node.
 */
public class EmSftp {

    private final ClientSession session;

    private final String title;

    private final SftpClient sftp;

    EmSftp(ClientSession session, String title) throws EmSshException {
        this.session = session;
        this.title = title;
        try {
            // If the SFTP client cannot be opened, the IOException becomes an EmSshException whose
            // message includes the title.
            sftp = SftpClientFactory.instance().createSftpClient(session);
        } catch (IOException e) {
            throw new EmSshException("Unable to open a file transfer session for " + title, e);
        }
    }

    public boolean isOpen() {
        // The session counts as open only while both the SFTP client and the session under it are
        // open.
        return sftp.isOpen() && session.isOpen();
    }

    /**
     * Copies the node's file to the local file.
     *
     * @param listener told the progress of the copy in bytes, or null
     */
    public void get(String remoteFile, String localFile, ProgressListenerInterface listener) throws EmSshException {
        try {
            // The size is read before copying and is used only as the total in progress reports.
            long size = sftp.stat(remoteFile).getSize();
            InputStream in = sftp.read(remoteFile);
            OutputStream out = new FileOutputStream(localFile);
            try {
                byte[] buf = new byte[8192];
                int n;
                int done = 0;
                // Copies in 8 KB chunks until read returns -1. After each chunk the listener gets
                // the running total and the size: a 20000-byte file reports 8192, 16384 and 20000,
                // each out of 20000.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    if (listener != null) {
                        listener.setProgress(remoteFile, done, (int) size);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
        } catch (IOException e) {
            // Any I/O failure, from stat, opening, reading or writing, is wrapped in an
            // EmSshException with the remote file name.
            throw new EmSshException("Unable to get " + remoteFile, e);
        }
    }

    /** Ends the session. */
    public void exit() {
        try {
            // The SFTP client is closed before the session it runs on, and an IOException from
            // that close does not stop the session from being closed.
            sftp.close();
        } catch (IOException e) {
            // Closing a broken session has nothing more to do.
        }
        session.close(false);
    }

    public String toString() {
        return title;
    }
}
