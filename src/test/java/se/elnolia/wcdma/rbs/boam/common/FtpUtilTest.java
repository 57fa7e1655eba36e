/*
 * Runs FtpUtil.ftpGet against a minimal FTP server on a daemon thread and expects
 * FileMissingOnServerException for a path that the server lacks. A control socket and a data
 * socket listen on free loopback ports. serve handles one control session and only advertises the
 * data port in its EPSV reply, so every transfer command ends in 550. The finally block closes
 * both sockets and deletes whatever local file was made.
 */
package se.elnolia.wcdma.rbs.boam.common;

import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FileMissingOnServerException;

/**
 * The BOAM's file fetch (FtpUtil.ftpGet) from an FTP server on this machine (loopback).
 */
public class FtpUtilTest {

    @Test
    public void aFileTheServerDoesNotHaveIsMissingOnTheServer() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick a free port, and a backlog of 1 covers the single session.
        final ServerSocket control = new ServerSocket(0, 1, loopback);
        // serve never accepts on this socket; it only sends its port number to the client.
        final ServerSocket data = new ServerSocket(0, 1, loopback);
        Thread server = new Thread() {
            public void run() {
                serve(control, data.getLocalPort());
            }
        };
        // A daemon thread, so a session still blocked in accept or readLine does not keep the JVM
        // alive.
        server.setDaemon(true);
        server.start();
        File local = new File("target/ftp-util-test.xml");
        try {
            FtpUtil.ftpGet(loopback.getHostAddress() + ":" + control.getLocalPort(), "rbs", "rbs", "/missing.xml",
                    local.getPath());
            fail("fetched a file the server does not have");
        } catch (FileMissingOnServerException e) {
            // the server's 550
        } finally {
            control.close();
            data.close();
            local.delete();
        }
    }

    /**
     * One session of a server that logs anyone in, offers its data port (extended passive mode)
     * and has no file: every other command is answered 550.
     */
    private static void serve(ServerSocket control, int dataPort) {
        try {
            Socket s = control.accept();
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "US-ASCII"));
            Writer out = new OutputStreamWriter(s.getOutputStream(), "US-ASCII");
            out.write("220 ready\r\n");
            out.flush();
            // One reply per line, until the client closes the connection and readLine returns
            // null.
            for (String line; (line = in.readLine()) != null;) {
                // The verb is the first word, upper-cased: "retr /missing.xml" gives RETR, which
                // falls through to the 550 reply.
                String verb = line.split(" ")[0].toUpperCase();
                out.write((verb.equals("USER") ? "331 password" : verb.equals("PASS") ? "230 logged in"
                        : verb.equals("TYPE") ? "200 type set" : verb.equals("EPSV") ? "229 passive (|||" + dataPort + "|)"
                        : verb.equals("QUIT") ? "221 bye" : "550 no such file") + "\r\n");
                out.flush();
            }
            s.close();
        } catch (IOException e) {
            // the session ended
        }
    }
}
