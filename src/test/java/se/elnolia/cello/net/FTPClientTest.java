/*
 * Checks that FTPClient's get and put sort their failures into three exception types. An empty
 * host or a null remote path gives IllegalArgumentException. A local file that cannot be opened
 * gives OutOfResourcesException naming it, and a port where nothing answers gives FTPException
 * with error code -1.
 */
package se.elnolia.cello.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Test;

/**
 * The failures of a transfer that the BOAM file transfers tell apart: a missing argument, a
 * local file that cannot be had, and a server that cannot be reached (no reply code).
 */
public class FTPClientTest {

    @Test
    public void aMissingHostOrPathIsAnIllegalArgument() throws Exception {
        try {
            new FTPClient().get("", "user", "pw", "local", "remote");
            fail("no host");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Host"));
        }
        try {
            new FTPClient().put("localhost", "user", "pw", "local", null);
            fail("no remote path");
        } catch (IllegalArgumentException e) {
            // expected
        }
    }

    @Test
    public void aLocalFileThatCannotBeReadIsOutOfResources() throws Exception {
        try {
            new FTPClient().put("localhost", "user", "pw", new File("target/no-such-dir/none.xml").getPath(), "r.xml");
            fail("no local file");
        } catch (OutOfResourcesException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("none.xml"));
        }
    }

    @Test
    public void aServerThatCannotBeReachedGivesNoReplyCode() throws Exception {
        int port;
        // Binding to port 0 lets the system pick a free port, and closing the socket at once
        // leaves nothing listening there, so the connect is refused.
        ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        port = s.getLocalPort();
        s.close();
        File local = new File("target/ftp-test-get.xml");
        try {
            // The host string carries the port after a colon.
            new FTPClient().get("127.0.0.1:" + port, "user", "pw", local.getPath(), "remote.xml");
            fail("nothing listens");
        } catch (FTPException e) {
            assertEquals(e.getErrorMsg(), -1, e.getErrorCode());
        } finally {
            // The local file is removed whether or not get made it.
            local.delete();
        }
    }
}
