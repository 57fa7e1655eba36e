/*
 * Supplies, through getters, each input of an SSLContext: the key store and its password for the
 * key managers, the trust managers or raw trustee certificates, and the random source. connectTo
 * gives the provider the factory to call reconfigure on. setInitialConfigurationDone tells the
 * provider after each build, so it knows its current material is in use.
 */
package com.quavivex.corba.jacorb;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Source of the key material that an SSL socket factory builds its SSLContext from. A null
 * value from a getter leaves that choice to the factory (see AbstractSSLSocketFactory and
 * SSLServerSocketFactory).
 */
public interface KeyMaterialProvider {

    /**
     * Links the factory that this provider feeds, so that a later keystore change can call its
     * reconfigure.
     */
    void connectTo(ConfigurableSSLSocketFactory client);

    KeyStore getKeyStore();

    /**
     * The password that unlocks the key entries of getKeyStore.
     */
    char[] getKeyPassPhrase();

    SecureRandom getSecureRandom();

    X509Certificate[] getTrustees();

    X509TrustManager[] getTrustManagers();

    /**
     * Called by the factory each time it has built its SSLContext from this provider.
     */
    void setInitialConfigurationDone();
}
