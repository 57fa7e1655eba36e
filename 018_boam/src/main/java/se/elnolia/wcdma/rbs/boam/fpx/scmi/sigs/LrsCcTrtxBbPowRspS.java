/*
 * Holds a response with two measured antenna-branch power values, a result and an error code,
 * preceded by the client id, as five signed 32-bit integers. The sender uses the full constructor
 * and initSend, and the receiver uses the no-argument constructor and initReceive, with both
 * methods keeping the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsCcTrtxBbPowRspS extends UnlinkedSignal
{

	public static final int SIG_NO = 16802274;

	public int clientId;
	public int measPowerAntennaBranchA;
	public int measPowerAntennaBranchB;
	public int result;
	public int errorCode;

	public LrsCcTrtxBbPowRspS()
	{
		super(SIG_NO);
	}

	public LrsCcTrtxBbPowRspS(int p_clientId, int p_measPowerAntennaBranchA,
			int p_measPowerAntennaBranchB, int p_result, int p_errorCode)
	{
		super(SIG_NO);
		this.clientId = p_clientId;
		this.measPowerAntennaBranchA = p_measPowerAntennaBranchA;
		this.measPowerAntennaBranchB = p_measPowerAntennaBranchB;
		this.result = p_result;
		this.errorCode = p_errorCode;

	}

	/**
	 * Writes five 4-byte values, a 20-byte body: branch A at offset 4, branch B at offset 8,
	 * result at 12 and errorCode at 16.
	 */
	public void initSend()
	{
		SignalOutputStream out = getSignalOutputStream();
		try
		{
			out.writeS32(this.clientId);
			out.writeS32(this.measPowerAntennaBranchA);
			out.writeS32(this.measPowerAntennaBranchB);
			out.writeS32(this.result);
			out.writeS32(this.errorCode);
		}
		catch (IOException ex)
		{
			MessageLog.traceError(this.getClass(),
					"initSend failed in LrsCcTrtxBbPowRspS: " + ex);
		}
	}

	/**
	 * Reads the values back in the order initSend writes them; the two branch values must not be
	 * swapped in only one of the methods.
	 */
	public void initReceive()
	{
		SignalInputStream in = getSignalInputStream();
		try
		{
			this.clientId = in.readS32();
			this.measPowerAntennaBranchA = in.readS32();
			this.measPowerAntennaBranchB = in.readS32();
			this.result = in.readS32();
			this.errorCode = in.readS32();
		}
		catch (IOException ex)
		{
			// The exception is traced and swallowed, so a short body leaves later fields unread
			// without telling the caller.
			MessageLog.traceError(this.getClass(),
					"initReceive failed in LrsCcTrtxBbPowRspS: " + ex);
		}
	}

}
