/*
 * Exposes one accessor that returns the configuration-version handler access interface.
 */
package se.elnolia.cello.managedelement.meaccess;

public interface MO_HandlerFactoryAccessBase {
    ConfigurationVersionMO_HandlerAccess getConfigurationVersionMO_HandlerAccess();
}
