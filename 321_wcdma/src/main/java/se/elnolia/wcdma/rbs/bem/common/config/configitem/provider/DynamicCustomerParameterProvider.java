package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * A CI whose customer parameters are created on demand, from the pseudo name that a configuration file gives.
 */
public interface DynamicCustomerParameterProvider {

    /**
     * Creates the customer parameters of the pseudo name and returns them.
     */
    List createCP(String pseudoName) throws BemException;

    /**
     * Removes the customer parameters; returns the pseudo name they were created for.
     */
    String removeCP(List customerParameters);

}
