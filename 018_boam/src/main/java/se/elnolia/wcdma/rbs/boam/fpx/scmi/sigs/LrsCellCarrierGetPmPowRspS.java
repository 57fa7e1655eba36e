/*
 * Holds a transmitted-carrier-power response: five signed 32-bit header values, then an array of
 * 52 values, one more integer, and an array of 50 values. initSend writes the arrays at whatever
 * length they have. initReceive always reads exactly 52 and then 50 elements. The sender's arrays
 * must therefore have those lengths, or every value after the first array is read at the wrong
 * place.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsCellCarrierGetPmPowRspS extends UnlinkedSignal
{

	public static final int SIG_NO = 16802212;

	public int clientId;
	public int cellCarrierFroId;
	public int result;
	public int errorCode;
	public int index;
	/**
	 * The field initializers give a receive-side object zero-filled arrays of the expected sizes
	 * until initReceive replaces them with newly read arrays.
	 */
	public int[] pmTransmittedCarrierPower = new int[52];
	public int pmTransmittedCarrierPowerWLimit;
	public int[] pmTransmittedCarrierPowerW = new int[50];

	public LrsCellCarrierGetPmPowRspS()
	{
		super(SIG_NO);
	}

	/**
	 * The array arguments are stored by reference, not copied, so changes the caller makes to them
	 * before initSend show up in the body.
	 */
	public LrsCellCarrierGetPmPowRspS(int p_clientId, int p_cellCarrierFroId,
			int p_result, int p_errorCode, int p_index,
			int[] p_pmTransmittedCarrierPower,
			int p_pmTransmittedCarrierPowerWLimit, int[] p_pmTransmittedCarrierPowerW)
	{
		super(SIG_NO);
		this.clientId = p_clientId;
		this.cellCarrierFroId = p_cellCarrierFroId;
		this.result = p_result;
		this.errorCode = p_errorCode;
		this.index = p_index;
		this.pmTransmittedCarrierPower = p_pmTransmittedCarrierPower;
		this.pmTransmittedCarrierPowerWLimit = p_pmTransmittedCarrierPowerWLimit;
		this.pmTransmittedCarrierPowerW = p_pmTransmittedCarrierPowerW;
	}

	public void initSend()
	{
		SignalOutputStream out = getSignalOutputStream();
		try
		{
			out.writeS32(this.clientId);
			out.writeS32(this.cellCarrierFroId);
			out.writeS32(this.result);
			out.writeS32(this.errorCode);
			out.writeS32(this.index);
			// Writes the array at its current length; only a 52-element array lines up with
			// readS32Array(52) on the receiving side.
			out.writeS32Array(this.pmTransmittedCarrierPower);
			out.writeS32(this.pmTransmittedCarrierPowerWLimit);
			out.writeS32Array(this.pmTransmittedCarrierPowerW);
		}
		catch (IOException ex)
		{
			MessageLog.traceError(this.getClass(),
					"initSend failed in LrsCellCarrierGetPmPowRspS: " + ex);
		}
	}

	public void initReceive()
	{
		SignalInputStream in = getSignalInputStream();
		try
		{
			this.clientId = in.readS32();
			this.cellCarrierFroId = in.readS32();
			this.result = in.readS32();
			this.errorCode = in.readS32();
			this.index = in.readS32();
			// The counts 52 and 50 are fixed here and must match the sizes in the field
			// initializers and on the sending side.
			this.pmTransmittedCarrierPower = in.readS32Array(52);
			this.pmTransmittedCarrierPowerWLimit = in.readS32();
			this.pmTransmittedCarrierPowerW = in.readS32Array(50);
		}
		catch (IOException ex)
		{
			MessageLog.traceError(this.getClass(),
					"initReceive failed in LrsCellCarrierGetPmPowRspS: " + ex);
		}
	}

}
