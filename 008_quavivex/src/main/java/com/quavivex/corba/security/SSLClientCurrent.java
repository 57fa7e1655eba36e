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
 * Client-side access to the key material used for SSL connections. In SSLCurrentBase,
 * setSecureRandom and setTrustManagers are accepted only before the connected socket factory
 * completes its first configuration. Keystore changes are accepted at any time and trigger a
 * rebuild once it has.
 */
public interface SSLClientCurrent extends Current {

    /**
     * Gets the local security principal (i.e. whatever the X509Certificate in the local
     * KeyStore contains).
     * @return The local security principal.
     * @see java.security.Principal
     */
    public Principal getLocalPrincipal();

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
    public void setPKCS12Keystore(byte[] keyStore, char[] keyStorePassword, char[] keyPass)
    throws IOException,
           NoSuchAlgorithmException,
           KeyStoreException,
           CertificateException,
           UnrecoverableKeyException,
           NoSuchProviderException;

    /**
     * Explicitly set the keystore that will be used when establishing an
     * SSL connection.
     *
     * @param ks The KeyStore.
     * @param keyStorePassword The password to unlock the entries in the KeyStore
     * @param overrideTrusteeCertificate If true, the certificate chain of the
     *          key entry within the specified keystore becomes the list of
     *          accepted certificates. If false, the accepted certificates
     *          are left unchanged.
     * @throws java.io.IOException
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.security.cert.CertificateException
     * @throws java.security.KeyStoreException
     */
    public void setKeystore(KeyStore ks, char[] keyStorePassword,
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
     * In SSLCurrentBase this throws BAD_INV_ORDER once the connected socket factory has completed
     * its first configuration.
     */
    void setTrustManagers(X509TrustManager[] trustManagers)
    throws BAD_INV_ORDER;

    /**
     * Sets the {@link KeyStorePlugin} that will be used by this {@link SSLCurrentBase} to load
     * the keystore.
     *
     * @param keyStorePlugin The implementation of KeyStorePlugin.
     * @see KeyStorePlugin
     */
    void setKeyStorePlugin(KeyStorePlugin keyStorePlugin);

}
