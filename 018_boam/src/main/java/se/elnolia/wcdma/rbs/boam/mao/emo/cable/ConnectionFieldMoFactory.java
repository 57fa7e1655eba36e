/*
 * Holds the single factory for the ConnectionField MO type, created on the first instance() call
 * by handing ConnectionFieldMoImpl and the type name to BoamGenericMoFactory.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.cable;

import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;

/**
 * The factory of the ConnectionField MO (ConnectionFieldMoImpl) that BoamMain creates under Equipment.
 */
public class ConnectionFieldMoFactory extends BoamGenericMoFactory {

    private static ConnectionFieldMoFactory instance = null;

    private ConnectionFieldMoFactory() {
        super(ConnectionFieldMoImpl.class, "ConnectionField");
    }

    /**
     * @return the factory, made and registered under "ConnectionField" the first time
     */
    public static synchronized ConnectionFieldMoFactory instance() {
        // Because instance() is synchronized, concurrent first calls still build only one factory.
        if (instance == null) {
            instance = new ConnectionFieldMoFactory();
        }
        return instance;
    }
}
