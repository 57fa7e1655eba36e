package se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp;

/**
 * Lets callers obtain node clients without depending on the implementation class.
 */
public interface FtpFactory {
    /**
     * Returns an FtpClient (interface) to communicate with the node.
     */
    public FtpClient newFtpClient() throws FtpException;

}
