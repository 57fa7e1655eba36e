/*
 * A provider set here is linked back through KeyMaterialProvider.connectTo, so that a keystore
 * change can call reconfigure.
 */
package com.quavivex.corba.jacorb;

/**
 * An SSL socket factory whose key material comes from a KeyMaterialProvider and that can be
 * told to rebuild its SSLContext when that material changes.
 */
public interface ConfigurableSSLSocketFactory {

    void setKeyMaterialProvider(KeyMaterialProvider keyMaterialProvider);

    /**
     * Drops (or rebuilds) the SSLContext so that the provider's current key material is used.
     */
    void reconfigure();
}
