/*
 * Reads the peer certificate chain of the SSL connection behind each request and stores the same
 * principal, or null, in both SSLServerCurrentImpl and CredentialsCurrentImpl for the serving
 * thread. send_reply, send_exception and send_other reset both to null, so a thread reused for a
 * later request does not inherit the previous client's identity. Interceptors that read
 * CredentialsCurrentImpl in their own receive_request depend on this one having run first for the
 * same request.
 */
package com.quavivex.corba.security;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

import org.jacorb.config.Configuration;
import org.jacorb.orb.iiop.IIOPConnection;
import org.jacorb.orb.portableInterceptor.ServerRequestInfoImpl;
import org.omg.CORBA.LocalObject;
import org.omg.PortableInterceptor.ForwardRequest;
import org.omg.PortableInterceptor.ServerRequestInfo;
import org.omg.PortableInterceptor.ServerRequestInterceptor;
import org.slf4j.Logger;

/**
 * Takes the client's certificate chain from the SSL session that a request arrived on and makes
 * it the client principal of SSLServerCurrent and the received credentials of
 * CredentialsCurrent for the thread that runs the servant. A request over plain TCP, or from a
 * client that offered no certificate, gets null for both.
 */
public class ServerCredentialsInterceptor extends LocalObject implements ServerRequestInterceptor {

    private final CredentialsCurrentImpl credentialsCurrent;

    private final SSLServerCurrentImpl serverCurrent;

    private final String name;

    private final Logger logger;

    public ServerCredentialsInterceptor(CredentialsCurrentImpl credentialsCurrent, SSLServerCurrentImpl serverCurrent,
            String name, Configuration config) {
        this.credentialsCurrent = credentialsCurrent;
        this.serverCurrent = serverCurrent;
        this.name = name;
        this.logger = config.getLogger("quavivex.sec.creds");
    }

    public String name() {
        return name;
    }

    public void destroy() {
    }

    public void receive_request_service_contexts(ServerRequestInfo ri) throws ForwardRequest {
    }

    public void receive_request(ServerRequestInfo ri) throws ForwardRequest {
        // Every request sets both values, null included, so nothing from an earlier request on
        // this thread survives even if no reply point cleared it.
        X509CertificateChainPrincipal client = clientOf(ri);
        serverCurrent.setClientPrincipal(client);
        credentialsCurrent.setReceivedCredentials(client);
        if (logger.isDebugEnabled()) {
            logger.debug(ri.operation() + " from " + (client == null ? "an unauthenticated client" : client.getName()));
        }
    }

    private X509CertificateChainPrincipal clientOf(ServerRequestInfo ri) {
        // Only JacORB's own request info exposes the connection; any other implementation, or a
        // request without a connection, counts as unauthenticated.
        if (!(ri instanceof ServerRequestInfoImpl) || ((ServerRequestInfoImpl) ri).getConnection() == null) {
            return null;
        }
        Object transport = ((ServerRequestInfoImpl) ri).getConnection().getTransport();
        // A plain IIOP socket carries no certificates, so only an SSLSocket can yield a chain.
        if (!(transport instanceof IIOPConnection) || !(((IIOPConnection) transport).getSocket() instanceof SSLSocket)) {
            return null;
        }
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException when the client sent no
            // certificate, and the catch below turns that into null.
            Certificate[] peer = ((SSLSocket) ((IIOPConnection) transport).getSocket()).getSession().getPeerCertificates();
            if (peer.length == 0 || !(peer[0] instanceof X509Certificate)) {
                return null;
            }
            // The chain comes back typed as Certificate[], so its elements are copied into a new
            // X509Certificate[], the type the principal constructor takes.
            X509Certificate[] chain = new X509Certificate[peer.length];
            System.arraycopy(peer, 0, chain, 0, peer.length);
            return new X509CertificateChainPrincipalImpl(chain);
        } catch (SSLPeerUnverifiedException e) {
            return null;
        }
    }

    private void clear() {
        serverCurrent.setClientPrincipal(null);
        credentialsCurrent.setReceivedCredentials(null);
    }

    public void send_reply(ServerRequestInfo ri) {
        clear();
    }

    public void send_exception(ServerRequestInfo ri) throws ForwardRequest {
        clear();
    }

    public void send_other(ServerRequestInfo ri) throws ForwardRequest {
        clear();
    }
}
