/*
 * Client-side SSL socket factory that routes both plain creation and timed creation to the
 * four-argument createSocket inherited from AbstractSSLSocketFactory.
 */
package com.quavivex.corba.jacorb;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

import org.jacorb.orb.ORB;

public class SSLSocketFactory extends AbstractSSLSocketFactory
{
    public SSLSocketFactory(org.jacorb.orb.ORB orb)
    {
        super(orb);
    }
    
    public final Socket createSocket( String host, int port )
        throws IOException, UnknownHostException
    {
        return createSocket(host, port, 0, 0);
    }
    
    /**
     * Actually create a custom SSL socket.
     * @param host
     * @param port
     * @param connectTimeout
     * @throws IOException
     * @throws UnknownHostException
     */
    protected final Socket doCreateSocket(
                String host,
                int port,
                int connectTimeout )
        throws IOException, UnknownHostException
    {
        // Passes 0 as the third argument and the caller's connectTimeout as the fourth, whereas
        // createSocket above passes 0 for both.
        return createSocket(host, port, 0, connectTimeout);
    }

}
