/*
 * Holds the key material for SSL sockets: a keystore with its key pass phrase, the local principal
 * taken from the first X509 key entry, trustee certificates, optional trust managers and a
 * SecureRandom. It serves the socket factory as a KeyMaterialProvider and, unless another plugin
 * is set, acts as its own KeyStorePlugin for loading and validating keystores. Keystore data flows
 * from setPKCS12Keystore through the plugin into setKeystore. setKeystore updates the fields and,
 * once the factory that connected through connectTo has marked initial configuration done, asks
 * that factory to reconfigure.
 */
package com.quavivex.corba.security;

import com.quavivex.corba.jacorb.ConfigurableSSLSocketFactory;
import com.quavivex.corba.jacorb.KeyMaterialProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.jacorb.config.Configuration;
import com.quavivex.corba.jacorb.KeyStoreUtil;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.LocalObject;

public class SSLCurrentBase extends LocalObject
    implements SSLClientCurrent, KeyMaterialProvider, KeyStorePlugin
{

    private static final X509Certificate[] EMPTY_CHAIN = new X509Certificate[]{};

    private KeyStore keyStore;
    private char[] keyPassPhrase;
    private X509CertificateChainPrincipal localPrincipal;
    /**
     * Starts as an empty array rather than null and is replaced only by a key entry's chain, so
     * getTrustees never returns null.
     */
    private X509Certificate[] trustees =  EMPTY_CHAIN;
    private ConfigurableSSLSocketFactory socketFactory;

    protected final Logger logger;

    private SecureRandom secureRandom;

    private X509TrustManager[] trustManagers;

    /**
     * Set by the socket factory after each successful build. It gates setSecureRandom,
     * setTrustManagers and the reconfigure call in setKeystore.
     */
    private boolean configured;

    /**
     * Defaults to this object, so getKeyStore and validate below are used until setKeyStorePlugin
     * installs another implementation.
     */
    private KeyStorePlugin keyStorePlugin = this;

    private String keyStoreProvider = null;
    private String keyStoreProviderImpl = null;

    public SSLCurrentBase(Configuration configuration)
    {
        logger = configuration.getLogger("quavivex.sec.creds");
        // Read once here. getKeyStore uses the implementation name from this field together with
        // whatever provider name it is passed.
        keyStoreProvider  = configuration.getAttribute("jacorb.security.keystore_provider", null);
        keyStoreProviderImpl  = configuration.getAttribute("jacorb.security.keystore_provider_impl", null);
    }

    public synchronized Principal getLocalPrincipal()
    {
        return localPrincipal;
    }

    public void setPKCS12Keystore(byte[] keyStoreData, char[] keyStorePassword, char[] keyPass)
    throws IOException,
           NoSuchAlgorithmException,
           CertificateException,
           KeyStoreException,
           UnrecoverableKeyException,
           NoSuchProviderException
    {
        // keyStorePassword only unlocks the PKCS12 data. keyPass becomes the key pass phrase, and
        // true makes the key entry's chain the new trustees.
        KeyStore newKeyStore = this.keyStorePlugin.getKeyStore(keyStoreData, keyStorePassword, "PKCS12", keyStoreProvider);
        setKeystore(newKeyStore, keyPass, true);
    }

    /* (non-Javadoc)
     * @see com.quavivex.corba.security.KeyStorePlugin#getKeyStore(byte[], char[])
     */
    public KeyStore getKeyStore(byte[] keyStoreData, char[] keyStorePassword)
    throws KeyStoreException,
           NoSuchAlgorithmException,
           CertificateException,
           NoSuchProviderException,
           IOException
    {
        // Uses PKCS12 and the configured provider, the same choices setPKCS12Keystore makes.
        return getKeyStore(keyStoreData, keyStorePassword, "PKCS12", keyStoreProvider);
    }

    /* (non-Javadoc)
     * @see com.quavivex.corba.security.KeyStorePlugin#getKeyStore(byte[], char[], java.lang.String, java.lang.String)
     */
    public KeyStore getKeyStore(byte[] keyStoreData, char[] passPhrase,
                  String keyStoreType, String keyStoreProvider)
    throws KeyStoreException,
           IOException,
           NoSuchAlgorithmException,
           CertificateException,
           NoSuchProviderException
    {

        KeyStore newKeyStore = null;
        // A null or empty provider name selects the platform's default KeyStore provider for the
        // type.
        if (keyStoreProvider != null && keyStoreProvider.length() > 0)
        {
            Provider provider = null;
            try
            {
                provider = KeyStoreUtil.checkProvider(keyStoreProvider, keyStoreProviderImpl);
            }
            catch (Exception e)
            {
                // Any failure to set up the named provider is reported as NoSuchProviderException,
                // keeping the message of the cause.
                throw new NoSuchProviderException("Cannot instantiate provider implementation: " + this.keyStoreProviderImpl +
                                                  "for the " + keyStoreProvider + " provider. Cause: " + e.getMessage() );
            }
            newKeyStore = KeyStore.getInstance(keyStoreType, provider);
        }
        else
        {
            newKeyStore = KeyStore.getInstance(keyStoreType);
        }
        newKeyStore.load(new ByteArrayInputStream(keyStoreData), passPhrase);
        return newKeyStore;

    }

    public synchronized void setKeystore(KeyStore ks, final char[] keyStorePassword,
                                          boolean overrideTrusteeCertificate)
    throws IOException,
           NoSuchAlgorithmException,
           KeyStoreException,
           CertificateException,
           UnrecoverableKeyException {

        // New values are built in locals and assigned only after the loop, so an exception from
        // getKey or validate leaves all current state unchanged.
        X509CertificateChainPrincipal newPrincipal = this.localPrincipal;
        X509Certificate[] newTrustees = this.trustees;
        for (Enumeration aliases = ks.aliases(); aliases.hasMoreElements();)
        {
            String alias = (String)aliases.nextElement();
            // Certificate-only entries are skipped. Each key entry reached is checked with getKey
            // before its chain is examined, so a wrong password fails even on an entry whose chain
            // is later passed over.
            if (ks.isKeyEntry(alias))
            {
                // Fails early if the key cannot be recovered with the given password
                ks.getKey(alias, keyStorePassword);
                // Only the first key entry with an X509 certificate chain is used
                Certificate[] chain = ks.getCertificateChain(alias);
                // Entries with no chain, or whose first certificate is not X509, are passed over
                // and the scan goes on to the next alias.
                if (chain != null && chain.length != 0) {
                    if (chain[0] instanceof X509Certificate)
                    {
                        X509Certificate[] x509Chain = new X509Certificate[chain.length];
                        System.arraycopy(chain, 0, x509Chain, 0, chain.length);
                        // The principal wraps the whole chain after it is copied into an X509
                        // array.
                        newPrincipal = new X509CertificateChainPrincipalImpl(x509Chain);
                        for (int i = 0; i < x509Chain.length; i++)
                        {
                            // Every certificate in the chain is validated, not just the first.
                            // With the default plugin, an expired or not-yet-valid certificate
                            // throws and aborts the whole update.
                            this.keyStorePlugin.validate(x509Chain[i]);
                        }
                        if (overrideTrusteeCertificate) {
                            newTrustees = x509Chain;
                        }
                        break;
                    }
                    else
                    {
                       if (logger.isDebugEnabled())
                       {
                           logger.debug("Encountered certificate of type " + chain[0].getClass().getName());
                       }
                    }
                }
            }
        }
        // If no usable key entry was found, the keystore and pass phrase are still replaced, while
        // the principal and trustees keep their previous values.
        keyStore = ks;
        this.keyPassPhrase = keyStorePassword;
        this.localPrincipal = newPrincipal;
        this.trustees = newTrustees;
        // Before the factory's first build nothing needs to happen, since the factory reads these
        // fields lazily. Afterwards it must rebuild to pick up the new keystore.
        if (this.configured && this.socketFactory != null) this.socketFactory.reconfigure();
    }

    /* (non-Javadoc)
     * @see com.quavivex.corba.security.KeyStorePlugin#validate(java.security.cert.X509Certificate)
     */
    public void validate(X509Certificate cert)
    throws CertificateExpiredException,
           CertificateNotYetValidException
    {
        // Checks the validity period against the current time only.
        cert.checkValidity();
    }


    public void connectTo(ConfigurableSSLSocketFactory socketFactory)
    {
        // Stores the factory that reconfigure will be called on. Until this is set, keystore
        // changes are not pushed anywhere.
        this.socketFactory = socketFactory;
    }

    public synchronized void setSecureRandom(SecureRandom random)
    {
        // Only allowed before the factory's first build marks this object configured. After that,
        // BAD_INV_ORDER is thrown and the old value is kept.
        if (this.configured)
        {
            throw new BAD_INV_ORDER("The SSL socket factory has already been configured, so setting the SecureRandom at this time doesn't have any effect");
        }
        this.secureRandom = random;
    }

    public synchronized void setTrustManagers(X509TrustManager[] trustManagers)
    {
        // Same rule as setSecureRandom. Trust managers given here take precedence over trustees
        // when the server factory builds its SSLContext.
        if (this.configured)
        {
            throw new BAD_INV_ORDER("The SSL socket factory has already been configured, so setting the TrustManager[] at this time doesn't have any effect");
        }
        this.trustManagers = trustManagers;
    }

    public char[] getKeyPassPhrase()

    {
        return this.keyPassPhrase;
    }

    public KeyStore getKeyStore()

    {
        return this.keyStore;
    }

    public SecureRandom getSecureRandom()

    {
        return this.secureRandom;
    }

    public X509Certificate[] getTrustees()

    {
        return this.trustees;
    }

    public X509TrustManager[] getTrustManagers()
    {
        return this.trustManagers;
    }

    /**
     * Called by the socket factory at the end of each successful build, and the flag is never
     * cleared.
     */
    public void setInitialConfigurationDone()
    {
        this.configured = true;

    }

    public void setKeyStorePlugin(KeyStorePlugin keyStorePlugin)
    {
        // Takes effect for later setPKCS12Keystore and getKeyStore-based loads and for validation
        // in setKeystore.
        this.keyStorePlugin = keyStorePlugin;
    }
}
