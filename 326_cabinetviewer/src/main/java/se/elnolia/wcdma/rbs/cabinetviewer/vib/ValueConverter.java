package se.elnolia.wcdma.rbs.cabinetviewer.vib;

/**
 * Converts a value into another.
 */
public interface ValueConverter {

    /**
     * Converts value into another type/value.
     * @param in value to convert into other type/value.
     * @return converted value.
     */
    Object convert(Object in);

}
