/*
 * Signals that the upgrade package list cannot be built. It carries only a message and is a
 * ConfigurationVersionException, so callers catching that also catch it.
 */
package se.elnolia.cello.configurationversion.file.dependency.create;

import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;

/**
 * The upgrade package list of a configuration version cannot be made, as no upgrade package is
 * connected to the configuration version.
 */
public class DependencyFileCreatorException extends ConfigurationVersionException {

    public DependencyFileCreatorException(String message) {
        super(message);
    }
}
