/*
 * Refuses a request in its receive_request point unless the shared CredentialsCurrentImpl already
 * holds credentials for the current thread. It only reads that value: ServerCredentialsInterceptor
 * must already have set it for the same request on the same thread. All other interception points
 * do nothing.
 */
package com.quavivex.corba.security;

import org.jacorb.config.Configuration;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.LocalObject;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.PortableInterceptor.ForwardRequest;
import org.omg.PortableInterceptor.ServerRequestInfo;
import org.omg.PortableInterceptor.ServerRequestInterceptor;
import org.slf4j.Logger;

/**
 * Access decision for a server with access control on: a request runs only for a client that
 * authenticated with a certificate chain (the received credentials that
 * ServerCredentialsInterceptor set); any other request is refused with NO_PERMISSION before its
 * servant runs.
 */
public class ServerAccessDecisionInterceptor extends LocalObject implements ServerRequestInterceptor {

    private final CredentialsCurrentImpl credentialsCurrent;

    private final String name;

    private final Logger logger;

    public ServerAccessDecisionInterceptor(CredentialsCurrentImpl credentialsCurrent, String name, Configuration config) {
        this.credentialsCurrent = credentialsCurrent;
        this.name = name;
        this.logger = config.getLogger("quavivex.sec.access");
    }

    public String name() {
        return name;
    }

    public void destroy() {
    }

    public void receive_request_service_contexts(ServerRequestInfo ri) throws ForwardRequest {
    }

    public void receive_request(ServerRequestInfo ri) throws ForwardRequest {
        // Null covers every case in which no chain was stored for this thread, plain TCP requests
        // among them.
        if (credentialsCurrent.getReceivedCredentials() == null) {
            logger.warn("access denied to " + ri.operation() + ": the client is not authenticated");
            // COMPLETED_NO tells the client that the servant never ran, so the operation had no
            // effect on the server.
            throw new NO_PERMISSION("Access denied to " + ri.operation() + ": the client is not authenticated", 0,
                    CompletionStatus.COMPLETED_NO);
        }
    }

    public void send_reply(ServerRequestInfo ri) {
    }

    public void send_exception(ServerRequestInfo ri) throws ForwardRequest {
    }

    public void send_other(ServerRequestInfo ri) throws ForwardRequest {
    }
}
