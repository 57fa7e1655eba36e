/*
 * Client socket factory that loads its own keystore from configuration and supplies itself as key
 * material provider. configure runs the superclass configuration and then requires the keystore
 * password property. Next it loads the keystore file with the configured type (JKS by default)
 * through KeyStoreUtil and registers itself as the provider. Only the keystore and its password
 * are returned; trustees, trust managers and the random source are null, and connectTo and
 * setInitialConfigurationDone do nothing.
 */
package com.quavivex.corba.jacorb;

import java.io.IOException;

import org.jacorb.config.Configuration;
import org.jacorb.config.ConfigurationException;
import org.jacorb.orb.ORB;
import org.omg.CORBA.INITIALIZE;

/**
 * SSL Socket Factory implementation which loads keystores from configuration properties.
 */
public class PropKsSSLSocketFactory extends SSLSocketFactory implements KeyMaterialProvider {

    private java.security.KeyStore keyStore;

    private char[] keyPass;

    public PropKsSSLSocketFactory(ORB orb) throws Exception {
        super(orb);
    }

    // ---------------------------------------------------- configurable

    public void configure(Configuration config) throws ConfigurationException {
        super.configure(config);

        final String fileName = config.getAttribute("jacorb.security.keystore");
        final String passPhrase = config.getAttribute("jacorb.security.keystore_password");
        final String kst = config.getAttribute("jacorb.security.keystore_type", "JKS");

        // A missing password fails with CORBA INITIALIZE before the keystore file is touched.
        if (passPhrase == null)
            throw new INITIALIZE("No keystore password set!" + " Please check property " + "jacorb.security.keystore_password");

        keyPass = passPhrase.toCharArray();
        // IO and security failures from loading both become a ConfigurationException carrying the
        // cause.
        try {
            keyStore = KeyStoreUtil.getKeyStore(fileName, keyPass, kst, keystore_provider, keystore_provider_impl);
        } catch (IOException e) {
            throw new ConfigurationException("unable to access keystore", e);
        } catch (java.security.GeneralSecurityException e) {
            throw new ConfigurationException("unable to access keystore", e);
        }
        // Registering last makes this object, holding the keystore just loaded, the factory's
        // source of key material; a failed load never reaches this line.
        setKeyMaterialProvider(this);
    }

    // KeyMaterialProvider part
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
