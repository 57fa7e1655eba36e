/*
 * Declares a subnet-valued customer parameter type that only forwards its name and supported range
 * to CustomerParameterImpl.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * A customer parameter whose value is an IPv4 subnet mask within a range of prefix lengths.
 */
public class SubnetParameter extends CustomerParameterImpl {

    public SubnetParameter(String parameterName, ParameterRange supportedRange) {
        super(parameterName, supportedRange);
    }

}
