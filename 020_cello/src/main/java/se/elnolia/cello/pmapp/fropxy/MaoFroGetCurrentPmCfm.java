/*
 * A confirm variant carrying 32-bit counter values, parsed by the shared base class.
 */
package se.elnolia.cello.pmapp.fropxy;

/**
 * The present values of FROs' counters, each value 32 bits.
 */
public class MaoFroGetCurrentPmCfm extends MaoFroGetCurrentPmCfmBase {

    public MaoFroGetCurrentPmCfm() {
        super(PmSigNo.MAOFRO_GET_CURRENT_PM_CFM);
    }
}
