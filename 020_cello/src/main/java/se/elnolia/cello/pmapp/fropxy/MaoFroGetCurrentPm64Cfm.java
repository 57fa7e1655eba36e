/*
 * A confirm variant whose FRO values CelloMaoFroPmDataStruct reads as 64-bit word pairs, chosen by
 * this class's type.
 */
package se.elnolia.cello.pmapp.fropxy;

/**
 * The present values of FROs' counters, each value 64 bits (high word first).
 */
public class MaoFroGetCurrentPm64Cfm extends MaoFroGetCurrentPmCfmBase {

    public MaoFroGetCurrentPm64Cfm() {
        super(PmSigNo.MAOFRO_GET_CURRENT_PM_64_CFM);
    }
}
