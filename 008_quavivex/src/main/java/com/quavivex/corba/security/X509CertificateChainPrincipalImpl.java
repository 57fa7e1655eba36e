/*
 * Wraps a certificate chain as a principal named by the subject of its first certificate.
 */
package com.quavivex.corba.security;

import java.security.cert.X509Certificate;
import java.util.Arrays;

public class X509CertificateChainPrincipalImpl implements X509CertificateChainPrincipal {

    private final X509Certificate[] chain;

    /**
     * @param chain a non-empty chain, the principal's own certificate first
     */
    public X509CertificateChainPrincipalImpl(X509Certificate[] chain) {
        // The array is kept as given and getCertificateChain returns that same array, so a
        // caller's later changes to it show in this principal.
        this.chain = chain;
    }

    public String getName() {
        return chain[0].getSubjectX500Principal().getName();
    }

    public X509Certificate[] getCertificateChain() {
        return chain;
    }

    public boolean equals(Object other) {
        return other instanceof X509CertificateChainPrincipal
                && Arrays.equals(chain, ((X509CertificateChainPrincipal) other).getCertificateChain());
    }

    public int hashCode() {
        // Consistent with equals, since equal chains have equal first certificates; an empty chain
        // throws here and in getName.
        return chain[0].hashCode();
    }

    public String toString() {
        return getName();
    }
}
