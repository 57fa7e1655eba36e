/*
 * Picks the hub subrack under Equipment by id 1; because it passes takeOnlySubrack, it also
 * accepts a lone Subrack with another id.
 */
package se.elnolia.wcdma.rbs.bem.common.moi;

/**
 * The hub subrack of the cabinet: the Subrack with id 1 under Equipment (any other single Subrack
 * there if that one does not exist, else a free LDN with id 1).
 */
public class HubSubrackMoi extends SubrackMoi {

    /** RDN id of the hub subrack. */
    public static final String HUB_SUBRACK_ID = "1";

    public HubSubrackMoi(MoInstance equipmentMoi) {
        super(equipmentMoi, HUB_SUBRACK_ID, true);
    }
}
