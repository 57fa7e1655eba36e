/*
 * Immutable record of one unit's APC hub connection, fixed at construction with no setters.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

/**
 * The port of the APC hub that a power or climate unit is connected to: the unit type ("PDU",
 * "PSU", "BFU", ...), its number and the hub position, e.g. "A2" ("NA" when not connected).
 */
public class ApcHubPort {

    private final String hwUnitType;

    private final int number;

    private final String hubPosition;

    public ApcHubPort(String hwUnitType, int number, String hubPosition) {
        this.hwUnitType = hwUnitType;
        this.number = number;
        this.hubPosition = hubPosition;
    }

    /**
     * Returns the position exactly as passed in, unparsed, so a unit that is not connected yields
     * its marker string unchanged.
     */
    public String getHubPosition() {
        return hubPosition;
    }
}
