package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * A customer parameter whose value is an IPv4 address.
 */
public class IpAddressParameter extends CustomerParameterImpl {

    public IpAddressParameter(String parameterName, ParameterRange supportedRange) {
        super(parameterName, supportedRange);
    }

}
