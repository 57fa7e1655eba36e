/*
 * Server socket factory that loads its own keystore from configuration and acts as its own key
 * material provider. configure first runs the superclass configuration, then reads the keystore
 * file, password and type (JKS by default). It loads the store through KeyStoreUtil with the
 * inherited keystore provider settings and registers itself as the provider. Only the keystore and
 * its password are supplied; trustees, trust managers and the random source are returned as null.
 */
package com.quavivex.corba.jacorb;

import java.io.IOException;

import org.jacorb.config.Configurable;
import org.jacorb.config.Configuration;
import org.jacorb.config.ConfigurationException;
import org.jacorb.orb.ORB;

/**
 * SSL Server Socket Factory implementation which loads keystores from
 * configuration properties.
 */
public class PropKsSSLServerSocketFactory extends SSLServerSocketFactory implements KeyMaterialProvider, Configurable {

    /**
     * Set by configure; null until configure has loaded the store.
     */
    private java.security.KeyStore keyStore;

    private char[] keyPass;

    public PropKsSSLServerSocketFactory(ORB orb) throws Exception {
        super(orb);
    }

    // ---------------------------------------------------- configurable

    public void configure(Configuration config) throws ConfigurationException {
        super.configure(config);

        final String fileName = config.getAttribute("jacorb.security.keystore");
        final String passPhrase = config.getAttribute("jacorb.security.keystore_password");
        keyPass = passPhrase.toCharArray();
        final String kst = config.getAttribute("jacorb.security.keystore_type", "JKS");
        // IO and security failures from KeyStoreUtil both become a ConfigurationException carrying
        // the cause, so any load failure stops configuration.
        try {
            keyStore = KeyStoreUtil.getKeyStore(fileName, keyPass, kst, keystore_provider, keystore_provider_impl);
        } catch (IOException e) {
            throw new ConfigurationException("unable to access keystore", e);
        } catch (java.security.GeneralSecurityException e) {
            throw new ConfigurationException("unable to access keystore", e);
        }
        // Registration comes after the store has loaded, so a failed load leaves this object
        // unregistered as provider.
        setKeyMaterialProvider(this);
    }

    // ---------------------------------------------------- KeyMaterialProvider

    public void connectTo(ConfigurableSSLSocketFactory client) {
    }

    public char[] getKeyPassPhrase() {
        return keyPass;
    }

    public java.security.KeyStore getKeyStore() {
        return keyStore;
    }

    public java.security.SecureRandom getSecureRandom() {
        return null;
    }

    public java.security.cert.X509Certificate[] getTrustees() {
        return null;
    }

    public javax.net.ssl.X509TrustManager[] getTrustManagers() {
        return null;
    }

    public void setInitialConfigurationDone() {
    }
}
