/*
 * A carrier implements this so its sector can tell it when the RF access point is initiated and
 * uninitiated.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapDeviceS;

/**
 * A carrier that the sector tells when the sector's RF access point is initiated, with the devices
 * it got, and when it is uninitiated again.
 */
public interface CarrierSectorInitialisation {

    /**
     * The five device kinds each come as a count followed by its LrsRfapDeviceS array, and all of
     * them arrive with the coordinator of the call.
     */
    void sectorInitiated(int noOfDpclDev, LrsRfapDeviceS[] dpcl, int noOfTpaDev, LrsRfapDeviceS[] tpa,
            int noOfAiDev, LrsRfapDeviceS[] ai, int noOfDbccDev, LrsRfapDeviceS[] dbcc, int noOfTrDev,
            LrsRfapDeviceS[] tr, Coordinator context) throws MoAccessException;

    void sectorUnInitiated(Coordinator context) throws MoAccessException;
}
