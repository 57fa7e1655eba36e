/*
 * Holds an average-RSSI response: five signed 32-bit header values followed by an array of 65
 * values. initSend writes the array at its actual length, while initReceive always reads exactly
 * 65 elements. A sender must therefore supply a 65-element array to keep the two sides in step.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsCellCarrierGetPmrssiRspS extends UnlinkedSignal
{

	public static final int SIG_NO = 16802268;

	public int clientId;
	public int cellCarrierFroId;
	public int result;
	public int errorCode;
	public int index;
	/**
	 * Zero-filled until initReceive replaces it with a newly read 65-element array.
	 */
	public int[] pmAverageRssi = new int[65];

	public LrsCellCarrierGetPmrssiRspS()
	{
		super(SIG_NO);
	}

	/**
	 * pmAverageRssi is kept as the caller's own array reference rather than a copy.
	 */
	public LrsCellCarrierGetPmrssiRspS(int p_clientId, int p_cellCarrierFroId,
			int p_result, int p_errorCode, int p_index, int[] p_pmAverageRssi)
	{
		super(SIG_NO);
		this.clientId = p_clientId;
		this.cellCarrierFroId = p_cellCarrierFroId;
		this.result = p_result;
		this.errorCode = p_errorCode;
		this.index = p_index;
		this.pmAverageRssi = p_pmAverageRssi;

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
			out.writeS32Array(this.pmAverageRssi);
		}
		catch (IOException ex)
		{
			MessageLog.traceError(this.getClass(),
					"initSend failed in LrsCellCarrierGetPmrssiRspS: " + ex);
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
			// The count 65 must match the array length the sender writes; any other length
			// misaligns whatever follows in the body.
			this.pmAverageRssi = in.readS32Array(65);
		}
		catch (IOException ex)
		{
			MessageLog.traceError(this.getClass(),
					"initReceive failed in LrsCellCarrierGetPmrssiRspS: " + ex);
		}
	}

}
