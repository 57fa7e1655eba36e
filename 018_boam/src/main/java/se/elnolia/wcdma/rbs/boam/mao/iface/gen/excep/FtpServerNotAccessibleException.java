/*
 * Refusal exception whose only constructor wraps one detail string in a one-element array, with
 * null second.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Ftp server not accessible.
 */
public class FtpServerNotAccessibleException extends MoAccessException {

    /**
     * @param detail what the refusal concerns
     */
    public FtpServerNotAccessibleException(String detail) {
        // A null detail still yields a one-element array.
        super(new String[] { detail }, null);
    }
}
