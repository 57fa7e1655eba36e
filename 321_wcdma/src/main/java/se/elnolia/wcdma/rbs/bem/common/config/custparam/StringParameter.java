/*
 * Declares a string-valued customer parameter type that passes its name and supported range
 * unchanged to CustomerParameterImpl and adds no behaviour of its own.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * A customer parameter whose value is a string within a string range.
 */
public class StringParameter extends CustomerParameterImpl {

    public StringParameter(String parameterName, ParameterRange supportedRange) {
        super(parameterName, supportedRange);
    }

}
