/*
 * Loads a key store from a file, optionally through a named security provider that is installed on
 * demand. getKeyStore calls checkProvider only when a provider name is given. checkProvider looks
 * the name up in the JCA registry; if the name is absent, it instantiates the given class by
 * reflection and registers it with Security.addProvider before returning it.
 */
package com.quavivex.corba.jacorb;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;

/**
 * Key store loading and security provider set-up for the socket factories and SSLCurrentBase.
 * The JacORB release they were written for had these two methods in its own KeyStoreUtil;
 * JacORB 3.9's KeyStoreUtil lacks them, so they are here.
 */
public final class KeyStoreUtil {

    private KeyStoreUtil() {
    }

    /**
     * Returns the installed provider of that name. When none is installed and an implementation
     * class is named, that class is instantiated and installed first.
     */
    public static Provider checkProvider(String providerName, String providerImpl) throws GeneralSecurityException {
        Provider provider = Security.getProvider(providerName);
        // An implementation class is tried only when the name is not registered; a null or empty
        // class name leads straight to the failure below.
        if (provider == null && providerImpl != null && providerImpl.length() > 0) {
            try {
                provider = (Provider) Class.forName(providerImpl).newInstance();
            } catch (Exception e) {
                // Any reflection failure, including a class that is not a Provider, is reported as
                // NoSuchProviderException with the cause's text.
                throw new NoSuchProviderException("Cannot instantiate " + providerImpl + ": " + e);
            }
            Security.addProvider(provider);
        }
        if (provider == null) {
            throw new NoSuchProviderException("No security provider " + providerName);
        }
        return provider;
    }

    /**
     * Loads the key store file. A file that does not exist fails with
     * java.io.FileNotFoundException.
     *
     * @param providerName the key store provider, null or empty for the platform's default
     */
    public static KeyStore getKeyStore(String fileName, char[] password, String type, String providerName,
            String providerImpl) throws IOException, GeneralSecurityException {
        KeyStore ks;
        if (providerName != null && providerName.length() > 0) {
            ks = KeyStore.getInstance(type, checkProvider(providerName, providerImpl));
        } else {
            ks = KeyStore.getInstance(type);
        }
        InputStream in = new FileInputStream(fileName);
        try {
            ks.load(in, password);
        } finally {
            // The stream is closed even when load fails, for example on a wrong password or a file
            // of another type.
            in.close();
        }
        return ks;
    }
}
