/*
 * Builds client-side TLS sockets for the ORB from key material supplied by a separate provider
 * object. configure reads cipher suites, protocols, option bits, and algorithm and provider names
 * from the ORB configuration. It then resolves the "SSLClientCurrent" initial reference and
 * installs it as the key material provider. The JSSE socket factory is built lazily on the first
 * createSocket call, using that provider's keystore, password, trusted certificates or trust
 * managers, and stays cached until reconfigure clears it. configure must therefore run before any
 * socket is created, because building the factory dereferences the provider.
 */
package com.quavivex.corba.jacorb;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jacorb.config.Configurable;
import org.jacorb.config.Configuration;
import org.jacorb.config.ConfigurationException;
import org.jacorb.orb.ORB;
import org.jacorb.orb.factory.AbstractSocketFactory;
import org.jacorb.orb.listener.SSLListenerUtil;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.TIMEOUT;

/**
 * Common functionality for SSLSocketFactory implementations.
 */
public abstract class AbstractSSLSocketFactory extends AbstractSocketFactory
        implements ConfigurableSSLSocketFactory, ISSLSocketFactory, Configurable {

    /**
     * Source of keystore, key password, trustees, trust managers and randomness; read each time
     * the socket factory is rebuilt, so it must be set before the first createSocket call.
     */
    protected KeyMaterialProvider keyMaterialProvider;

    /**
     * Cached JSSE factory, guarded by this object's lock; null means it has not been built yet or
     * reconfigure has discarded it.
     */
    private SocketFactory factory;

    /**
     * A zero-length array means createSocket leaves the socket's JSSE default cipher suites
     * untouched.
     */
    private String[] cipherSuites;

    /**
     * A zero-length array means createSocket leaves the socket's JSSE default protocols untouched.
     */
    private String[] protocols;

    /**
     * When true, a suite list the socket rejects makes createSocket fail; when false the error is
     * only logged. Defaults to true, and protocolsRethrow behaves the same way for protocols.
     */
    private boolean cipherSuitesRethrow;

    private boolean protocolsRethrow;

    /**
     * Decides whether key managers are built, so that the client can present its own certificate
     * when the server asks for one.
     */
    private boolean supportClientAuth;

    /**
     * Handed to PTrustManager when trust is built from trustee certificates that the provider
     * supplied explicitly.
     */
    private boolean requireTrustInServer;

    protected final ORB orb;

    private String keyManagerAlgorithm = null;

    private String trustManagerAlgorithm = null;

    protected String keystore_provider = null;

    protected String keystore_provider_impl = null;

    protected String truststore_provider = null;

    protected String truststore_provider_impl = null;

    private String jsseProvider = null;

    private String jsseProviderImpl = null;

    public AbstractSSLSocketFactory(ORB orb) {
        this.orb = orb;
    }

    protected String getLoggerName() {
        return "quavivex.sec.jsse";
    }

    @Override
    public void configure(Configuration config) throws ConfigurationException {
        super.configure(config);
        // JacORB 3.9's AbstractSocketFactory names its logger itself; this sets the factory's own.
        logger = config.getLogger(getLoggerName());

        org.jacorb.config.Configuration c = config;

        cipherSuitesRethrow = c.getAttributeAsBoolean("jacorb.security.ssl.client.cipher_suites_rethrow", true);
        protocolsRethrow = c.getAttributeAsBoolean("jacorb.security.ssl.client.protocols_rethrow", true);

        {
            // The list becomes an array so createSocket can pass it straight to
            // setEnabledCipherSuites; an empty list gives a zero-length array, which createSocket
            // skips.
            List l = c.getAttributeList("jacorb.security.ssl.client.cipher_suites");
            this.cipherSuites = (String[]) l.toArray(new String[l.size()]);
            if (logger.isDebugEnabled()) {//no point in logging this if we don't configure it
                if (!l.isEmpty()) {
                    logger.debug("Using Cipher Suites: " + l);
                    logger.debug("Any IllegalArgumentException will be " + (cipherSuitesRethrow ? "logged and rethrown" : "logged and not rethown"));
                }
            }
        }
        {
            List l = c.getAttributeList("jacorb.security.ssl.client.protocols");
            this.protocols = (String[]) l.toArray(new String[l.size()]);
            if (logger.isDebugEnabled()) {// no point in logging this if we don't configure it
                if (!l.isEmpty()) {
                    logger.debug("Using Protocols: " + l);
                    logger.debug("Any IllegalArgumentException will be " + (protocolsRethrow ? "logged and rethrown" : "logged and not rethown"));
                }
            }
        }
        {
            // option flags are hex strings: 0x20 = trust in server, 0x40 = client auth
            this.requireTrustInServer = (Short.parseShort(c.getAttribute("jacorb.security.ssl.client.required_options",
                    "20"), 16)
                    & 0x20) != 0;
            // Both option values are parsed as hex. With the default "20", requireTrustInServer is
            // true (0x20 & 0x20), and client auth is false because 0x20 & 0x40 is 0; a value such
            // as "60" turns it on. A value that is not hex or exceeds the short range, such as
            // "ffff", throws NumberFormatException out of configure.
            this.supportClientAuth = (Short.parseShort(c.getAttribute("jacorb.security.ssl.client.supported_options",
                    "20"), 16)
                    & 0x40) != 0;
            logger.debug("require trust in server: " + requireTrustInServer);
            logger.debug("support client auth: " + supportClientAuth);
        }
        // The algorithm names are only looked up when the socket factory is built, so an unknown
        // name surfaces there as INITIALIZE rather than here.
        keyManagerAlgorithm = config.getAttribute("jacorb.security.jsse.client.key_manager_algorithm", "SunX509");
        trustManagerAlgorithm = config.getAttribute("jacorb.security.jsse.client.trust_manager_algorithm", "SunX509");
        // The keystore and truststore provider names are only stored here, for subclasses that
        // pass them on when loading their stores; each is null when not configured.
        keystore_provider = c.getAttribute("jacorb.security.keystore_provider", null);
        keystore_provider_impl = c.getAttribute("jacorb.security.keystore_provider_impl", null);
        truststore_provider = c.getAttribute("jacorb.security.truststore_provider", null);
        truststore_provider_impl = c.getAttribute("jacorb.security.truststore_provider_impl", null);
        // A missing or empty JSSE provider makes initialize use the default provider lookup for
        // key managers, trust managers and the TLS context.
        jsseProvider = c.getAttribute("jacorb.security.jsse.provider", null);
        jsseProviderImpl = c.getAttribute("jacorb.security.jsse.provider_impl", null);
        try {
            // Any failure, including a resolved object that is not a KeyMaterialProvider, is
            // rethrown as a ConfigurationException.
            setKeyMaterialProvider((KeyMaterialProvider) orb.resolve_initial_references("SSLClientCurrent"));
        } catch (Exception e) {
            throw new ConfigurationException("Failed to resolve \"SSLClientCurrent\"", e);
        }
    }

    // -------------------- methods related to KeyMaterialProvider

    public final void setKeyMaterialProvider(KeyMaterialProvider p) {
        // Gives the provider a reference back to this factory through connectTo; a null provider
        // fails here with a NullPointerException.
        keyMaterialProvider = p;
        keyMaterialProvider.connectTo(this);
    }

    /**
     * Builds the factory on first use and again after reconfigure. It is synchronized so that
     * concurrent first calls build the factory once and share the result.
     */
    private synchronized SocketFactory getSocketFactory() {
        if (factory == null) {
            initialize();
        }
        return factory;
    }

    /**
     * Only called from getSocketFactory, under its lock. Any exception, including the BAD_PARAM
     * below, is logged and turned into CORBA INITIALIZE; if the failure comes before factory is
     * assigned, factory stays null and the next createSocket tries again.
     */
    private void initialize() {
        try {
            KeyManager[] keyManagers = null;
            KeyStore keyStore = keyMaterialProvider.getKeyStore();
            char[] keyPass = keyMaterialProvider.getKeyPassPhrase();
            X509Certificate[] certs = keyMaterialProvider.getTrustees();
            TrustManager[] tm = keyMaterialProvider.getTrustManagers();

            // setup the key managers, i.e. this ORBs own private PKI key
            // may be used to identify myself if required by the server
            if (supportClientAuth) {
                if (keyStore == null) {
                    throw new BAD_PARAM("EstablishTrustInClient is supported, but no keystore has been set");
                }
                // A named JSSE provider is checked with KeyStoreUtil.checkProvider and then used;
                // otherwise the default lookup applies. The same choice is repeated for the trust
                // manager factory and the SSL context.
                KeyManagerFactory keyManagerFactory = null;
                if (jsseProvider != null && jsseProvider.length() > 0) {
                    KeyStoreUtil.checkProvider(jsseProvider, jsseProviderImpl);
                    keyManagerFactory = KeyManagerFactory.getInstance(keyManagerAlgorithm, jsseProvider);
                } else {
                    keyManagerFactory = KeyManagerFactory.getInstance(keyManagerAlgorithm);
                }
                keyManagerFactory.init(keyStore, keyPass);
                // Without client auth, keyManagers stays null, so the context has no client
                // certificate to offer.
                keyManagers = keyManagerFactory.getKeyManagers();
            }

            // setup the trust manager, i.e. which certificates will be trusted:
            // the certificates set by the application if any, otherwise the
            // trust managers built from the keystore
            if (tm == null) {
                // Trust is chosen in this order: trust managers from the provider, then explicit
                // trustee certificates, then trust managers built from the keystore. If none
                // applies, tm stays null and SSLContext.init falls back to the default trust
                // managers.
                if (certs != null) {
                    // setup custom X509 trust manager for the set of trusted
                    // certificates set by the application
                    TrustManager myPTm = new PTrustManager(requireTrustInServer, certs, orb.getConfiguration());
                    tm = new X509TrustManager[] { (X509TrustManager) myPTm };
                } else if (keyStore != null) {
                    TrustManagerFactory trustManagerFactory = null;
                    if (jsseProvider != null && jsseProvider.length() > 0) {
                        KeyStoreUtil.checkProvider(jsseProvider, jsseProviderImpl);
                        trustManagerFactory = TrustManagerFactory.getInstance(trustManagerAlgorithm, jsseProvider);
                    } else {
                        trustManagerFactory = TrustManagerFactory.getInstance(trustManagerAlgorithm);
                    }
                    trustManagerFactory.init(keyStore);
                    tm = trustManagerFactory.getTrustManagers();
                }
            }

            SSLContext sslContext = null;
            if (jsseProvider != null && jsseProvider.length() > 0) {
                KeyStoreUtil.checkProvider(jsseProvider, jsseProviderImpl);
                sslContext = SSLContext.getInstance("TLS", jsseProvider);
            } else {
                sslContext = SSLContext.getInstance("TLS");
            }
            // A null SecureRandom from the provider makes SSLContext.init use its default source
            // of randomness.
            sslContext.init(keyManagers, tm, keyMaterialProvider.getSecureRandom());

            factory = sslContext.getSocketFactory();
            // Signals the provider only after the new factory has been stored.
            keyMaterialProvider.setInitialConfigurationDone();
        } catch (Exception e) {
            logger.error("Failed to create SSLSocketFactory from KeyStore", e);
            throw new INITIALIZE("Failed to create SSLSocketFactory from KeyStore" + ": " + e);
        }
    }

    @Override
    public final synchronized void reconfigure() {
        // The next createSocket rebuilds the context from whatever the provider returns at that
        // point; sockets already created keep their old settings.
        factory = null;
    }

    /**
     * Creates an unconnected socket first so that the local port can be bound before connecting. A
     * localPort of 0 lets the system choose the port, the null address binds all local interfaces,
     * and a timeout of 0 waits without limit.
     */
    public final Socket createSocket(String remoteHost, int remotePort, int localPort, int timeout)
            throws UnknownHostException, IOException {
        SocketFactory sfactory = getSocketFactory();

        SSLSocket s = (SSLSocket) sfactory.createSocket();
        boolean ready = false;
        try {
            InetSocketAddress local = new InetSocketAddress((InetAddress) null, localPort);
            s.bind(local);

            InetSocketAddress remote = new InetSocketAddress(remoteHost, remotePort);

            try {
                s.connect(remote, timeout);
            } catch (SocketTimeoutException ste) {
                // A connect timeout reaches the caller as CORBA TIMEOUT, an unchecked exception,
                // rather than as an IOException.
                throw new TIMEOUT();
            }

            // Suites and protocols are set after connect but before any data is exchanged, which
            // is when the JSSE handshake starts, so they still apply to the handshake.
            if (cipherSuites != null && cipherSuites.length > 0) {
                try {
                    s.setEnabledCipherSuites(cipherSuites);
                } catch (IllegalArgumentException iae) {
                    // With rethrow off, the socket is kept with its default suites.
                    logger.error("Failed to set enabled cipher suites on client socket: " + displayArray(cipherSuites), iae);
                    if (cipherSuitesRethrow) {
                        logger.error("Rethrowing IllegalArgumentException");
                        throw iae;
                    }
                }
            }

            if (protocols != null && protocols.length > 0) {
                try {
                    s.setEnabledProtocols(protocols);
                } catch (IllegalArgumentException iae) {
                    logger.error("Failed to set enabled protocols on client socket: " + displayArray(protocols), iae);
                    if (protocolsRethrow) {
                        logger.error("Rethrowing IllegalArgumentException");
                        throw iae;
                    }
                }
            }

            SSLListenerUtil.addListener(orb, s);
            ready = true;
        } finally {
            // Every exit before ready is set closes the half-built socket, whether it comes from
            // bind, connect, TIMEOUT or a rethrown IllegalArgumentException.
            if (!ready) {
                try {
                    s.close();
                } catch (IOException closeFailure) {
                    // the original exception is the one reported
                }
            }
        }

        return s;
    }

    /**
     * Joins the entries with commas for log messages; for example, {"TLSv1.2","TLSv1.3"} gives
     * "TLSv1.2,TLSv1.3", and an empty array gives an empty string.
     */
    private String displayArray(String[] boo) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < boo.length; i++) {
            sb.append(boo[i]);
            if (i < boo.length - 1)
                sb.append(",");
        }
        return sb.toString();
    }

    /**
     * True for any SSLSocket, whichever factory created it.
     */
    public final boolean isSSL(Socket socket) {
        return socket instanceof SSLSocket;
    }
}
