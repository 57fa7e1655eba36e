package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * Interface for listeners of changes to one CustomerParameter
 */
public interface CustomerParameterListener {

    /**
     * Notifies the listener about changed properties in the parameter.
     * 
     * @param source
     *            the customer parameter.
     * @param event
     *            event.
     */
    void ParameterPropertiesChanged(CustomerParameter source, ParameterEvent event);

}
