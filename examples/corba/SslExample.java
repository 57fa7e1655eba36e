/*
 * Example: JacORB as the host of the project's SSL socket factories.
 *
 * A server ORB and a client ORB, both in this JVM and both on 127.0.0.1 only, load
 * com.quavivex.corba.jacorb.PropKsSSLServerSocketFactory and PropKsSSLSocketFactory from their
 * configuration, with the key store named on the command line for the key and the trust of both
 * sides (mutual authentication). The server also runs the project's ServerInitializer (CSIv2
 * interceptors and access control) and se.elnolia.security.corba.NetworkListener as its TCP
 * and SSL listener. The client makes one call, echo("hello"), over the SSL connection.
 *
 * Run (after mvn verify), see README "CORBA over SSL":
 *   java -cp "target/classes:$(cat target/classpath.txt)" examples/corba/SslExample.java KEYSTORE PASSWORD
 */
import java.util.Properties;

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

public class SslExample {

    /** The servant: one operation, echo(in string) returns string. */
    static class Echo extends DynamicImplementation {
        /**
         * The DSI needs the argument list declared before the request can fill it: one in-string
         * named text. Once request.arguments has filled the Any, the reply is that text after
         * "echo: ", so "hello" comes back as "echo: hello".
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

        /**
         * The dynamic servant has no IDL skeleton, so this supplies the repository id of the one
         * interface it serves.
         */
        public String[] _all_interfaces(POA poa, byte[] oid) {
            return new String[] { "IDL:example/Echo:1.0" };
        }
    }

    /** Prints what NetworkListener reports. */
    static class PrintingLogger implements SecurityLogger {
        /**
         * Prints one line per event; the remote port is passed in but not printed, and the peer
         * part appears only where a subject is given, so TCP events never show one.
         */
        private void print(String what, String ip, int remotePort, int localPort, String subject) {
            System.out.println("listener: " + what + " " + ip + " local port " + localPort
                    + (subject == null ? "" : ", peer " + subject));
        }
        public void logTCPConnectionOpened(String ip, int rp, int lp) { print("TCP connection opened", ip, rp, lp, null); }
        public void logTCPConnectionClosed(String ip, int rp, int lp) { print("TCP connection closed", ip, rp, lp, null); }
        public void logSSLSessionCreated(String ip, int rp, int lp, String s) { print("SSL session created", ip, rp, lp, s); }
        public void logSSLHandshakeException(String ip, int rp, int lp, String s) { print("SSL handshake failed", ip, rp, lp, s); }
        public void logSSLKeyException(String ip, int rp, int lp, String s) { print("SSL key failure", ip, rp, lp, s); }
        public void logSSLPeerUnverifiedException(String ip, int rp, int lp, String s) { print("SSL peer unverified", ip, rp, lp, s); }
        public void logSSLProtocolException(String ip, int rp, int lp, String s) { print("SSL protocol failure", ip, rp, lp, s); }
    }

    static Properties common(String keystore, String password) {
        Properties p = new Properties();
        p.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        p.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
        p.setProperty("jacorb.log.default.verbosity", "0");
        p.setProperty("jacorb.iiop.enable_loopback", "off");
        p.setProperty("OAIAddr", "127.0.0.1");
        p.setProperty("jacorb.security.support_ssl", "on");
        p.setProperty("jacorb.ssl.socket_factory", "com.quavivex.corba.jacorb.PropKsSSLSocketFactory");
        p.setProperty("jacorb.ssl.server_socket_factory", "com.quavivex.corba.jacorb.PropKsSSLServerSocketFactory");
        p.setProperty("jacorb.security.keystore", keystore);
        p.setProperty("jacorb.security.keystore_password", password);
        p.setProperty("jacorb.security.keystore_type", "PKCS12");
        // 0x20 EstablishTrustInTarget, 0x40 EstablishTrustInClient: both sides authenticate
        p.setProperty("jacorb.security.ssl.client.supported_options", "60");
        // Going by the comment above, 60 holds both bits and 20 only the first. The client
        // supports both but requires only trust in the target, while the server requires both, so
        // it asks for the client's certificate.
        p.setProperty("jacorb.security.ssl.client.required_options", "20");
        p.setProperty("jacorb.security.ssl.server.supported_options", "60");
        p.setProperty("jacorb.security.ssl.server.required_options", "60");
        return p;
    }

    public static void main(String[] args) throws Exception {
        // Exits with 2 on a wrong argument count, apart from the 1 used when the run itself fails.
        if (args.length != 2) {
            System.err.println("usage: SslExample KEYSTORE PASSWORD");
            System.exit(2);
        }
        // Set before either ORB starts, so the listener named in the server's configuration
        // reports to this logger from the first connection on.
        NetworkListener.setImplementation(new PrintingLogger());

        ORB server;
        try {
            Properties sp = common(args[0], args[1]);
            // The initializer class is named in the property key itself; the empty value is all
            // the property needs.
            sp.setProperty("org.omg.PortableInterceptor.ORBInitializerClass.com.quavivex.corba.security.ServerInitializer", "");
            sp.setProperty("jacorb.net.tcp_listener", "se.elnolia.security.corba.NetworkListener");
            sp.setProperty("jacorb.security.ssl.ssl_listener", "se.elnolia.security.corba.NetworkListener");
            server = ORB.init(new String[0], sp);
            // The POA manager is activated before the reference is handed out, so that calls
            // reaching the servant are dispatched and not held.
            POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
            root.the_POAManager().activate();
            org.omg.CORBA.Object ref = root.servant_to_reference(new Echo());
            String ior = server.object_to_string(ref);
            final ORB running = server;
            // ORB.run blocks, so the server serves on its own thread; as a daemon it does not keep
            // the JVM alive, and the final copy exists because the anonymous class needs it.
            Thread t = new Thread() { public void run() { running.run(); } };
            t.setDaemon(true);
            t.start();

            Properties cp = common(args[0], args[1]);
            ORB client = ORB.init(new String[0], cp);
            // AbstractSSLSocketFactory resolves this when it is configured; PropKsSSLSocketFactory
            // then replaces it with its own key store.
            client.register_initial_reference("SSLClientCurrent",
                    new SSLCurrentBase(((org.jacorb.orb.ORB) client).getConfiguration()));
            // Dynamic invocation: the operation name, one string in-argument and a string return
            // type have to match what Echo's invoke declares.
            Request call = client.string_to_object(ior)._request("echo");
            call.add_in_arg().insert_string("hello");
            call.set_return_type(client.get_primitive_tc(TCKind.tk_string));
            call.invoke();
            // A failed call leaves its exception in the environment and does not throw, so it is
            // rethrown here to reach the error report below.
            if (call.env().exception() != null) {
                throw call.env().exception();
            }
            System.out.println("client: " + call.return_value().extract_string());
            // The client is shut down first, and both calls wait until their ORB has finished.
            client.shutdown(true);
            server.shutdown(true);
        } catch (Exception e) {
            System.out.println("error: " + e);
            // Walks the whole cause chain, so a wrapped SSL or configuration failure still shows
            // its root.
            for (Throwable c = e.getCause(); c != null; c = c.getCause()) {
                System.out.println("  cause: " + c);
            }
            System.exit(1);
        }
    }
}
