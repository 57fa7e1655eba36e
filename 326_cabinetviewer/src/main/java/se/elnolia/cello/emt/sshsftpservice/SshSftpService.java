/*
 * Opens SSH logins to one node and hands them out as command line or file transfer sessions. The
 * port, user and password are read from the launch properties once, in the constructor. One
 * SshClient is started on the first login and shared by all later logins. Each getSsh or getSftp
 * call makes a new connection and a new authenticated session on that client.
 */
package se.elnolia.cello.emt.sshsftpservice;

import java.io.IOException;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.apache.sshd.client.SshClient;
import org.apache.sshd.client.session.ClientSession;

import se.elnolia.cello.emt.sshsftpservice.exception.EmSshException;

/**
 * The EM resource for SSH and SFTP sessions to a node (started by the launcher from
 * /cello/emas/sshservcfg.xml). The launch properties SSH_PORT (default 22), SSH_USER and
 * SSH_PASSWORD give the node's SSH port and login.
 */
public class SshSftpService {

    /**
     * The timeout applies separately to connecting and to authenticating, so one login can take up
     * to 20 seconds.
     */
    private static final long CONNECT_TIMEOUT_MS = 10000;

    private final String ipAddress;

    private final int port;

    private final String user;

    private final String password;

    private SshClient client;

    public SshSftpService(String ipAddress, Properties props) {
        this.ipAddress = ipAddress;
        // A non-numeric SSH_PORT makes the constructor throw NumberFormatException.
        this.port = Integer.parseInt(props.getProperty("SSH_PORT", "22"));
        // Without SSH_USER, the login name is the local JVM's user.name.
        this.user = props.getProperty("SSH_USER", System.getProperty("user.name"));
        this.password = props.getProperty("SSH_PASSWORD", "");
    }

    private synchronized ClientSession login() throws EmSshException {
        // login is synchronized, so concurrent first logins start only one client.
        if (client == null) {
            client = SshClient.setUpDefaultClient();
            client.start();
        }
        try {
            ClientSession session = client.connect(user, ipAddress, port)
                    .verify(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS).getSession();
            session.addPasswordIdentity(password);
            // Password authentication must finish before the session is returned. An IOException
            // from connecting or authenticating becomes an EmSshException that names the address
            // and port.
            session.auth().verify(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            return session;
        } catch (IOException e) {
            throw new EmSshException("Unable to log in to " + ipAddress + ":" + port, e);
        }
    }

    /** Opens a command line session; the title names the application that uses it. */
    public EmSsh getSsh(String title) throws EmSshException {
        return new EmSsh(login(), title);
    }

    /** Opens a file transfer session; the title names the application that uses it. */
    public EmSftp getSftp(String title) throws EmSshException {
        return new EmSftp(login(), title);
    }
}
