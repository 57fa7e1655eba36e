package com.quavivex.corba.security;

import java.security.Principal;
import java.security.cert.X509Certificate;

/**
 * A principal identified by an X.509 certificate chain; its name is the subject of the first
 * certificate.
 */
public interface X509CertificateChainPrincipal extends Principal {

    /**
     * The chain, the principal's own certificate first.
     */
    X509Certificate[] getCertificateChain();
}
