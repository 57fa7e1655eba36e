/*
 * Holds one principal per thread in a ThreadLocal, so the interceptors and the servant that share
 * this one instance each see only the value set on their own thread.
 */
package com.quavivex.corba.security;

import org.omg.CORBA.Current;
import org.omg.CORBA.LocalObject;

/**
 * The credentials received with the request that the current thread serves. The server request
 * interceptors set them before the servant runs and clear them when the reply leaves; they are
 * null for a client that offered no certificate chain.
 */
public class CredentialsCurrentImpl extends LocalObject implements Current {

    /**
     * Untyped, so getReceivedCredentials casts; a thread that never called the setter reads null.
     */
    private final ThreadLocal received = new ThreadLocal();

    public X509CertificateChainPrincipal getReceivedCredentials() {
        return (X509CertificateChainPrincipal) received.get();
    }

    public void setReceivedCredentials(X509CertificateChainPrincipal credentials) {
        received.set(credentials);
    }
}
