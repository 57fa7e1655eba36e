/*
 * Exception for a subrack information file that cannot be made. It carries only a message, which
 * is passed on to ConfigurationVersionException.
 */
package se.elnolia.cello.configurationversion.file.subrackinformation.create;

import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;

/**
 * The subrack information file could not be made.
 */
public class SubrackInformationDataFileCreatorException extends ConfigurationVersionException {

    public SubrackInformationDataFileCreatorException(String message) {
        super(message);
    }
}
