/*
 * Each call makes one socket from one local port; isSSL tells whether a socket it is handed is an
 * SSL socket.
 */
package com.quavivex.corba.jacorb;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Creates client SSL sockets bound to a given local port; PortRangeSSLSocketFactory delegates
 * to one for each port it tries.
 */
public interface ISSLSocketFactory {

    /**
     * @param localPort the local port to bind, 0 for any
     * @param timeout the connect timeout in milliseconds, 0 for none
     */
    Socket createSocket(String remoteHost, int remotePort, int localPort, int timeout)
            throws UnknownHostException, IOException;

    boolean isSSL(Socket socket);
}
