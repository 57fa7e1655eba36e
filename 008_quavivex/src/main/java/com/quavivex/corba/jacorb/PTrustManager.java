/*
 * An X509TrustManager that accepts a chain in stages. First, every certificate must be within its
 * validity period. Then a chain certificate equal to a trustee ends the search once the links
 * before it verify. Otherwise all links must verify, and the last certificate must carry a
 * trustee's valid signature. Client and server checks share one routine that differs only in the
 * side named in messages.
 */
package com.quavivex.corba.jacorb;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.jacorb.config.Configuration;
import org.slf4j.Logger;

/**
 * Trusts the peers whose certificate chain leads to one of a fixed set of trustee certificates:
 * a certificate of the chain is a trustee, or the last one is signed by a trustee, and each
 * certificate before that is signed by the next one. Every certificate of the chain must be
 * within its validity period. When trust is not required, any chain is accepted.
 */
public class PTrustManager implements X509TrustManager {

    private final boolean requireTrust;

    private final X509Certificate[] trustees;

    private final Logger logger;

    public PTrustManager(boolean requireTrust, X509Certificate[] trustees, Configuration configuration) {
        this.requireTrust = requireTrust;
        this.trustees = trustees;
        this.logger = configuration.getLogger("quavivex.sec.trust");
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        check(chain, "client");
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        check(chain, "server");
    }

    /**
     * The messages are those that se.elnolia.security.corba.NetworkListener reports as an
     * unverified peer.
     */
    private void check(X509Certificate[] chain, String side) throws CertificateException {
        // When trust is not required, the chain is not checked for emptiness or validity either.
        if (!requireTrust) {
            return;
        }
        if (chain == null || chain.length == 0) {
            throw new CertificateException("null cert chain");
        }
        for (int i = 0; i < chain.length; i++) {
            // Validity is checked for the whole chain before any trust test, so an expired
            // certificate fails even when it lies past the trustee.
            chain[i].checkValidity();
        }
        for (int i = 0; i < chain.length; i++) {
            for (int t = 0; t < trustees.length; t++) {
                // Whole certificates are compared with equals. For example, in a three-certificate
                // chain whose index 1 is a trustee, only the link from index 0 to index 1 is
                // verified, and index 2 is ignored.
                if (chain[i].equals(trustees[t])) {
                    verifyLinks(chain, i, side);
                    return;
                }
            }
        }
        // Reached when no chain certificate is a trustee. All links up to the last certificate are
        // checked first, so a broken link fails before any trustee is tried.
        verifyLinks(chain, chain.length - 1, side);
        X509Certificate last = chain[chain.length - 1];
        for (int t = 0; t < trustees.length; t++) {
            // A trustee is a candidate when its subject equals the last certificate's issuer; the
            // first candidate whose key verifies the signature wins.
            if (last.getIssuerX500Principal().equals(trustees[t].getSubjectX500Principal())) {
                try {
                    last.verify(trustees[t].getPublicKey());
                    return;
                } catch (GeneralSecurityException e) {
                    logger.debug("signature of " + last.getSubjectX500Principal() + " does not verify with trustee "
                            + trustees[t].getSubjectX500Principal());
                }
            }
        }
        logger.debug("no trustee for the " + side + " chain of " + chain[0].getSubjectX500Principal());
        throw new CertificateException("untrusted " + side + " cert chain");
    }

    private void verifyLinks(X509Certificate[] chain, int end, String side) throws CertificateException {
        // Checks that each certificate from index 0 up to end-1 is signed by the next one; with
        // end 0, nothing is checked.
        for (int i = 0; i < end; i++) {
            try {
                chain[i].verify(chain[i + 1].getPublicKey());
            } catch (GeneralSecurityException e) {
                logger.debug("signature of " + chain[i].getSubjectX500Principal() + " does not verify with "
                        + chain[i + 1].getSubjectX500Principal());
                throw new CertificateException("untrusted " + side + " cert chain");
            }
        }
    }

    public X509Certificate[] getAcceptedIssuers() {
        return trustees;
    }
}
