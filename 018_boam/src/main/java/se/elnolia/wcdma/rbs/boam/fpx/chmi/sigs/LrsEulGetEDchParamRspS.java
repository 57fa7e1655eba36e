/*
 * Packs a response signal of ten signed 32-bit values plus two fixed four-element int arrays, each
 * array preceded on the wire by its own count value. A sender fills the fields through the full
 * constructor, and initSend serializes them. A receiver uses the no-argument constructor, and
 * initReceive reads them back in the same order, so both methods must list the fields identically.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsEulGetEDchParamRspS extends UnlinkedSignal {

    public static final int SIG_NO = 16790721;

    public int clientId;

    public int cellCarrierFroId;

    public int operationalState;

    public int availStatus;

    public int scramblingCode;

    /**
     * Count sent as a separate value ahead of eAgchCodes; the class never compares it with the
     * array, whose slot count is fixed at four.
     */
    public int noOfEAgchCodes;

    /**
     * Starts as a zero-filled four-slot array, so the field is non-null before initReceive runs;
     * the sending constructor replaces it with the caller's array.
     */
    public int[] eAgchCodes = new int[4];

    public int noOfEHichERgchCodes;

    public int[] eHichERgchCodes = new int[4];

    public int eulMaxTargetRtwp;

    public int result;

    public int errorCode;

    /**
     * This constructor is used when receiving this signal.
     * 
     */
    public LrsEulGetEDchParamRspS() {
        super(SIG_NO);
    }

    /**
     * This constructor is used when sending this signal.
     * 
     */
    public LrsEulGetEDchParamRspS(int clientId, int cellCarrierFroId, int operationalState,
            int availStatus, int scramblingCode, int noOfEAgchCodes, int[] eAgchCodes,
            int noOfEHichERgchCodes, int[] eHichERgchCodes, int eulMaxTargetRtwp, int result,
            int errorCode) {
        super(SIG_NO);
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
        this.operationalState = operationalState;
        this.availStatus = availStatus;
        this.scramblingCode = scramblingCode;
        this.noOfEAgchCodes = noOfEAgchCodes;
        // Keeps the caller's array itself, not a copy, so changes made to it before sending change
        // what initSend writes.
        this.eAgchCodes = eAgchCodes;
        this.noOfEHichERgchCodes = noOfEHichERgchCodes;
        this.eHichERgchCodes = eHichERgchCodes;
        this.eulMaxTargetRtwp = eulMaxTargetRtwp;
        this.result = result;
        this.errorCode = errorCode;
    }

    /**
     * This method implements the receiving part of the write sequence of this
     * signal. Users of this class <b>must not call</b> this method.
     * 
     */
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            this.clientId = in.readS32();
            this.cellCarrierFroId = in.readS32();
            this.operationalState = in.readS32();
            this.availStatus = in.readS32();
            this.scramblingCode = in.readS32();
            this.noOfEAgchCodes = in.readS32();
            // Always reads exactly four values, so a sender must supply four-element arrays for
            // the later fields to line up.
            this.eAgchCodes = in.readS32Array(4);
            this.noOfEHichERgchCodes = in.readS32();
            this.eHichERgchCodes = in.readS32Array(4);
            this.eulMaxTargetRtwp = in.readS32();
            this.result = in.readS32();
            this.errorCode = in.readS32();
        } catch (IOException e) {
            // On an IOException the remaining fields keep their old values, and the failure is
            // only logged.
            MessageLog.traceError(getClass(),
                    "initReceive failed in LrsEulGetEDchParamRspS: " + e);
        }
    }

    /**
     * This method implements the sending part of the write sequence of this
     * signal. Users of this class <b>must not call</b> this method.
     * 
     */
    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeS32(this.clientId);
            out.writeS32(this.cellCarrierFroId);
            out.writeS32(this.operationalState);
            out.writeS32(this.availStatus);
            out.writeS32(this.scramblingCode);
            out.writeS32(this.noOfEAgchCodes);
            out.writeS32Array(this.eAgchCodes);
            out.writeS32(this.noOfEHichERgchCodes);
            out.writeS32Array(this.eHichERgchCodes);
            out.writeS32(this.eulMaxTargetRtwp);
            out.writeS32(this.result);
            out.writeS32(this.errorCode);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in LrsEulGetEDchParamRspS: " + e);
        }
    }
}
