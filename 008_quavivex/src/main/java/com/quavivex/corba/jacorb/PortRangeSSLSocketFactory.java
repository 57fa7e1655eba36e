/*
 * Wraps another SSL socket factory and makes each outgoing connection use a local port from a
 * configured range. configure reads the minimum and maximum ports, rejects a minimum above the
 * maximum, and passes the configuration on to the delegate if the delegate is configurable. Both
 * createSocket entry points scan the range upward from the minimum, ask the delegate to bind and
 * connect from each port in turn, and return the first socket that succeeds. Key material and
 * reconfigure calls are forwarded to the delegate only when it supports them.
 */
package com.quavivex.corba.jacorb;

import java.io.IOException;
import java.net.BindException;
import java.net.Socket;
import java.net.UnknownHostException;

import org.jacorb.config.Configurable;
import org.jacorb.config.Configuration;
import org.jacorb.config.ConfigurationException;
import org.jacorb.orb.ORB;
import org.jacorb.orb.factory.AbstractSocketFactory;
import org.jacorb.orb.factory.SocketFactory;

/**
 * SSLSocketFactory which can be restricted to only use local ports within a
 * given range.
 */
public class PortRangeSSLSocketFactory extends AbstractSocketFactory
        implements SocketFactory, ConfigurableSSLSocketFactory, Configurable {

    private final ISSLSocketFactory delegate;

    public static final String MIN_PROP = "jacorb.ssl.socket_factory.port_min";

    public static final String MAX_PROP = "jacorb.ssl.socket_factory.port_max";

    private int portMin;

    private int portMax;

    /**
     * The default delegate is an SSLSocketFactory built for the same ORB.
     */
    public PortRangeSSLSocketFactory(ORB orb) {
        this(new SSLSocketFactory(orb));
    }

    public PortRangeSSLSocketFactory(ISSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    public void configure(Configuration config) throws ConfigurationException {
        super.configure(config);
        portMin = config.getAttributeAsInteger(MIN_PROP);
        portMax = config.getAttributeAsInteger(MAX_PROP);
        // Equal bounds are allowed and leave exactly one usable port.
        if (portMin > portMax) {
            throw new ConfigurationException("PortRangeFactory: minimum port number not less than or equal to maximum");
        }
        if (delegate instanceof Configurable) {
            ((Configurable) delegate).configure(config);
        }
    }

    public Socket createSocket(String remoteHost, int remotePort) throws IOException {
        // A timeout of 0 is passed to the delegate as the connect timeout.
        return createSocketInConfiguredRange(remoteHost, remotePort, 0);
    }

    protected Socket doCreateSocket(String remoteHost, int remotePort, int timeout)
            throws IOException, UnknownHostException {
        return createSocketInConfiguredRange(remoteHost, remotePort, timeout);
    }

    public boolean isSSL(Socket socket) {
        return delegate.isSSL(socket);
    }

    /**
     * With min 40000 and max 40002, ports 40000, 40001 and 40002 are tried in that order. An
     * IOException on a port, which also covers a refused connection, moves on to the next port,
     * and after 40002 a BindException is thrown. Unchecked exceptions such as CORBA TIMEOUT or a
     * rethrown IllegalArgumentException leave the loop immediately.
     */
    private Socket createSocketInConfiguredRange(String remoteHost, int remotePort, int connectTimeout)
            throws IOException {
        int localPort = portMin;
        while (localPort <= portMax) {
            try {
                Socket sock = delegate.createSocket(remoteHost, remotePort, localPort, connectTimeout);
                if (logger.isInfoEnabled()) {
                    logger.info("PortRangeSSLSocketFactory: Created socket between localhost:" + localPort + " and " + remoteHost + ":"
                            + remotePort);
                }
                return sock;
            } catch (IOException e) {
                // Logged only at debug level, since moving on to the next port is the expected
                // path.
                logger.debug("couldn't open socket.", e);
            }
            localPort++;
        }
        logger.error("Cannot bind socket between ports " + portMin + " and " + portMax + " to target " + remoteHost + ":" + remotePort);
        throw new BindException("PortRangeSocketFactory: no free port between " + portMin + " and " + portMax);
    }

    public void setKeyMaterialProvider(KeyMaterialProvider keyMaterialProvider) {
        // A delegate that does not accept key material ignores this call, and the same holds for
        // reconfigure.
        if (delegate instanceof ConfigurableSSLSocketFactory) {
            ((ConfigurableSSLSocketFactory) delegate).setKeyMaterialProvider(keyMaterialProvider);
        }
    }

    public void reconfigure() {
        if (delegate instanceof ConfigurableSSLSocketFactory) {
            ((ConfigurableSSLSocketFactory) delegate).reconfigure();
        }
    }
}
