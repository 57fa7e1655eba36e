/*
 * Defines a response signal whose payload is 22 signed 32-bit integers, then one fixed 100-byte
 * text field, then 9 more integers, for 224 bytes in all (31 × 4 + 100). The public fields are
 * filled directly or through the 32-argument constructor. initSend serialises them in declaration
 * order, and initReceive parses them back in that same order. The text field passes through the
 * Strings helper in both directions. The code treats every integer alike, so only each value's
 * position on the wire gives it meaning, and any stream error is logged rather than thrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.common.Strings;

public class LrsGetPrachParamRspS extends UnlinkedSignal {

    /**
     * Handed to the superclass so the receiver can recognise this layout. It must match the peer's
     * definition.
     */
    public static final int SIG_NO = 16789909;

    public int clientId;
    public int prachFroId;
    public int prachOpState;
    public int prachAvailStatus;
    public int nbapIsValid;
    public int prachPhysChId;
    public int scramblingCodeWordNo;
    public int preambleSignatures;
    public int rachSlotFormat;
    public int rachSubChanNumbers;
    public int rachPunctureLimit;
    public int preambleThreshold;
    public int rachFroId;
    public int rachOpState;
    public int rachAvailStatus;
    public int rachTranspChId;
    public int rachCodingMode;
    public int rachTti;
    public int rachCrcSize;
    public int rachRateMatchingAttr;
    public int rachBlerIsActive;
    public int rachBlerMeasTime;
    /**
     * Travels as a fixed 100-byte field between rachBlerMeasTime and aichFroId. It is turned into
     * bytes by Strings.getBytes on send and back into text by Strings.toString on receive.
     */
    public String rachBlerFilename;
    public int aichFroId;
    public int aichOpState;
    public int aichAvailStatus;
    public int aichPhysChId;
    public int dlChanCodeNo;
    public int aichTiming;
    public int aichPower;
    public int result;
    public int errorCode;

    public LrsGetPrachParamRspS() {
        super(SIG_NO);
        // Starts as a non-null string, so a default-built signal never hands null to
        // Strings.getBytes in initSend.
        rachBlerFilename = "";
    }

    /**
     * Stores all 32 arguments exactly as given. Unlike the no-argument constructor, it gives
     * rachBlerFilename no default.
     */
    public LrsGetPrachParamRspS(int clientId, int prachFroId, int prachOpState, int prachAvailStatus, int nbapIsValid,
            int prachPhysChId, int scramblingCodeWordNo, int preambleSignatures, int rachSlotFormat,
            int rachSubChanNumbers, int rachPunctureLimit, int preambleThreshold, int rachFroId, int rachOpState,
            int rachAvailStatus, int rachTranspChId, int rachCodingMode, int rachTti, int rachCrcSize,
            int rachRateMatchingAttr, int rachBlerIsActive, int rachBlerMeasTime, String rachBlerFilename,
            int aichFroId, int aichOpState, int aichAvailStatus, int aichPhysChId, int dlChanCodeNo, int aichTiming,
            int aichPower, int result, int errorCode) {
        super(SIG_NO);
        this.clientId = clientId;
        this.prachFroId = prachFroId;
        this.prachOpState = prachOpState;
        this.prachAvailStatus = prachAvailStatus;
        this.nbapIsValid = nbapIsValid;
        this.prachPhysChId = prachPhysChId;
        this.scramblingCodeWordNo = scramblingCodeWordNo;
        this.preambleSignatures = preambleSignatures;
        this.rachSlotFormat = rachSlotFormat;
        this.rachSubChanNumbers = rachSubChanNumbers;
        this.rachPunctureLimit = rachPunctureLimit;
        this.preambleThreshold = preambleThreshold;
        this.rachFroId = rachFroId;
        this.rachOpState = rachOpState;
        this.rachAvailStatus = rachAvailStatus;
        this.rachTranspChId = rachTranspChId;
        this.rachCodingMode = rachCodingMode;
        this.rachTti = rachTti;
        this.rachCrcSize = rachCrcSize;
        this.rachRateMatchingAttr = rachRateMatchingAttr;
        this.rachBlerIsActive = rachBlerIsActive;
        this.rachBlerMeasTime = rachBlerMeasTime;
        this.rachBlerFilename = rachBlerFilename;
        this.aichFroId = aichFroId;
        this.aichOpState = aichOpState;
        this.aichAvailStatus = aichAvailStatus;
        this.aichPhysChId = aichPhysChId;
        this.dlChanCodeNo = dlChanCodeNo;
        this.aichTiming = aichTiming;
        this.aichPower = aichPower;
        this.result = result;
        this.errorCode = errorCode;
    }

    /**
     * Follows the same field order as initSend. If reading fails partway, fields read before the
     * failure hold new values, later ones keep their old values, and the error is only logged.
     */
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            clientId = in.readS32();
            prachFroId = in.readS32();
            prachOpState = in.readS32();
            prachAvailStatus = in.readS32();
            nbapIsValid = in.readS32();
            prachPhysChId = in.readS32();
            scramblingCodeWordNo = in.readS32();
            preambleSignatures = in.readS32();
            rachSlotFormat = in.readS32();
            rachSubChanNumbers = in.readS32();
            rachPunctureLimit = in.readS32();
            preambleThreshold = in.readS32();
            rachFroId = in.readS32();
            rachOpState = in.readS32();
            rachAvailStatus = in.readS32();
            rachTranspChId = in.readS32();
            rachCodingMode = in.readS32();
            rachTti = in.readS32();
            rachCrcSize = in.readS32();
            rachRateMatchingAttr = in.readS32();
            rachBlerIsActive = in.readS32();
            rachBlerMeasTime = in.readS32();
            // Always consumes exactly 100 bytes, so aichFroId and the eight integers after it stay
            // aligned however long the text inside is.
            rachBlerFilename = Strings.toString(in.readS8Array(100));
            aichFroId = in.readS32();
            aichOpState = in.readS32();
            aichAvailStatus = in.readS32();
            aichPhysChId = in.readS32();
            dlChanCodeNo = in.readS32();
            aichTiming = in.readS32();
            aichPower = in.readS32();
            result = in.readS32();
            errorCode = in.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initReceive failed in LrsGetPrachParamRspS: " + e);
        }
    }

    /**
     * Writes the 31 integers and the text field in declaration order. The peer reads purely by
     * position.
     */
    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeS32(clientId);
            out.writeS32(prachFroId);
            out.writeS32(prachOpState);
            out.writeS32(prachAvailStatus);
            out.writeS32(nbapIsValid);
            out.writeS32(prachPhysChId);
            out.writeS32(scramblingCodeWordNo);
            out.writeS32(preambleSignatures);
            out.writeS32(rachSlotFormat);
            out.writeS32(rachSubChanNumbers);
            out.writeS32(rachPunctureLimit);
            out.writeS32(preambleThreshold);
            out.writeS32(rachFroId);
            out.writeS32(rachOpState);
            out.writeS32(rachAvailStatus);
            out.writeS32(rachTranspChId);
            out.writeS32(rachCodingMode);
            out.writeS32(rachTti);
            out.writeS32(rachCrcSize);
            out.writeS32(rachRateMatchingAttr);
            out.writeS32(rachBlerIsActive);
            out.writeS32(rachBlerMeasTime);
            // The length 100 here must equal the 100 that initReceive reads. If the field size
            // changes, both values and the peer's layout must change together.
            out.writeS8Array(Strings.getBytes(rachBlerFilename, 100));
            out.writeS32(aichFroId);
            out.writeS32(aichOpState);
            out.writeS32(aichAvailStatus);
            out.writeS32(aichPhysChId);
            out.writeS32(dlChanCodeNo);
            out.writeS32(aichTiming);
            out.writeS32(aichPower);
            out.writeS32(result);
            out.writeS32(errorCode);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in LrsGetPrachParamRspS: " + e);
        }
    }
}
