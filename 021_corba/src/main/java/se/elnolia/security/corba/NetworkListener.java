/*
 * Forwards JacORB TCP connection and SSL session events to a SecurityLogger, passing the remote
 * IP, remote port and local port, plus the peer subject for SSL events. The logger is a static
 * field that starts as null and is set through setImplementation. Every handler calls it, so that
 * call must come before any event is delivered. sslException first traces the event, then chooses
 * peer-unverified or protocol logging from the cause's message.
 */
package se.elnolia.security.corba;

import java.security.cert.X509Certificate;

import org.jacorb.orb.listener.SSLSessionEvent;
import org.jacorb.orb.listener.SSLSessionListener;
import org.jacorb.orb.listener.TCPConnectionEvent;
import org.jacorb.orb.listener.TCPConnectionListener;

import se.elnolia.security.corba.interceptor.TraceErrorLogger;

public class NetworkListener 
	implements TCPConnectionListener, SSLSessionListener
{
	/**
	 * Shared by all instances, so one setImplementation call redirects every listener at once.
	 */
	private static SecurityLogger logger = null;
	private static TraceErrorLogger traceLogger = new TraceErrorLogger();
	
	public boolean isListenerEnabled()
	{
		// Always enabled, so JacORB delivers every event to this listener.
		return true;
	}
	
	public static void setImplementation(SecurityLogger logger)
	{
		NetworkListener.logger = logger;
	}
	public void connectionOpened(TCPConnectionEvent event)
	{
		logger.logTCPConnectionOpened(
			event.getRemoteIP(),event.getRemotePort(),event.getLocalPort());
	}

	public void connectionClosed(TCPConnectionEvent event)
	{
		logger.logTCPConnectionClosed(
			event.getRemoteIP(),event.getRemotePort(),event.getLocalPort());
	}
	
	public void sessionCreated(SSLSessionEvent event)
	{
		logger.logSSLSessionCreated(
			event.getRemoteIP(),
			event.getRemotePort(),
			event.getLocalPort(),
			getSubject(event));
	}

	public void handshakeException(SSLSessionEvent event){
		logger.logSSLHandshakeException(
			event.getRemoteIP(),
			event.getRemotePort(),
			event.getLocalPort(),
			getSubject(event));
	}

	public void keyException(SSLSessionEvent event){
		logger.logSSLKeyException(
			event.getRemoteIP(),
			event.getRemotePort(),
			event.getLocalPort(),
			getSubject(event));
	}

	public void peerUnverifiedException(SSLSessionEvent event){
		logger.logSSLPeerUnverifiedException(
			event.getRemoteIP(),
			event.getRemotePort(),
			event.getLocalPort(),
			getSubject(event));
	}

	public void protocolException(SSLSessionEvent event){
		logger.logSSLProtocolException(
			event.getRemoteIP(),
			event.getRemotePort(),
			event.getLocalPort(),
			getSubject(event));
	}
	
	/**
	 * Returns the subject DN of the first certificate in the peer chain, or "UNKNOWN" when there
	 * is no chain (JacORB 3.9 gives an empty one) or that certificate is not X.509.
	 */
	private String getSubject(SSLSessionEvent event)
	{
		String subject = "UNKNOWN";
		if(event.getPeerCertificateChain() != null && event.getPeerCertificateChain().length > 0)
		{
			if(event.getPeerCertificateChain()[0] instanceof X509Certificate)
			{
				X509Certificate cert = (X509Certificate)event.getPeerCertificateChain()[0];
				subject = cert.getSubjectDN().getName();				
			}
		}
		return subject;
	}

	public void sslException(SSLSessionEvent event){
		traceLogger.trace(1,getClass(),"sslException:" + event.toString());
		// The cause's exact message text, compared case-sensitively, selects the logging path.
		String msg = event.getCause().getMessage();		
		// A rejected client chain and an absent chain ("null cert chain") are both reported
		// through logSSLPeerUnverifiedException.
		if(msg.equals("untrusted client cert chain")){
			peerUnverifiedException(event);
		}else if(msg.equals("null cert chain")){
			peerUnverifiedException(event);
		}else{
			// Simply pass any unhandled SSL exceptions to the logs.
			traceLogger.trace(1,getClass(),
				"Unhandled SSL exception \"" + msg + 
					"\", sending protocolException to logs.");
			// Unrecognised messages are reported as protocol errors, after the extra trace above.
			protocolException(event);
		}
	}
}
