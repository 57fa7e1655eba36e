/*
 * Carries a cell-creation request made of seven signed 32-bit integers followed by one string.
 * initSend packs them into an OSE signal body and initReceive unpacks them in the same order. The
 * string is placed last, so the integers keep fixed offsets 0, 4, …, 24 whatever its length.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class BcCreateCellReqS extends UnlinkedSignal
{

	public static final int SIG_NO = 16801792;

	public int transactionId;
	public int clientId;
	public int localCellId;
	public int cellCarrierFroId;
	public int cellRange;
	public int coherenceMode;
	public int featureStateMimo;
	public String localCellRdn;

	public BcCreateCellReqS()
	{
		super(SIG_NO);
	}

	/**
	 * Send-side constructor; the string reference is stored as given, and transactionId becomes
	 * the first value on the wire.
	 */
	public BcCreateCellReqS(int p_transactionId, int p_clientId,
			int p_localCellId, int p_cellCarrierFroId, int p_cellRange,
			int p_coherenceMode, int p_featureStateMimo, String p_localCellRdn)
	{
		super(SIG_NO);
		this.transactionId = p_transactionId;
		this.clientId = p_clientId;
		this.localCellId = p_localCellId;
		this.cellCarrierFroId = p_cellCarrierFroId;
		this.cellRange = p_cellRange;
		this.coherenceMode = p_coherenceMode;
		this.featureStateMimo = p_featureStateMimo;
		this.localCellRdn = p_localCellRdn;

	}

	public void initSend()
	{
		SignalOutputStream out = getSignalOutputStream();
		try
		{
			out.writeS32(this.transactionId);
			out.writeS32(this.clientId);
			out.writeS32(this.localCellId);
			out.writeS32(this.cellCarrierFroId);
			out.writeS32(this.cellRange);
			out.writeS32(this.coherenceMode);
			out.writeS32(this.featureStateMimo);
			// The string must stay after the integers; moving it earlier would move every integer
			// behind it to an offset that depends on the string's length.
			out.writeString(this.localCellRdn);
		}
		catch (IOException ex)
		{
			MessageLog.traceError(this.getClass(),
					"initSend failed in BcCreateCellReqS: " + ex);
		}
	}

	public void initReceive()
	{
		SignalInputStream in = getSignalInputStream();
		try
		{
			this.transactionId = in.readS32();
			this.clientId = in.readS32();
			this.localCellId = in.readS32();
			this.cellCarrierFroId = in.readS32();
			this.cellRange = in.readS32();
			this.coherenceMode = in.readS32();
			this.featureStateMimo = in.readS32();
			// readString is called at the same position where initSend calls writeString, so the
			// two stay in step.
			this.localCellRdn = in.readString();
		}
		catch (IOException ex)
		{
			MessageLog.traceError(this.getClass(),
					"initReceive failed in BcCreateCellReqS: " + ex);
		}
	}

}
