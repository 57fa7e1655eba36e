/*
 * Fixes the code at 0, so the inherited toString gives "0 Unspecified error.".
 */
package se.elnolia.cello.configurationversion.main.event.actionresult;

/**
 * An action failed for a reason that has no error code of its own.
 */
public class UnspecifiedErrorInformation extends ActionInformationResultErrorInformation {

    public UnspecifiedErrorInformation() {
        super(0, "Unspecified error.");
    }
}
