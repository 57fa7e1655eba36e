/*
 * Names the three progress properties by the strings put into each fired PropertyChangeEvent. The
 * constructor is private, so only these three exist and they can be compared with ==.
 */
package se.elnolia.cello.configurationversion.util.progresshandler;

/**
 * The progress that the configuration version function tells: the main activity, the detailed
 * activity (the step) and the result of an action.
 */
public final class NotifyingConfigurationVersionPropertyName {

    public static final NotifyingConfigurationVersionPropertyName MainActivity =
            new NotifyingConfigurationVersionPropertyName("currentMainActivity");
    public static final NotifyingConfigurationVersionPropertyName DetailedActivity =
            new NotifyingConfigurationVersionPropertyName("currentDetailedActivity");
    /**
     * CV_ActionResultCreator fires this one with the whole result line as its new value.
     */
    public static final NotifyingConfigurationVersionPropertyName ActionResult =
            new NotifyingConfigurationVersionPropertyName("actionResult");

    private final String value;

    private NotifyingConfigurationVersionPropertyName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String toString() {
        return value;
    }
}
