package se.elnolia.wcdma.rbs.boam.upfwk.conv;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.upfwk.common.WorkingMoData;

/**
 * A BOAM data converter: converts the MO data from one BOAM data revision to the next.
 */
public interface Converter {

    int getFromBoamDataRev();

    int getToBoamDataRev();

    void convert(WorkingMoData workingMoData, Coordinator coordinator) throws Exception;
}
