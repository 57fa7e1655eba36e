/*
 * Carries a response signal made of a client id, an RF access point id, six antenna-branch
 * parameter records and a result/error pair, all as signed 32-bit integers. The fields are public
 * and are set either by a constructor or by initReceive, which decodes them from the signal's
 * input stream. initSend encodes them into the output stream in the same order. The layout is
 * therefore 2 + 6 × 4 + 2 = 28 values, and any change must be made to both methods. Stream errors
 * in either direction are logged, not thrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsRfapGetParamAbRspS extends UnlinkedSignal {

    /**
     * Signal number passed to UnlinkedSignal by both constructors, so received and built instances
     * carry the same value.
     */
    public static final int SIG_NO = 0x010060FC;

    public int clientId;

    public int rfAccessPointFroId;

    /**
     * The array has six slots. initReceive and initSend use indexes 0 to 5 directly, so an array
     * supplied through the second constructor needs at least six non-null entries.
     */
    public LrsRfapAntennaParamsS antennaBranchParameters[] = new LrsRfapAntennaParamsS[6];

    public int result;

    public int errorCode;

    /**
     * Prepares an instance for receiving. Each branch record is allocated here because initReceive
     * writes into existing objects and does not create them.
     */
    public LrsRfapGetParamAbRspS() {
        super(SIG_NO);

        for (int i = 0; i < antennaBranchParameters.length; ++i) {
            antennaBranchParameters[i] = new LrsRfapAntennaParamsS();
        }
    }

    /**
     * Stores the caller's array reference as it is. Later changes the caller makes to those
     * records show up in what initSend writes.
     */
    public LrsRfapGetParamAbRspS(int clientId, int rfAccessPointFroId, LrsRfapAntennaParamsS antennaBranchParameters[], int result, int errorCode) {
        super(SIG_NO);

        this.clientId = clientId;
        this.rfAccessPointFroId = rfAccessPointFroId;
        this.antennaBranchParameters = antennaBranchParameters;
        this.result = result;
        this.errorCode = errorCode;
    }

    /**
     * On an IOException, the fields read before the failure keep their new values and the rest
     * keep their previous ones. The error is only logged.
     */
    public void initReceive() {
        SignalInputStream ssp = getSignalInputStream();
        try {
            clientId = ssp.readS32();
            rfAccessPointFroId = ssp.readS32();

            // Each branch takes four values in the order valid, high edge, low edge, supervision
            // threshold. Branch 0 therefore occupies values 3 to 6, and branch 5 occupies values
            // 23 to 26.
            antennaBranchParameters[0].valid = ssp.readS32();
            antennaBranchParameters[0].fqBandHighEdge = ssp.readS32();
            antennaBranchParameters[0].fqBandLowEdge = ssp.readS32();
            antennaBranchParameters[0].antennaSupervisionThreshold = ssp.readS32();

            antennaBranchParameters[1].valid = ssp.readS32();
            antennaBranchParameters[1].fqBandHighEdge = ssp.readS32();
            antennaBranchParameters[1].fqBandLowEdge = ssp.readS32();
            antennaBranchParameters[1].antennaSupervisionThreshold = ssp.readS32();

            antennaBranchParameters[2].valid = ssp.readS32();
            antennaBranchParameters[2].fqBandHighEdge = ssp.readS32();
            antennaBranchParameters[2].fqBandLowEdge = ssp.readS32();
            antennaBranchParameters[2].antennaSupervisionThreshold = ssp.readS32();

            antennaBranchParameters[3].valid = ssp.readS32();
            antennaBranchParameters[3].fqBandHighEdge = ssp.readS32();
            antennaBranchParameters[3].fqBandLowEdge = ssp.readS32();
            antennaBranchParameters[3].antennaSupervisionThreshold = ssp.readS32();

            antennaBranchParameters[4].valid = ssp.readS32();
            antennaBranchParameters[4].fqBandHighEdge = ssp.readS32();
            antennaBranchParameters[4].fqBandLowEdge = ssp.readS32();
            antennaBranchParameters[4].antennaSupervisionThreshold = ssp.readS32();

            antennaBranchParameters[5].valid = ssp.readS32();
            antennaBranchParameters[5].fqBandHighEdge = ssp.readS32();
            antennaBranchParameters[5].fqBandLowEdge = ssp.readS32();
            antennaBranchParameters[5].antennaSupervisionThreshold = ssp.readS32();

            // Values 27 and 28 close the layout.
            result = ssp.readS32();
            errorCode = ssp.readS32();
        } catch (IOException e) {
            MessageLog.traceError(this.getClass(), "initReceive failed in LrsRfapGetParamAbRspS: " + e);
        }
    }

    /**
     * Writes in exactly the order initReceive reads. Reordering one method without the other makes
     * the receiver assign values to the wrong fields.
     */
    public void initSend() {
        SignalOutputStream ssp = getSignalOutputStream();
        try {
            ssp.writeS32(clientId);
            ssp.writeS32(rfAccessPointFroId);

            ssp.writeS32(antennaBranchParameters[0].valid);
            ssp.writeS32(antennaBranchParameters[0].fqBandHighEdge);
            ssp.writeS32(antennaBranchParameters[0].fqBandLowEdge);
            ssp.writeS32(antennaBranchParameters[0].antennaSupervisionThreshold);

            ssp.writeS32(antennaBranchParameters[1].valid);
            ssp.writeS32(antennaBranchParameters[1].fqBandHighEdge);
            ssp.writeS32(antennaBranchParameters[1].fqBandLowEdge);
            ssp.writeS32(antennaBranchParameters[1].antennaSupervisionThreshold);

            ssp.writeS32(antennaBranchParameters[2].valid);
            ssp.writeS32(antennaBranchParameters[2].fqBandHighEdge);
            ssp.writeS32(antennaBranchParameters[2].fqBandLowEdge);
            ssp.writeS32(antennaBranchParameters[2].antennaSupervisionThreshold);

            ssp.writeS32(antennaBranchParameters[3].valid);
            ssp.writeS32(antennaBranchParameters[3].fqBandHighEdge);
            ssp.writeS32(antennaBranchParameters[3].fqBandLowEdge);
            ssp.writeS32(antennaBranchParameters[3].antennaSupervisionThreshold);

            ssp.writeS32(antennaBranchParameters[4].valid);
            ssp.writeS32(antennaBranchParameters[4].fqBandHighEdge);
            ssp.writeS32(antennaBranchParameters[4].fqBandLowEdge);
            ssp.writeS32(antennaBranchParameters[4].antennaSupervisionThreshold);

            ssp.writeS32(antennaBranchParameters[5].valid);
            ssp.writeS32(antennaBranchParameters[5].fqBandHighEdge);
            ssp.writeS32(antennaBranchParameters[5].fqBandLowEdge);
            ssp.writeS32(antennaBranchParameters[5].antennaSupervisionThreshold);

            ssp.writeS32(result);
            ssp.writeS32(errorCode);
        } catch (IOException e) {
            // A failed write is logged here and the method returns normally, so callers get no
            // exception to react to.
            MessageLog.traceError(this.getClass(), "initSend failed in LrsRfapGetParamAbRspS: " + e);
        }
    }
}
