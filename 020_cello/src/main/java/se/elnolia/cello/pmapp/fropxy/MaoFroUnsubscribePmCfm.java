/*
 * An unsubscribe confirm, parsed exactly as the subscribe confirm and differing only in signal
 * number.
 */
package se.elnolia.cello.pmapp.fropxy;

/**
 * Confirms the end of a PM subscription; laid out as the subscribe confirmation.
 */
public class MaoFroUnsubscribePmCfm extends MaoFroSubscribePmCfm {

    public MaoFroUnsubscribePmCfm() {
        super(PmSigNo.MAOFRO_UNSUBSCRIBE_PM_CFM);
    }
}
