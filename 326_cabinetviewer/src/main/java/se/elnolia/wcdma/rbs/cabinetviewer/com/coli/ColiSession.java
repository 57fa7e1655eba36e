/*
 * Contract for a command session: connect, send a command path with a timeout and get the reply
 * text, then disconnect.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coli;

public interface ColiSession {
    
    public void connect() throws ColiException;
    
    public void disconnect() throws ColiException;
    
    public String send(String path, int timeout)
        throws ColiException, ColiCongestionException;
}
