/*
 * Template for one revision step. convert stores the working data, then calls initDC with the
 * transaction coordinator, then calls doDC. A subclass fills in those two steps and gets the
 * revision pair from its constructor.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.conv;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.upfwk.common.WorkingMoData;

/**
 * The base of the BOAM data converters: a conversion first sets up (initDC), then runs (doDC) on
 * the working MO data.
 */
public abstract class DataConverterBase implements Converter {

    private final int fromBoamDataRev;
    private final int toBoamDataRev;

    /** The MO data being converted, set for each conversion. */
    protected WorkingMoData workingMoData;

    protected DataConverterBase(final int fromBoamDataRev, final int toBoamDataRev) {
        this.fromBoamDataRev = fromBoamDataRev;
        this.toBoamDataRev = toBoamDataRev;
    }

    public int getFromBoamDataRev() {
        return fromBoamDataRev;
    }

    public int getToBoamDataRev() {
        return toBoamDataRev;
    }

    public void convert(final WorkingMoData workingMoData, final Coordinator coordinator) throws Exception {
        MessageLog.info(getClass(), "converting BOAM data " + fromBoamDataRev + " -> " + toBoamDataRev);
        // Set before initDC so that both steps can read it.
        this.workingMoData = workingMoData;
        // Only initDC receives the coordinator. A subclass whose doDC needs it has to keep it
        // during initDC.
        initDC(coordinator);
        doDC();
    }

    protected abstract void initDC(Coordinator coordinator) throws Exception;

    protected abstract void doDC() throws Exception;
}
