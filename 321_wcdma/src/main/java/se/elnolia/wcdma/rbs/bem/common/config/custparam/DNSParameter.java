/*
 * A customer parameter for addresses or host names with no behaviour of its own; the range it is
 * given decides what it accepts.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * A customer parameter whose value is an IPv4 address or a DNS host name.
 */
public class DNSParameter extends CustomerParameterImpl {

    public DNSParameter(String parameterName, ParameterRange supportedRange) {
        super(parameterName, supportedRange);
    }

}
