/*
 * Holds a carrier parameter response, with identifiers, states, transmit and bandwidth settings,
 * result and error code, as sixteen signed 32-bit integers. The sender fills the fields through
 * the full constructor and calls initSend. The receiver uses the no-argument constructor and calls
 * initReceive. The values carry no tags and are told apart only by position, so both methods must
 * keep the declaration order shown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsCarrierGetParamRspS extends UnlinkedSignal
{

	/**
	 * Signal number passed to the superclass; it must differ from the numbers of the other signal
	 * classes so the signals can be told apart.
	 */
	public static final int SIG_NO = 16802248;

	public int clientId;
	public int cellCarrierFroId;
	public int operationalState;
	public int availStatus;
	public int frequencyPlane;
	public int nonModulatedCarrier;
	public int txPower;
	public int txGainCalType;
	public int txGainCalValue;
	public int numberOfTxBranches;
	public int dlBandwidth;
	public int ulBandwidth;
	public int dlFilterProfile;
	public int ulFilterProfile;
	public int result;
	public int errorCode;

	/**
	 * Receive-side constructor; all sixteen fields stay 0 until initReceive runs.
	 */
	public LrsCarrierGetParamRspS()
	{
		super(SIG_NO);
	}

	/**
	 * Stores each argument unchanged; no value is checked, so the body carries exactly what the
	 * caller passed.
	 */
	public LrsCarrierGetParamRspS(int p_clientId, int p_cellCarrierFroId,
			int p_operationalState, int p_availStatus, int p_frequencyPlane,
			int p_nonModulatedCarrier, int p_txPower, int p_txGainCalType,
			int p_txGainCalValue, int p_numberOfTxBranches, int p_dlBandwidth,
			int p_ulBandwidth, int p_dlFilterProfile, int p_ulFilterProfile,
			int p_result, int p_errorCode)
	{
		super(SIG_NO);
		this.clientId = p_clientId;
		this.cellCarrierFroId = p_cellCarrierFroId;
		this.operationalState = p_operationalState;
		this.availStatus = p_availStatus;
		this.frequencyPlane = p_frequencyPlane;
		this.nonModulatedCarrier = p_nonModulatedCarrier;
		this.txPower = p_txPower;
		this.txGainCalType = p_txGainCalType;
		this.txGainCalValue = p_txGainCalValue;
		this.numberOfTxBranches = p_numberOfTxBranches;
		this.dlBandwidth = p_dlBandwidth;
		this.ulBandwidth = p_ulBandwidth;
		this.dlFilterProfile = p_dlFilterProfile;
		this.ulFilterProfile = p_ulFilterProfile;
		this.result = p_result;
		this.errorCode = p_errorCode;

	}

	/**
	 * Writes sixteen 4-byte values, a 64-byte body; for example, txPower is the seventh value, at
	 * offset 24, and errorCode the last, at offset 60.
	 */
	public void initSend()
	{
		SignalOutputStream out = getSignalOutputStream();
		try
		{
			out.writeS32(this.clientId);
			out.writeS32(this.cellCarrierFroId);
			out.writeS32(this.operationalState);
			out.writeS32(this.availStatus);
			out.writeS32(this.frequencyPlane);
			out.writeS32(this.nonModulatedCarrier);
			out.writeS32(this.txPower);
			out.writeS32(this.txGainCalType);
			out.writeS32(this.txGainCalValue);
			out.writeS32(this.numberOfTxBranches);
			out.writeS32(this.dlBandwidth);
			out.writeS32(this.ulBandwidth);
			out.writeS32(this.dlFilterProfile);
			out.writeS32(this.ulFilterProfile);
			out.writeS32(this.result);
			out.writeS32(this.errorCode);
		}
		catch (IOException ex)
		{
			// A write failure is only traced and does not reach the caller, so a partly written
			// body gives no error to the code that sends it.
			MessageLog.traceError(this.getClass(),
					"initSend failed in LrsCarrierGetParamRspS: " + ex);
		}
	}

	/**
	 * Mirrors initSend field for field; if either method changes order alone, every value after
	 * the change goes into the wrong field.
	 */
	public void initReceive()
	{
		SignalInputStream in = getSignalInputStream();
		try
		{
			this.clientId = in.readS32();
			this.cellCarrierFroId = in.readS32();
			this.operationalState = in.readS32();
			this.availStatus = in.readS32();
			this.frequencyPlane = in.readS32();
			this.nonModulatedCarrier = in.readS32();
			this.txPower = in.readS32();
			this.txGainCalType = in.readS32();
			this.txGainCalValue = in.readS32();
			this.numberOfTxBranches = in.readS32();
			this.dlBandwidth = in.readS32();
			this.ulBandwidth = in.readS32();
			this.dlFilterProfile = in.readS32();
			this.ulFilterProfile = in.readS32();
			this.result = in.readS32();
			this.errorCode = in.readS32();
		}
		catch (IOException ex)
		{
			// On a read failure, fields already read keep their new values and the rest stay as
			// they were.
			MessageLog.traceError(this.getClass(),
					"initReceive failed in LrsCarrierGetParamRspS: " + ex);
		}
	}

}
