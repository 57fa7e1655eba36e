/*
 * Builds TLS server sockets for the ORB from key material held by an SSLServerCurrentImpl.
 * configure reads algorithms, providers, client-authentication options, cipher suites and
 * protocols, then resolves the "SSLServerCurrent" initial reference and links it back to this
 * factory. The JSSE ServerSocketFactory is built lazily on the first createServerSocket call, from
 * the provider's keystore, pass phrase, trustees, trust managers and SecureRandom. Every socket it
 * returns is then tuned by initSocket. When the provider's keystore changes after that first
 * build, the provider calls reconfigure, which rebuilds the factory and asks the ORB's basic
 * adapter to renew its existing SSL server sockets.
 */
package com.quavivex.corba.jacorb;

import com.quavivex.corba.security.SSLServerCurrentImpl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jacorb.config.Configurable;
import org.jacorb.config.Configuration;
import org.jacorb.config.ConfigurationException;
import org.slf4j.Logger;
import org.jacorb.orb.ORB;
import org.jacorb.orb.factory.ServerSocketFactory;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.INITIALIZE;

public class SSLServerSocketFactory implements ServerSocketFactory,
                                               ConfigurableSSLSocketFactory,
                                               Configurable
{

    /**
     * Lazily built by initialize. It is null until the first socket is requested, and reconfigure
     * sets it back to null.
     */
    private javax.net.ServerSocketFactory factory;


    /**
     * Set only from required_options. When it is true, supportClientAuth is forced false, so
     * initSocket asks for a mandatory client certificate rather than an optional one.
     */
    private boolean requireMutualAuth;
    private boolean supportClientAuth;

    /**
     * A zero-length array, which is what an empty configuration list produces, leaves the JSSE
     * defaults in place because initSocket skips it.
     */
    private String[] cipherSuites;
    private String[] protocols;
    /**
     * When false, an IllegalArgumentException from setting the matching list on a socket is only
     * logged, and socket creation goes on.
     */
    private boolean cipherSuitesRethrow;
    private boolean protocolsRethrow;

    private Logger logger;

    private org.jacorb.orb.ORB orb;

    /**
     * Keeps track of whether or not this factory has been initialized
     */
    private boolean initialized;

    /**
     * Source of key material (e.g. a KeyStore)
     */
    private KeyMaterialProvider keyMaterialProvider;

    /**
     * Both default to "SunX509" when not configured. The key algorithm feeds KeyManagerFactory,
     * and the trust algorithm is used only when trust is taken from the keystore itself.
     */
    private String keyManagerAlgorithm = null;
    private String trustManagerAlgorithm = null;

    //keystore providers
    protected String keystore_provider         = null;
    protected String keystore_provider_impl    = null;

    // JSSE provider
    private String jsseProvider = null;
    /**
     * When jsseProvider is non-empty, KeyManagerFactory, TrustManagerFactory and SSLContext are
     * all fetched from that named provider, each after KeyStoreUtil.checkProvider has been given
     * the provider and implementation names.
     */
    private String jsseProviderImpl = null;

    /**
     * The ORB is used to resolve the SSL server current, to supply the configuration for
     * PTrustManager and to reach the basic adapter on rebuilds.
     */
    public SSLServerSocketFactory(org.jacorb.orb.ORB orb)
    {
        this.orb = orb;
    }

    public void configure(Configuration config) throws ConfigurationException
    {
        this.logger =
          config.getLogger("quavivex.sec.jsse");
        keyManagerAlgorithm = config.getAttribute("jacorb.security.jsse.server.key_manager_algorithm",
                                                              "SunX509");
        trustManagerAlgorithm = config.getAttribute("jacorb.security.jsse.server.trust_manager_algorithm",
                                                                "SunX509");
        keystore_provider         = config.getAttribute ("jacorb.security.keystore_provider", null );
        keystore_provider_impl    = config.getAttribute ("jacorb.security.keystore_provider_impl", null );
        //JSSE
        jsseProvider = config.getAttribute ("jacorb.security.jsse.provider", null );
        jsseProviderImpl = config.getAttribute ("jacorb.security.jsse.provider_impl", null );
        //end JSSE

        // 0x40 is the EstablishTrustInClient association option bit
        short supportedSSLOptions = Short.parseShort(config.getAttribute("jacorb.security.ssl.server.supported_options"), 16);
        // The option strings are parsed as hexadecimal. A value of "40" gives 0x40 and sets this
        // bit, while "20" leaves it clear.
        if ((supportedSSLOptions & 0x40) != 0) {
            logger.info("Will create SSL sockets that request client authentication");
            this.supportClientAuth = true;
        }
        short requiredSSLOptions = Short.parseShort(config.getAttribute("jacorb.security.ssl.server.required_options"), 16);
        // Required overrides supported: when both options contain 0x40, the socket ends up with
        // need-client-auth, not want-client-auth.
        if ((requiredSSLOptions & 0x40) != 0) {
            logger.info("Will create SSL sockets that require client authentication");
            this.requireMutualAuth = true;
            this.supportClientAuth = false;
        }

        // By default an IllegalArgumentException from setting cipher suites or protocols is rethrown
        this.cipherSuitesRethrow = config.getAttributeAsBoolean("jacorb.security.ssl.server.cipher_suites_rethrow", true);
        this.protocolsRethrow =    config.getAttributeAsBoolean("jacorb.security.ssl.server.protocols_rethrow", true);

        // An empty list becomes a zero-length array, which initSocket then skips.
        List cipher_suite_list = config.getAttributeList("jacorb.security.ssl.server.cipher_suites");
        this.cipherSuites = (String[])cipher_suite_list.toArray(new String[cipher_suite_list.size()]);
        if (logger.isDebugEnabled() && !cipher_suite_list.isEmpty()) {
            logger.debug("Using Cipher Suites: " + cipher_suite_list);
            logger.debug("Any IllegalArgumentException will be " + (cipherSuitesRethrow ? "logged and rethrown" : "logged and not rethown"));
        }

        List protocols_list = config.getAttributeList("jacorb.security.ssl.server.protocols");
        this.protocols = (String[])protocols_list.toArray(new String[protocols_list.size()]);
        if (logger.isDebugEnabled() && !protocols_list.isEmpty()) {
            logger.debug("Using Protocols: " + protocols_list );
            logger.debug("Any IllegalArgumentException will be " + (protocolsRethrow ? "logged and rethrown" : "logged and not rethown"));
        }

        try

        {
            // The reference is registered by ServerInitializer.doPreInit. If it is missing or is
            // not an SSLServerCurrentImpl, the failure, including a ClassCastException, is logged
            // and turned into a RuntimeException that aborts configuration.
            this.setKeyMaterialProvider((com.quavivex.corba.security.SSLServerCurrentImpl)orb.resolve_initial_references("SSLServerCurrent"));
        }
        catch (Exception e)

        {
            logger.error("Failed to resolve \"SSLServerCurrent\"", e);
            throw new RuntimeException("Failed to resolve \"SSLServerCurrent\" " + e);
        }
    }

    public void setKeyMaterialProvider(KeyMaterialProvider keyMaterialProvider)

    {
        this.keyMaterialProvider = keyMaterialProvider;
        // Registers this factory with the provider, so that a later keystore change on the
        // provider can call reconfigure here.
        this.keyMaterialProvider.connectTo(this);
    }

    /**
     * Create a server socket on the specified port (port 0 indicates
     * an anonymous port).
     *
     * @param port the port number
     * @return the ServerSocket
     * @exception IOException if an I/O error occurs during server
     *            socket creation
     */
    public ServerSocket createServerSocket(int port) throws IOException   {
        // The cast holds because the factory comes from SSLContext.getServerSocketFactory. The
        // first call to any createServerSocket overload triggers the lazy build of that factory.
        SSLServerSocket socket = (SSLServerSocket)getSocketFactory().createServerSocket(port);
        initSocket(socket);
        return socket;
    }

    /**
     * Applies the client-authentication mode, cipher suites and protocols chosen in configure to
     * each new socket, in that order.
     */
    private void initSocket(SSLServerSocket socket) {
        // Create all connection sockets with client cert requested or required for subsequent
        // communications as this is a server.
        if (supportClientAuth) {
            // configure never leaves both flags true. With neither set, the socket keeps the JSSE
            // default of no client authentication.
            socket.setWantClientAuth(supportClientAuth);
        } else if (requireMutualAuth) {
            socket.setNeedClientAuth(requireMutualAuth);
        }
        if (cipherSuites != null && cipherSuites.length > 0) {
            try {
                socket.setEnabledCipherSuites(cipherSuites);
            } catch (IllegalArgumentException iae) {
                // The rejected list is logged joined with commas. With rethrow disabled, the
                // exception is swallowed and the socket is still returned.
                logger.error("Failed to set enabled cipher suites on server socket: " + displayArray(cipherSuites), iae);
                if (cipherSuitesRethrow) {
                    logger.error("Rethrowing IllegalArgumentException");
                    throw iae;
                }
            }
        }
        if (protocols != null && protocols.length > 0) {
            try {
                socket.setEnabledProtocols(protocols);
            } catch (IllegalArgumentException iae) {
                logger.error("Failed to set enabled protocols on server socket: " + displayArray(protocols), iae);
                if (protocolsRethrow) {
                    logger.error("Rethrowing IllegalArgumentException");
                    throw iae;
                }
            }
        }
   }

    /**
     * Joins items with commas and no spaces, so {"TLSv1.2","TLSv1.3"} gives "TLSv1.2,TLSv1.3".
     */
    private String displayArray(String[] items) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < items.length; i++) {
            sb.append(items[i]);
            if (i < (items.length - 1)) sb.append(",");
        }
        return sb.toString();
    }

    /**
     * Create a server socket on the specified port (port 0 indicates
     * an anonymous port).
     *
     * @param port the port number
     * @param backlog the listen backlog
     * @return the ServerSocket
     * @exception IOException if an I/O error occurs during server
     *            socket creation
     */
    public ServerSocket createServerSocket(int port, int backlog) throws IOException
    {
        SSLServerSocket socket =  (SSLServerSocket)getSocketFactory().createServerSocket(port, backlog);
        initSocket(socket);
        return socket;
    }

    /**
     * Create a server socket on a specified port (port 0 indicates an
     * anonymous port) and a specified address. The ifAddress
     * parameter can be used to specify the local address to which the
     * socket is bound.
     *
     * @param port the port number
     * @param backlog the listen backlog
     * @param ifAddress the network interface address to bind to
     * @return the ServerSocket
     * @exception IOException if an I/O error occurs during server
     *            socket creation
     */
    public ServerSocket createServerSocket(int port,
                                           int backlog,
                                           InetAddress ifAddress) throws IOException
    {
        SSLServerSocket socket = (SSLServerSocket)getSocketFactory().createServerSocket(port, backlog, ifAddress);
        initSocket(socket);
        return socket;
    }

    /**
     * Test whether the given socket is a secure socket.
     */
    public boolean isSSL (ServerSocket socket)
    {
        return socket instanceof SSLServerSocket;
    }

    public void switchToClientMode (Socket socket)
    {
    }

    /**
     * Synchronized so that concurrent first calls build the factory only once. The same lock
     * guards reconfigure, so a rebuild cannot interleave with a lookup.
     */
    private synchronized javax.net.ServerSocketFactory getSocketFactory()
    {
        if (factory == null)
            initialize();
        return factory;
    }

    private void initialize()
    {
        try
        {
            // All key material is read from the provider at this point, so later changes to it
            // take effect only through reconfigure.
            KeyStore ks = this.keyMaterialProvider.getKeyStore();
            char[] keyPass = this.keyMaterialProvider.getKeyPassPhrase();
            X509Certificate[] certEntries = this.keyMaterialProvider.getTrustees();
            TrustManager[] trusteeManagers = this.keyMaterialProvider.getTrustManagers();

            // A missing keystore means none was set on the provider before the first socket was
            // requested. The BAD_INV_ORDER raised here is caught below and surfaces as INITIALIZE.
            if (ks == null)
            {
                throw new BAD_INV_ORDER("The SSLServerSocketFactory hasn't been initialized with a KeyStore");
            }
            KeyManagerFactory kmf = null;
            //JSSE
            if ( (this.jsseProvider != null) && (this.jsseProvider.length() > 0) )
            {
                KeyStoreUtil.checkProvider( this.jsseProvider, this.jsseProviderImpl );
                kmf = KeyManagerFactory.getInstance(this.keyManagerAlgorithm, this.jsseProvider );
            }
            else
            //end JSSE
            kmf = KeyManagerFactory.getInstance(this.keyManagerAlgorithm);

            // keyPass is the provider's key pass phrase, the password given to setKeystore, and is
            // used to recover the private keys.
            kmf.init(ks, keyPass);

            // Trust managers set on the provider take precedence. Otherwise, and only when client
            // certificates are wanted or needed, trust comes from the trustee certificates through
            // PTrustManager, or from the keystore through a TrustManagerFactory. With no client
            // authentication and no provider trust managers, null reaches SSLContext.init, which
            // makes JSSE use its default trust managers.
            if (trusteeManagers == null &&( this.requireMutualAuth || this.supportClientAuth ) )
            {
                // With SSLCurrentBase as the provider, trustees start as an empty array and are
                // never null, so this branch is taken even when no trustee certificates have been
                // collected.
                if (certEntries != null)
                {
                    trusteeManagers = new X509TrustManager[1];
                    trusteeManagers[0] = new PTrustManager(this.requireMutualAuth, certEntries, this.orb.getConfiguration());
                }
                else
                {
                    TrustManagerFactory tmf = null;
                    //JSSE
                    if ( (this.jsseProvider != null) && (this.jsseProvider.length() > 0) )
                    {
                        KeyStoreUtil.checkProvider( this.jsseProvider, this.jsseProviderImpl );
                        tmf = TrustManagerFactory.getInstance(this.trustManagerAlgorithm, this.jsseProvider);
                    }
                    else
                    //end JSSE
                    tmf = TrustManagerFactory.getInstance(this.trustManagerAlgorithm);

                    // The keystore doubles as the trust store here, so the certificates it holds
                    // are the ones trusted.
                    tmf.init(ks);
                    trusteeManagers = tmf.getTrustManagers();
                }
            }
            SSLContext ctx = null;
            //JSSE
            if ( (this.jsseProvider != null) && (this.jsseProvider.length() > 0) )
            {
                KeyStoreUtil.checkProvider( this.jsseProvider, this.jsseProviderImpl );
                // Always the "TLS" protocol family. The enabled protocol versions are narrowed per
                // socket in initSocket.
                ctx = SSLContext.getInstance("TLS", this.jsseProvider );
            }
            else
            //end JSSE
            ctx = SSLContext.getInstance("TLS");

            ctx.init(kmf.getKeyManagers(),
                     trusteeManagers, //pick it up from the keyMaterialProvider, see above
                     this.keyMaterialProvider.getSecureRandom());

            // Assigned before the renewal below, so the new factory is already in place when
            // existing server sockets are renewed.
            factory = ctx.getServerSocketFactory();

            // On reinitialization, existing SSL server sockets are renewed with the new factory
            if (this.initialized && this.orb.getBasicAdapter() != null)

            {
                // Skipped on the first build, when initialized is still false, and when the ORB
                // has no basic adapter.
                this.orb.getBasicAdapter().renewSSLServerSockets();
            }
            this.initialized = true;
            // Marks the provider as configured. From then on, its keystore changes trigger
            // reconfigure, and setSecureRandom and setTrustManagers are rejected.
            this.keyMaterialProvider.setInitialConfigurationDone();

        }
        catch (Exception e)

        {
            // Any failure, such as a missing keystore or an unknown algorithm or provider, leaves
            // factory null, so the next socket request tries the build again.
            logger.error("Failed to create SSLServerSocketFactory from KeyStore", e);
            throw new INITIALIZE("Failed to create SSLServerSocketFactory from KeyStore: " + e);
        }
    }

    public synchronized void reconfigure()
    {
        // Clearing factory first means a failed rebuild leaves it null, so later socket requests
        // retry the build instead of using the old factory.
        factory = null;
        initialize();
    }

}
