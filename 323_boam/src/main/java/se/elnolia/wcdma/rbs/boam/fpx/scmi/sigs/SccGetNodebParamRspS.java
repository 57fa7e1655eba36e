/*
 * Carries a response signal made of a client id, sixteen license and feature values and a
 * result/error pair, as nineteen signed 32-bit integers. A sender fills the public fields through
 * the full constructor and calls initSend, which writes them into the signal's output stream in
 * declaration order. A receiver creates the empty instance and calls initReceive, which reads them
 * back in that same order. The field order is therefore the wire format. Stream errors in either
 * direction are logged and not propagated.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class SccGetNodebParamRspS extends UnlinkedSignal {

    /**
     * Signal number given to UnlinkedSignal by both constructors.
     */
    public static final int SIG_NO = 0x01006020;

    public int clientId;

    /**
     * The declaration order is also the wire order. Power-amplifier and carrier licenses each
     * appear as an adjacent state/capacity pair, with the state first.
     */
    public int licenseStateMimo;

    public int licenseStateNum40WPowerAmplifiers;

    public int licenseCapacityNum40WPowerAmplifiers;

    public int licenseStateNum60WPowerAmplifiers;

    public int licenseCapacityNum60WPowerAmplifiers;

    public int licenseStateNumCarriers;

    public int licenseCapacityNumCarriers;

    public int licenseStateConfigurableCarrierBandwidth;

    public int licenseState64QamMimo;

    /**
     * The only feature-state field. It is value 11 of 19 on the wire, between the 64-QAM MIMO
     * license state and the 80 W pair.
     */
    public int featureStateImprovedDAgc;

    /**
     * The 80 W, 100 W and 120 W pairs come after the carrier and MIMO fields and are not next to
     * the 40 W and 60 W pairs. The layout is not grouped by amplifier size, so new fields must be
     * placed by position and not by meaning.
     */
    public int licenseStateNum80WPowerAmplifiers;

    public int licenseCapacityNum80WPowerAmplifiers;

    public int licenseStateNum100WPowerAmplifiers;

    public int licenseCapacityNum100WPowerAmplifiers;

    public int licenseStateNum120WPowerAmplifiers;

    public int licenseCapacityNum120WPowerAmplifiers;

    public int result;

    public int errorCode;

    /**
     * Leaves every field at 0 until initReceive fills it. All fields are ints, so nothing has to
     * be allocated first.
     */
    public SccGetNodebParamRspS() {
        super(SIG_NO);
    }

    /**
     * Takes all nineteen values by position in wire order. Every parameter is an int, so swapping
     * two arguments still compiles and quietly changes what initSend encodes.
     */
    public SccGetNodebParamRspS(int clientId, int licenseStateMimo, int licenseStateNum40WPowerAmplifiers, int licenseCapacityNum40WPowerAmplifiers, int licenseStateNum60WPowerAmplifiers, int licenseCapacityNum60WPowerAmplifiers, int licenseStateNumCarriers,
            int licenseCapacityNumCarriers, int licenseStateConfigurableCarrierBandwidth, int licenseState64QamMimo, int featureStateImprovedDAgc, int licenseStateNum80WPowerAmplifiers, int licenseCapacityNum80WPowerAmplifiers,
            int licenseStateNum100WPowerAmplifiers, int licenseCapacityNum100WPowerAmplifiers, int licenseStateNum120WPowerAmplifiers, int licenseCapacityNum120WPowerAmplifiers, int result, int errorCode) {
        super(SIG_NO);

        this.clientId = clientId;
        this.licenseStateMimo = licenseStateMimo;
        this.licenseStateNum40WPowerAmplifiers = licenseStateNum40WPowerAmplifiers;
        this.licenseCapacityNum40WPowerAmplifiers = licenseCapacityNum40WPowerAmplifiers;
        this.licenseStateNum60WPowerAmplifiers = licenseStateNum60WPowerAmplifiers;
        this.licenseCapacityNum60WPowerAmplifiers = licenseCapacityNum60WPowerAmplifiers;
        this.licenseStateNumCarriers = licenseStateNumCarriers;
        this.licenseCapacityNumCarriers = licenseCapacityNumCarriers;
        this.licenseStateConfigurableCarrierBandwidth = licenseStateConfigurableCarrierBandwidth;
        this.licenseState64QamMimo = licenseState64QamMimo;
        this.featureStateImprovedDAgc = featureStateImprovedDAgc;
        this.licenseStateNum80WPowerAmplifiers = licenseStateNum80WPowerAmplifiers;
        this.licenseCapacityNum80WPowerAmplifiers = licenseCapacityNum80WPowerAmplifiers;
        this.licenseStateNum100WPowerAmplifiers = licenseStateNum100WPowerAmplifiers;
        this.licenseCapacityNum100WPowerAmplifiers = licenseCapacityNum100WPowerAmplifiers;
        this.licenseStateNum120WPowerAmplifiers = licenseStateNum120WPowerAmplifiers;
        this.licenseCapacityNum120WPowerAmplifiers = licenseCapacityNum120WPowerAmplifiers;
        this.result = result;
        this.errorCode = errorCode;
    }

    /**
     * Reads the nineteen values in declaration order. If an IOException occurs partway, the
     * earlier fields hold new data and the later ones keep their old values, for example 0 on a
     * fresh instance. The error is only logged.
     */
    public void initReceive() {
        SignalInputStream ssp = getSignalInputStream();
        try {
            clientId = ssp.readS32();
            licenseStateMimo = ssp.readS32();
            licenseStateNum40WPowerAmplifiers = ssp.readS32();
            licenseCapacityNum40WPowerAmplifiers = ssp.readS32();
            licenseStateNum60WPowerAmplifiers = ssp.readS32();
            licenseCapacityNum60WPowerAmplifiers = ssp.readS32();
            licenseStateNumCarriers = ssp.readS32();
            licenseCapacityNumCarriers = ssp.readS32();
            licenseStateConfigurableCarrierBandwidth = ssp.readS32();
            licenseState64QamMimo = ssp.readS32();
            featureStateImprovedDAgc = ssp.readS32();
            licenseStateNum80WPowerAmplifiers = ssp.readS32();
            licenseCapacityNum80WPowerAmplifiers = ssp.readS32();
            licenseStateNum100WPowerAmplifiers = ssp.readS32();
            licenseCapacityNum100WPowerAmplifiers = ssp.readS32();
            licenseStateNum120WPowerAmplifiers = ssp.readS32();
            licenseCapacityNum120WPowerAmplifiers = ssp.readS32();
            // Values 18 and 19 end the layout.
            result = ssp.readS32();
            errorCode = ssp.readS32();
        } catch (IOException e) {
            MessageLog.traceError(this.getClass(), "initReceive failed in SccGetNodebParamRspS: " + e);
        }
    }

    /**
     * Must stay in step with initReceive field for field. Inserting a value in only one method
     * shifts every later field by one position on the other side.
     */
    public void initSend() {
        SignalOutputStream ssp = getSignalOutputStream();
        try {
            ssp.writeS32(clientId);
            ssp.writeS32(licenseStateMimo);
            ssp.writeS32(licenseStateNum40WPowerAmplifiers);
            ssp.writeS32(licenseCapacityNum40WPowerAmplifiers);
            ssp.writeS32(licenseStateNum60WPowerAmplifiers);
            ssp.writeS32(licenseCapacityNum60WPowerAmplifiers);
            ssp.writeS32(licenseStateNumCarriers);
            ssp.writeS32(licenseCapacityNumCarriers);
            ssp.writeS32(licenseStateConfigurableCarrierBandwidth);
            ssp.writeS32(licenseState64QamMimo);
            ssp.writeS32(featureStateImprovedDAgc);
            ssp.writeS32(licenseStateNum80WPowerAmplifiers);
            ssp.writeS32(licenseCapacityNum80WPowerAmplifiers);
            ssp.writeS32(licenseStateNum100WPowerAmplifiers);
            ssp.writeS32(licenseCapacityNum100WPowerAmplifiers);
            ssp.writeS32(licenseStateNum120WPowerAmplifiers);
            ssp.writeS32(licenseCapacityNum120WPowerAmplifiers);
            ssp.writeS32(result);
            ssp.writeS32(errorCode);

        } catch (IOException e) {
            // Logged and not rethrown, so a partly written signal gives its caller no exception.
            MessageLog.traceError(this.getClass(), "initSend failed in SccGetNodebParamRspS: " + e);
        }
    }
}
