/*
 * Holds one static conversion and cannot be instantiated.
 */
package se.elnolia.wcdma.rbs.boam.common;

/**
 * Converts the availability status that a FRO reports into the MO model's availabilityStatus. No
 * file gives a mapping between the two, and the node's checks (NsaStatusActions) read the MO value
 * with the same bit masks as the FRO's, so the bits are kept as they are.
 */
public final class AvailabilityStatusIntToEnum {

    private AvailabilityStatusIntToEnum() {
    }

    /**
     * Returns its argument unchanged, so a FRO status of 5 gives an MO status of 5.
     */
    public static int convGetAvailStatIntToEnum(int froAvailabilityStatus) {
        return froAvailabilityStatus;
    }
}
