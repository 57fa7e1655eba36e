/*
 * Declares a URL-valued customer parameter type that forwards its name and supported range to
 * CustomerParameterImpl unchanged.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * A customer parameter whose value is a URL.
 */
public class URLParameter extends CustomerParameterImpl {

    public URLParameter(String parameterName, ParameterRange supportedRange) {
        super(parameterName, supportedRange);
    }

}
