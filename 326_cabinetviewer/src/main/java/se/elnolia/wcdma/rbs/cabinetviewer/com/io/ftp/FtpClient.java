/*
 * Contract for fetching node files: connect first, then get files by name into a destination, then
 * disconnect.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp;

public interface FtpClient {
    public void connect() throws ConnectionFailedException, LoginFailedException;

    public void get(final String fileName, final String destination) throws FtpException;

    public void disconnect();
}
