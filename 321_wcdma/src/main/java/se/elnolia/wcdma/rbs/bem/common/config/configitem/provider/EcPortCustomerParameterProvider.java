package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

/**
 * Gives the customer parameters of the EC ports of the units.
 */
public interface EcPortCustomerParameterProvider {

    /**
     * Returns the EC port of the port number of the unit, or null.
     */
    EcPortInfo getEcPortCustomerParameter(String unitType, String unitNumber, String portNumber);

    /**
     * Returns the EC ports of the unit.
     */
    EcPortInfo[] getEcPortCustomerParameters(String unitType, String unitNumber);

    /**
     * Returns the EC port of the name, or null.
     */
    EcPortInfo getEcPortCustomerParameter(String name);

    /**
     * Returns all EC ports.
     */
    EcPortInfo[] getEcPortCustomerParameters();

}
