/*
 * A boolean customer parameter limited to "ON" and "OFF", where "ON" reads as true and "OFF" as
 * false.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * A customer parameter whose value is "ON" or "OFF".
 */
public class OnOffCustomerParameter extends BooleanCustomerParameter {

    public static final String VALUE_ON = "ON";

    public static final String VALUE_OFF = "OFF";

    public OnOffCustomerParameter(String parameterName) {
        super(parameterName, new EnumeratedRange(new String[] { VALUE_ON, VALUE_OFF }), VALUE_OFF, VALUE_ON);
    }

}
