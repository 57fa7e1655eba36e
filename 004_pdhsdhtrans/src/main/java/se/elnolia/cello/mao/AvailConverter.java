/*
 * Returns the FRO availability bits unchanged as the MO attribute value. The class keeps no state.
 */
package se.elnolia.cello.mao;

/**
 * Turns the availability status that an FRO reports into the MO attribute availabilityStatus.
 * The FRO reports the same bit set as the MO model (0: available), so the value is kept.
 */
public final class AvailConverter {

    private AvailConverter() {
    }

    public static int convert(int froAvailability) {
        return froAvailability;
    }
}
