/*
 * Checks two rules of the project's SSL socket factories without touching the network.
 * PortRangeSSLSocketFactory is run over a recording delegate that fails on chosen ports, and the
 * two key store factories are configured with a key store that does not exist. Each test builds a
 * JacORB configuration from properties through a fresh ORB, configures a factory with it, and then
 * checks the ports tried or the exception thrown.
 */
package com.quavivex.corba.jacorb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.BindException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.jacorb.config.Configuration;
import org.jacorb.config.ConfigurationException;
import org.junit.Test;
import org.omg.CORBA.ORB;

import com.quavivex.corba.security.SSLCurrentBase;
import com.quavivex.corba.security.SSLServerCurrentImpl;

/**
 * The port range of PortRangeSSLSocketFactory and the error of the key store factories.
 */
public class SslFactoryRulesTest {

    private static org.jacorb.orb.ORB orb(Properties extra) {
        Properties p = new Properties();
        p.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        p.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
        // Extra properties are merged last, so they can override the ORB class pair above.
        p.putAll(extra);
        return (org.jacorb.orb.ORB) ORB.init(new String[0], p);
    }

    private static Configuration range(int min, int max) {
        Properties p = new Properties();
        p.setProperty(PortRangeSSLSocketFactory.MIN_PROP, String.valueOf(min));
        p.setProperty(PortRangeSSLSocketFactory.MAX_PROP, String.valueOf(max));
        return orb(p).getConfiguration();
    }

    /** Fails on the local ports it is told are busy and records each port it is asked for. */
    static class Delegate implements ISSLSocketFactory {
        final List<Integer> tried = new ArrayList<Integer>();
        final List<Integer> busy = new ArrayList<Integer>();

        public Socket createSocket(String host, int port, int localPort, int timeout) throws IOException {
            tried.add(localPort);
            if (busy.contains(localPort)) {
                // BindException is the failure the range factory steps over to the next port, as
                // the first test shows.
                throw new BindException("Address already in use");
            }
            // An unconnected socket is enough, as the tests look only at which ports were asked
            // for.
            return new Socket();
        }

        public boolean isSSL(Socket socket) {
            return true;
        }
    }

    @Test
    public void portRangeTakesTheFirstFreePortFromTheMinimumUp() throws Exception {
        Delegate d = new Delegate();
        d.busy.add(20000);
        d.busy.add(20001);
        PortRangeSSLSocketFactory f = new PortRangeSSLSocketFactory(d);
        f.configure(range(20000, 20005));
        f.createSocket("127.0.0.1", 1);
        // 20000 and 20001 are busy and skipped, 20002 succeeds and ends the search, so 20003 to
        // 20005 are never asked for.
        assertEquals("[20000, 20001, 20002]", d.tried.toString());
    }

    @Test
    public void portRangeFailsWithBindExceptionWhenEveryPortIsBusy() throws Exception {
        Delegate d = new Delegate();
        d.busy.add(20000);
        d.busy.add(20001);
        PortRangeSSLSocketFactory f = new PortRangeSSLSocketFactory(d);
        f.configure(range(20000, 20001));
        try {
            f.createSocket("127.0.0.1", 1);
            fail();
        } catch (BindException e) {
            assertEquals("PortRangeSocketFactory: no free port between 20000 and 20001", e.getMessage());
        }
        // Both ends of the range are tried, so the maximum is inclusive.
        assertEquals("[20000, 20001]", d.tried.toString());
    }

    @Test
    public void portRangeWithMinimumAboveMaximumIsAConfigurationError() throws Exception {
        Delegate d = new Delegate();
        PortRangeSSLSocketFactory f = new PortRangeSSLSocketFactory(d);
        try {
            // A minimum of 20001 above a maximum of 20000 fails at configure time, before any
            // socket is asked for.
            f.configure(range(20001, 20000));
            fail();
        } catch (ConfigurationException e) {
            assertTrue(e.getMessage().contains("minimum port number not less than or equal to maximum"));
        }
        // A one-port range of 20000 to 20000 is valid and tries that port alone, and the factory
        // is still usable after its failed configure.
        f.configure(range(20000, 20000));
        f.createSocket("127.0.0.1", 1);
        assertEquals("[20000]", d.tried.toString());
    }

    @Test
    public void keyStoreThatDoesNotExistIsTheFactoriesConfigurationError() throws Exception {
        Properties p = new Properties();
        p.setProperty("jacorb.security.keystore", "no/such/keystore.p12");
        p.setProperty("jacorb.security.keystore_password", "secret");
        p.setProperty("jacorb.security.ssl.server.supported_options", "20");
        p.setProperty("jacorb.security.ssl.server.required_options", "0");
        org.jacorb.orb.ORB orb = orb(p);
        // Both SSL current objects are registered on the ORB before either factory is built from
        // it.
        orb.register_initial_reference("SSLServerCurrent", new SSLServerCurrentImpl(orb.getConfiguration()));
        orb.register_initial_reference("SSLClientCurrent", new SSLCurrentBase(orb.getConfiguration()));
        try {
            new PropKsSSLServerSocketFactory(orb).configure(orb.getConfiguration());
            fail();
        } catch (ConfigurationException e) {
            assertEquals("unable to access keystore", e.getMessage());
            // Both factories report the same message and keep the missing file's
            // FileNotFoundException as the cause.
            assertTrue(e.getCause() instanceof FileNotFoundException);
        }
        try {
            new PropKsSSLSocketFactory(orb).configure(orb.getConfiguration());
            fail();
        } catch (ConfigurationException e) {
            assertEquals("unable to access keystore", e.getMessage());
            assertTrue(e.getCause() instanceof FileNotFoundException);
        }
    }
}
