/*
 * Fixes the four kinds of action input text as constants with a private constructor, so no others
 * can exist and they can be compared with ==. Each carries its name, which getValue and toString
 * both return.
 */
package se.elnolia.cello.configurationversion.util.enumer;

/**
 * The kinds of text that configuration version actions take, each with its own characters
 * (see CV_ParameterValidator).
 */
public final class CV_InputParameterType {

    public static final CV_InputParameterType CV_Name = new CV_InputParameterType("name");
    public static final CV_InputParameterType Identity = new CV_InputParameterType("identity");
    public static final CV_InputParameterType OperatorName = new CV_InputParameterType("operatorName");
    public static final CV_InputParameterType Comment = new CV_InputParameterType("comment");

    private final String value;

    private CV_InputParameterType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String toString() {
        return value;
    }
}
