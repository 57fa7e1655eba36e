package com.quavivex.corba.security;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.X509TrustManager;

import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.Current;

/**
 * Server-side counterpart of SSLClientCurrent that also exposes the authenticated client's
 * principal. SSLServerSocketFactory resolves it as "SSLServerCurrent" and requires the
 * SSLServerCurrentImpl implementation.
 */
public interface SSLServerCurrent extends Current {

    /**
     * Gets the local security principal (i.e. whatever the X509Certificate in the local
     * KeyStore contains).
     * @return The local security principal.
     * @see java.security.Principal
     */
    Principal getLocalPrincipal();

    /**
     * Gets the client certificate chain provided during mutual authentication.
     * @return The security principal. This may be <code>null</code> if the client
     *         offered no certificate chain.
     * @see java.security.Principal
     */
    Principal getClientPrincipal();

    /**
     * Resets the keystore from PKCS12 keystore data.
     *
     * @param keyStore The keystore data.
     * @param keyStorePassword The password for the keystore data.
     * @param keyPass The password for the key entries.
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.security.cert.CertificateException
     * @throws java.io.IOException
     * @throws java.security.KeyStoreException
     * @throws java.security.UnrecoverableKeyException
     * @throws java.security.NoSuchProviderException
     * @see KeyStore
     */
    void setPKCS12Keystore(byte[] keyStore, char[] keyStorePassword, char[] keyPass)
    throws IOException,
    NoSuchAlgorithmException,
    KeyStoreException,
    CertificateException,
    UnrecoverableKeyException,
    NoSuchProviderException;

    /**
     * Explicitly set the keystore that will be used when establishing an
     * SSL connection by a server.
     *
     * @param ks The KeyStore.
     * @param keyStorePassword The password to unlock the entries in the KeyStore
     * @param overrideTrusteeCertificate If true, the certificate chain of the
     *          key entry within the specified keystore becomes the list of
     *          accepted certificates for this server. If false, the accepted
     *          certificates are left unchanged.
     * @throws java.io.IOException
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.security.cert.CertificateException
     * @throws java.security.KeyStoreException
     */
    void setKeystore(KeyStore ks, char[] keyStorePassword,
               boolean overrideTrusteeCertificate)
    throws IOException,
    NoSuchAlgorithmException,
    KeyStoreException,
    CertificateException,
    UnrecoverableKeyException;

    /**
     * Use a specific SecureRandom object when using this Current.
     */
    void setSecureRandom(SecureRandom random)
    throws BAD_INV_ORDER;

    /**
     * When set, these take precedence over the trustee certificates in SSLServerSocketFactory, and
     * they are used even when client authentication is off. They must be set before the factory's
     * first build; afterwards SSLCurrentBase throws BAD_INV_ORDER.
     */
    void setTrustManagers(X509TrustManager[] trustManagers)
    throws BAD_INV_ORDER;

    /**
     * Sets the {@link KeyStorePlugin} that will be used by this {@link SSLCurrentBase} to load
     * the keystore.
     *
     * @param keyStorePlugin The implementation of KeyStorePlugin.
     * @throws org.omg.CORBA.BAD_INV_ORDER
     * @see KeyStorePlugin
     */
    void setKeyStorePlugin(KeyStorePlugin keyStorePlugin)
    throws BAD_INV_ORDER;
}
