/*
 * Pairs an error code and text with free detail text for one error of a result.
 */
package se.elnolia.cello.configurationversion.main.event.actionresult;

/**
 * One error of an action's result with more detailed information.
 */
public class ActionAdditionalResultData {

    private final ActionInformationResultErrorInformation errorInformation;
    private final String additionalInformation;

    public ActionAdditionalResultData(ActionInformationResultErrorInformation errorInformation,
            String additionalInformation) {
        this.errorInformation = errorInformation;
        this.additionalInformation = additionalInformation;
    }

    public ActionInformationResultErrorInformation getErrorInformation() {
        return errorInformation;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public String toString() {
        // With an UnspecifiedErrorInformation and detail "x" this gives "0 Unspecified error.: x";
        // with an empty detail it gives "0 Unspecified error." alone.
        return errorInformation + (additionalInformation.length() == 0 ? "" : ": " + additionalInformation);
    }
}
