package com.quavivex.corba.security;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

/**
 * <p>
 * This interface represents the ability to define how a specific keystore is loaded and validated.
 * </p>
 * <p>
 * The <code>SSLCurrentBase</code> class uses an instance of this class to load its
 * keystore and verify the certificate chain of its key entry.
 * </p>
 */
public interface KeyStorePlugin
{
    /**
     * Load the keystore from the specified data using an implementation-defined
     * keystore type.
     *
     * @param keyStoreData The keystore data.
     * @param keyStorePassword The keystore data password.
     * @return the KeyStore object
     * @throws java.io.IOException
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.security.cert.CertificateException
     * @throws java.security.KeyStoreException
     * @throws java.security.NoSuchProviderException
     * @see KeyStore
     * @see com.quavivex.corba.jacorb.KeyMaterialProvider
     */
    KeyStore getKeyStore(byte[] keyStoreData, char[] keyStorePassword)
    throws KeyStoreException,
           IOException,
           NoSuchAlgorithmException,
           CertificateException,
           NoSuchProviderException;

    /**
     * Load the keystore from the specified data according to a specific
     * keystore type mechanism.
     *
     * @param keyStoreData The keystore data.
     * @param keyStorePassword The keystore data password.
     * @param keyStoreType The type of the keystore to load
     * @param keyStoreProvider The name of the provider supplying the KeyStore
     * @return the KeyStore object
     * @throws java.io.IOException
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.security.cert.CertificateException
     * @throws java.security.KeyStoreException
     * @throws java.security.NoSuchProviderException
     * @see KeyStore
     * @see com.quavivex.corba.jacorb.KeyMaterialProvider
     */
    KeyStore getKeyStore(byte[] keyStoreData, char[] keyStorePassword, String keyStoreType, String keyStoreProvider)
    throws KeyStoreException,
           IOException,
           NoSuchAlgorithmException,
           CertificateException,
           NoSuchProviderException;

    /**
     * Implementations may use this method to do something like check for the validity period of a certificate.
     * @see X509Certificate
     * @param cert
     * @throws CertificateExpiredException
     * @throws CertificateNotYetValidException
     */
    void validate(X509Certificate cert)
        throws CertificateExpiredException,
               CertificateNotYetValidException;

}
