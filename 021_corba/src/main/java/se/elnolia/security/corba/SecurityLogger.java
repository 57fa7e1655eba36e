/*
 * A callback interface for connection and SSL events, each identified by the remote IP as text,
 * the remote port and the local port.
 */
package se.elnolia.security.corba;

/**
 * Receives the security events that NetworkListener reports for the ORB's TCP connections and
 * SSL sessions. The host program installs its implementation with
 * NetworkListener.setImplementation before the ORB opens a connection.
 */
public interface SecurityLogger
{
	void logTCPConnectionOpened(String remoteIP, int remotePort, int localPort);

	void logTCPConnectionClosed(String remoteIP, int remotePort, int localPort);

	/**
	 * The SSL callbacks also carry a subject string alongside the connection's address and ports.
	 */
	void logSSLSessionCreated(String remoteIP, int remotePort, int localPort, String subject);

	void logSSLHandshakeException(String remoteIP, int remotePort, int localPort, String subject);

	void logSSLKeyException(String remoteIP, int remotePort, int localPort, String subject);

	void logSSLPeerUnverifiedException(String remoteIP, int remotePort, int localPort, String subject);

	void logSSLProtocolException(String remoteIP, int remotePort, int localPort, String subject);
}
