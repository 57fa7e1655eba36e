/*
 * Exchanges a node parameter response as a signal made of 24 signed 32-bit values: a client id,
 * license states and capacities for MIMO, carriers, bandwidth, 64QAM MIMO and power amplifier
 * classes from 40 W to 160 W, two feature states, then result and errorCode. initSend and
 * initReceive walk the fields in one fixed order, which is the wire layout. The order is not
 * grouped by amplifier size: the 80 W to 160 W pairs come after the carrier and feature fields, so
 * new fields must go where the peer expects them, not where their name fits. Stream errors are
 * logged, not thrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class SccGetNodebParamRspS extends UnlinkedSignal {

	/**
	 * Signal number handed to the superclass by both constructors to tag this message type.
	 */
	public static final int SIG_NO = 0x1006020;

	public int clientId;

	public int licenseStateMimo;

	/**
	 * Each amplifier class has a state field followed directly by its capacity field, and the pair
	 * is read and written together in that order.
	 */
	public int licenseStateNum40WPowerAmplifiers;

	public int licenseCapacityNum40WPowerAmplifiers;

	public int licenseStateNum60WPowerAmplifiers;

	public int licenseCapacityNum60WPowerAmplifiers;

	public int licenseStateNumCarriers;

	public int licenseCapacityNumCarriers;

	public int licenseStateConfigurableCarrierBandwidth;

	public int licenseState64QamMimo;

	public int featureStateImprovedDAgc;

	/**
	 * The 80 W to 160 W pairs follow the feature fields on the wire instead of sitting next to the
	 * 40 W and 60 W pairs.
	 */
	public int licenseStateNum80WPowerAmplifiers;

	public int licenseCapacityNum80WPowerAmplifiers;

	public int licenseStateNum100WPowerAmplifiers;

	public int licenseCapacityNum100WPowerAmplifiers;

	public int licenseStateNum120WPowerAmplifiers;

	public int licenseCapacityNum120WPowerAmplifiers;

	public int licenseStateNum140WPowerAmplifiers;

	public int licenseCapacityNum140WPowerAmplifiers;

	public int licenseStateNum160WPowerAmplifiers;

	public int licenseCapacityNum160WPowerAmplifiers;

	public int nonEqPwrCommonPrecoderState;

	/**
	 * result and errorCode are the last two values of the payload.
	 */
	public int result;

	public int errorCode;

	public SccGetNodebParamRspS() {
		super(SIG_NO);
	}

	/**
	 * Takes every field in wire order and copies each one unchanged; nothing is checked.
	 */
	public SccGetNodebParamRspS(int clientId, int licenseStateMimo,
			int licenseStateNum40WPowerAmplifiers,
			int licenseCapacityNum40WPowerAmplifiers,
			int licenseStateNum60WPowerAmplifiers,
			int licenseCapacityNum60WPowerAmplifiers,
			int licenseStateNumCarriers, int licenseCapacityNumCarriers,
			int licenseStateConfigurableCarrierBandwidth,
			int licenseState64QamMimo, int featureStateImprovedDAgc,
			int licenseStateNum80WPowerAmplifiers,
			int licenseCapacityNum80WPowerAmplifiers,
			int licenseStateNum100WPowerAmplifiers,
			int licenseCapacityNum100WPowerAmplifiers,
			int licenseStateNum120WPowerAmplifiers,
			int licenseCapacityNum120WPowerAmplifiers,
			int licenseStateNum140WPowerAmplifiers,
			int licenseCapacityNum140WPowerAmplifiers,
			int licenseStateNum160WPowerAmplifiers,
			int licenseCapacityNum160WPowerAmplifiers,
			int nonEqPwrCommonPrecoderState, int result, int errorCode) {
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
		this.licenseStateNum140WPowerAmplifiers = licenseStateNum140WPowerAmplifiers;
		this.licenseCapacityNum140WPowerAmplifiers = licenseCapacityNum140WPowerAmplifiers;
		this.licenseStateNum160WPowerAmplifiers = licenseStateNum160WPowerAmplifiers;
		this.licenseCapacityNum160WPowerAmplifiers = licenseCapacityNum160WPowerAmplifiers;
		this.nonEqPwrCommonPrecoderState = nonEqPwrCommonPrecoderState;
		this.result = result;
		this.errorCode = errorCode;

	}

	/**
	 * Reads 24 S32 values, 96 bytes at four bytes each, in the same order initSend writes them.
	 */
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			licenseStateMimo = in.readS32();
			licenseStateNum40WPowerAmplifiers = in.readS32();
			licenseCapacityNum40WPowerAmplifiers = in.readS32();
			licenseStateNum60WPowerAmplifiers = in.readS32();
			licenseCapacityNum60WPowerAmplifiers = in.readS32();
			licenseStateNumCarriers = in.readS32();
			licenseCapacityNumCarriers = in.readS32();
			licenseStateConfigurableCarrierBandwidth = in.readS32();
			licenseState64QamMimo = in.readS32();
			featureStateImprovedDAgc = in.readS32();
			// Start of the later amplifier pairs: 80, 100, 120, 140, then 160 W, each as state
			// then capacity.
			licenseStateNum80WPowerAmplifiers = in.readS32();
			licenseCapacityNum80WPowerAmplifiers = in.readS32();
			licenseStateNum100WPowerAmplifiers = in.readS32();
			licenseCapacityNum100WPowerAmplifiers = in.readS32();
			licenseStateNum120WPowerAmplifiers = in.readS32();
			licenseCapacityNum120WPowerAmplifiers = in.readS32();
			licenseStateNum140WPowerAmplifiers = in.readS32();
			licenseCapacityNum140WPowerAmplifiers = in.readS32();
			licenseStateNum160WPowerAmplifiers = in.readS32();
			licenseCapacityNum160WPowerAmplifiers = in.readS32();
			nonEqPwrCommonPrecoderState = in.readS32();
			result = in.readS32();
			errorCode = in.readS32();

		} catch (IOException e) {
			// On an IOException, fields already read keep their new values, the others keep their
			// old ones, and the caller is not told except through the log.
			MessageLog.traceError(this.getClass(),
					"initReceive failed in SccGetNodebParamRspS: " + e);
		}
	}

	/**
	 * Must mirror initReceive one field at a time; swapping any two writes silently swaps those
	 * values at the receiver, because every field has the same S32 type.
	 */
	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(licenseStateMimo);
			out.writeS32(licenseStateNum40WPowerAmplifiers);
			out.writeS32(licenseCapacityNum40WPowerAmplifiers);
			out.writeS32(licenseStateNum60WPowerAmplifiers);
			out.writeS32(licenseCapacityNum60WPowerAmplifiers);
			out.writeS32(licenseStateNumCarriers);
			out.writeS32(licenseCapacityNumCarriers);
			out.writeS32(licenseStateConfigurableCarrierBandwidth);
			out.writeS32(licenseState64QamMimo);
			out.writeS32(featureStateImprovedDAgc);
			out.writeS32(licenseStateNum80WPowerAmplifiers);
			out.writeS32(licenseCapacityNum80WPowerAmplifiers);
			out.writeS32(licenseStateNum100WPowerAmplifiers);
			out.writeS32(licenseCapacityNum100WPowerAmplifiers);
			out.writeS32(licenseStateNum120WPowerAmplifiers);
			out.writeS32(licenseCapacityNum120WPowerAmplifiers);
			out.writeS32(licenseStateNum140WPowerAmplifiers);
			out.writeS32(licenseCapacityNum140WPowerAmplifiers);
			out.writeS32(licenseStateNum160WPowerAmplifiers);
			out.writeS32(licenseCapacityNum160WPowerAmplifiers);
			// The precoder state sits between the 160 W capacity and result, matching the read
			// order.
			out.writeS32(nonEqPwrCommonPrecoderState);
			out.writeS32(result);
			out.writeS32(errorCode);

		} catch (IOException e) {
			// A failed write is only traced, so the signal may go out with fewer than 24 values.
			MessageLog.traceError(this.getClass(),
					"initSend failed in SccGetNodebParamRspS: " + e);
		}
	}

}
