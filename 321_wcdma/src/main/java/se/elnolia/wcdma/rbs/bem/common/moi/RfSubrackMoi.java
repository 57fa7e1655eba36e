package se.elnolia.wcdma.rbs.bem.common.moi;

/**
 * The radio (RF) subrack of a cabinet that has one besides the hub subrack: the Subrack with id 2
 * under Equipment, else a free LDN with id 2.
 */
public class RfSubrackMoi extends SubrackMoi {

    /** RDN id of the RF subrack. */
    public static final String RF_SUBRACK_ID = "2";

    public RfSubrackMoi(MoInstance equipmentMoi) {
        super(equipmentMoi, RF_SUBRACK_ID, false);
    }
}
