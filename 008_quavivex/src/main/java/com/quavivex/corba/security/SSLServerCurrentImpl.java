/*
 * Server-side key material holder that also keeps, for each thread, the client principal of the
 * request that thread is handling.
 */
package com.quavivex.corba.security;

import java.security.Principal;

import org.jacorb.config.Configuration;

public class SSLServerCurrentImpl extends SSLCurrentBase
implements SSLServerCurrent
{

    /**
     * Each thread sees only its own value, and getClientPrincipal returns null on a thread that
     * never set one.
     */
    private final ThreadLocal clientPrincipalHolder = new ThreadLocal();

    public SSLServerCurrentImpl(Configuration configuration)
    {
        super(configuration);
    }

    public Principal getClientPrincipal()
    {
        return (Principal)this.clientPrincipalHolder.get();
    }

    public void setClientPrincipal(Principal clientPrincipal)
    {
        this.clientPrincipalHolder.set(clientPrincipal);
    }

}
