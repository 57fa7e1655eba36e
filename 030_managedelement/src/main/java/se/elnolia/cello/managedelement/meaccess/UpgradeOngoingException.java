/*
 * Checked exception that holds only a message; verifyAllLoadModuleChecksums declares it.
 */
package se.elnolia.cello.managedelement.meaccess;

public class UpgradeOngoingException extends Exception {

    private static final long serialVersionUID = 1L;

    public UpgradeOngoingException(String message) {
        super(message);
    }
}
