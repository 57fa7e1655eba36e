package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.convert;

/**
 * Converts a value read from the node to the value the MO script writes (an Action or Action[]
 * turns it into actions).
 */
public interface Converter {

    /**
     * Converts the value the converter holds (read before).
     */
    Object convert();

    Object convert(Object readValue);
}
