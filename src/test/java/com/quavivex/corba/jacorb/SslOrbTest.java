/*
 * Runs real CORBA calls over SSL between two JacORB ORBs in one JVM on 127.0.0.1. keyStore makes a
 * throwaway PKCS12 store with keytool, and orbProperties gives both ORBs the project's key store
 * socket factories with mutual authentication. echo starts a server with the ServerInitializer and
 * NetworkListener, calls echo("hello") from a client and always shuts both ORBs down. Events
 * records what NetworkListener reports, so tests can check TCP and SSL events; the other tests of
 * the package reuse keyStore for their certificates.
 */
package com.quavivex.corba.jacorb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import com.quavivex.corba.security.SSLCurrentBase;

import se.elnolia.security.corba.NetworkListener;
import se.elnolia.security.corba.SecurityLogger;

/**
 * JacORB loads the project's SSL socket factories from its configuration, and one call crosses
 * an SSL connection that NetworkListener sees.
 */
public class SslOrbTest {

    @ClassRule
    public static final TemporaryFolder TMP = new TemporaryFolder();

    /** A key store made for the test: one RSA key with a self-signed certificate. */
    public static File keyStore(File dir, String alias) throws Exception {
        // The alias names both the file and its only entry; each test here passes its own alias
        // because the folder is shared by the class and keytool refuses an alias already in the
        // store.
        File ks = new File(dir, alias + ".p12");
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", alias,
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + alias, "-validity", "2", "-storetype", "PKCS12",
                "-keystore", ks.getPath(), "-storepass", "secret").redirectErrorStream(true).start();
        // Drains keytool's output so the process cannot stall before waitFor.
        while (p.getInputStream().read() >= 0) {
        }
        assertEquals(0, p.waitFor());
        return ks;
    }

    public static Properties orbProperties(String keystore) {
        Properties p = new Properties();
        p.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        p.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
        p.setProperty("jacorb.iiop.enable_loopback", "off");
        p.setProperty("OAIAddr", "127.0.0.1");
        p.setProperty("jacorb.security.support_ssl", "on");
        p.setProperty("jacorb.ssl.socket_factory", PropKsSSLSocketFactory.class.getName());
        p.setProperty("jacorb.ssl.server_socket_factory", PropKsSSLServerSocketFactory.class.getName());
        p.setProperty("jacorb.security.keystore", keystore);
        p.setProperty("jacorb.security.keystore_password", "secret");
        p.setProperty("jacorb.security.keystore_type", "PKCS12");
        // By default the client supports both options and requires only trust in the target, while
        // the server requires both, so each side presents the key from the same store and trusts
        // it.
        p.setProperty("jacorb.security.ssl.client.supported_options", "60");
        p.setProperty("jacorb.security.ssl.client.required_options", "20");
        p.setProperty("jacorb.security.ssl.server.supported_options", "60");
        p.setProperty("jacorb.security.ssl.server.required_options", "60");
        return p;
    }

    static class Echo extends DynamicImplementation {
        /**
         * Declares the single string in-argument before reading it; for "hello" the reply is
         * "echo: hello", which the tests compare against.
         */
        public void invoke(ServerRequest request) {
            org.omg.CORBA.NVList args = _orb().create_list(1);
            org.omg.CORBA.Any in = _orb().create_any();
            in.type(_orb().get_primitive_tc(TCKind.tk_string));
            args.add_value("text", in, org.omg.CORBA.ARG_IN.value);
            request.arguments(args);
            org.omg.CORBA.Any result = _orb().create_any();
            result.insert_string("echo: " + in.extract_string());
            request.set_result(result);
        }

        public String[] _all_interfaces(POA poa, byte[] oid) {
            return new String[] { "IDL:test/Echo:1.0" };
        }
    }

    public static class Events implements SecurityLogger {
        /**
         * Synchronized because NetworkListener reports from ORB and handshake threads while the
         * test thread reads the list.
         */
        final List<String> seen = Collections.synchronizedList(new ArrayList<String>());
        public void logTCPConnectionOpened(String ip, int rp, int lp) { seen.add("tcp opened " + ip); }
        public void logTCPConnectionClosed(String ip, int rp, int lp) { seen.add("tcp closed"); }
        public void logSSLSessionCreated(String ip, int rp, int lp, String s) { seen.add("ssl session " + s); }
        public void logSSLHandshakeException(String ip, int rp, int lp, String s) { seen.add("handshake " + s); }
        public void logSSLKeyException(String ip, int rp, int lp, String s) { seen.add("key " + s); }
        public void logSSLPeerUnverifiedException(String ip, int rp, int lp, String s) { seen.add("unverified " + s); }
        public void logSSLProtocolException(String ip, int rp, int lp, String s) { seen.add("protocol " + s); }

        /** SSL session events come from JSSE's handshake notify thread: wait a little for them. */
        boolean saw(String event) throws InterruptedException {
            // Polls up to 50 times at 100 ms, so an event can arrive up to about five seconds
            // late; the final contains gives the answer either way.
            for (int i = 0; i < 50 && !seen.contains(event); i++) {
                Thread.sleep(100);
            }
            return seen.contains(event);
        }
    }

    /**
     * Starts a server ORB with the ServerInitializer and NetworkListener, calls echo("hello")
     * from a client ORB, and gives the reply or the exception.
     */
    public static Object echo(Properties sp, Properties cp) throws Exception {
        // These entries are written into the caller's sp, so a test that reuses sp for a second
        // call keeps them.
        sp.setProperty("org.omg.PortableInterceptor.ORBInitializerClass.com.quavivex.corba.security.ServerInitializer", "");
        sp.setProperty("jacorb.net.tcp_listener", NetworkListener.class.getName());
        sp.setProperty("jacorb.security.ssl.ssl_listener", NetworkListener.class.getName());
        final ORB server = ORB.init(new String[0], sp);
        // Stays null until the client ORB starts, so finally shuts down only what was created.
        ORB client = null;
        try {
            POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
            root.the_POAManager().activate();
            String ior = server.object_to_string(root.servant_to_reference(new Echo()));
            // ORB.run blocks, so the server serves on a daemon thread that does not keep the JVM
            // alive.
            Thread t = new Thread() {
                public void run() {
                    server.run();
                }
            };
            t.setDaemon(true);
            t.start();

            client = ORB.init(new String[0], cp);
            ((org.jacorb.orb.ORB) client).register_initial_reference("SSLClientCurrent",
                    new SSLCurrentBase(((org.jacorb.orb.ORB) client).getConfiguration()));
            Request call = client.string_to_object(ior)._request("echo");
            call.add_in_arg().insert_string("hello");
            call.set_return_type(client.get_primitive_tc(TCKind.tk_string));
            call.invoke();
            // An exception from the call is returned, not thrown, so a test can check its type, as
            // with NO_PERMISSION below.
            return call.env().exception() != null ? call.env().exception() : call.return_value().extract_string();
        } finally {
            if (client != null) {
                client.shutdown(true);
            }
            server.shutdown(true);
        }
    }

    @Test(timeout = 60000)
    public void oneCallCrossesAnSslConnectionThatTheListenerSees() throws Exception {
        String ks = keyStore(TMP.getRoot(), "orb-test").getPath();
        Events events = new Events();
        // NetworkListener has one static logger, so each test installs a fresh Events before its
        // ORBs start.
        NetworkListener.setImplementation(events);

        assertEquals("echo: hello", echo(orbProperties(ks), orbProperties(ks)));
        // The TCP event is checked straight away, while the SSL session goes through saw, as it
        // comes from the handshake thread.
        assertTrue(events.seen.toString(), events.seen.contains("tcp opened 127.0.0.1"));
        // The peer reported for the server's session is the client's certificate name,
        // CN=orb-test, since both sides use the same store.
        assertTrue(events.seen.toString(), events.saw("ssl session CN=orb-test"));
    }

    @Test(timeout = 60000)
    public void withAccessControlAClientWithoutCertificateIsRefused() throws Exception {
        String ks = keyStore(TMP.getRoot(), "no-client-auth").getPath();
        Events events = new Events();
        NetworkListener.setImplementation(events);
        Properties sp = orbProperties(ks);
        // The server supports and requires only 20 and the client supports only 20, so no client
        // certificate is asked for or sent: the session's peer shows as UNKNOWN and, with access
        // control on, the call ends in NO_PERMISSION.
        sp.setProperty("jacorb.security.ssl.server.supported_options", "20");
        sp.setProperty("jacorb.security.ssl.server.required_options", "20");
        Properties cp = orbProperties(ks);
        cp.setProperty("jacorb.security.ssl.client.supported_options", "20");

        Object reply = echo(sp, cp);
        assertTrue(String.valueOf(reply), reply instanceof NO_PERMISSION);
        assertTrue(events.seen.toString(), events.saw("ssl session UNKNOWN"));

        // With access control off, the same server properties let the same unauthenticated call
        // through, so the refusal came from access control and not from SSL.
        sp.setProperty("quavivex.sec.enable_access_control", "false");
        assertEquals("echo: hello", echo(sp, cp));
    }

    @Test(timeout = 60000)
    public void aServerThatSupportsButDoesNotRequireClientAuthenticationTakesAClientWithoutCertificate()
            throws Exception {
        String ks = keyStore(TMP.getRoot(), "supported-client-auth").getPath();
        NetworkListener.setImplementation(new Events());
        Properties sp = orbProperties(ks);
        // The server still supports 60 but requires only 20, so client authentication is offered
        // but optional, and with access control off a client that supports only 20 gets its reply.
        sp.setProperty("jacorb.security.ssl.server.required_options", "20");
        sp.setProperty("quavivex.sec.enable_access_control", "false");
        Properties cp = orbProperties(ks);
        cp.setProperty("jacorb.security.ssl.client.supported_options", "20");

        assertEquals("echo: hello", echo(sp, cp));
    }
}
