/*
 * Checks IPv4 customer parameter values, and also accepts an empty string when the parameter is
 * optional.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * A customer parameter whose value is an IPv4 address. An optional one may be left empty (no
 * address, as the server configuration loads a server the node does not have).
 */
public class IpAddressParameter extends CustomerParameterImpl {

    public IpAddressParameter(String parameterName, ParameterRange supportedRange) {
        super(parameterName, supportedRange);
    }

    public boolean isValidValue(String newValue) {
        // Empty text is accepted only at ACCESS_OPTIONAL; at every other level the inherited check
        // alone decides.
        return (getAccessLevel() == AccessLevel.ACCESS_OPTIONAL && "".equals(newValue)) || super.isValidValue(newValue);
    }

}
