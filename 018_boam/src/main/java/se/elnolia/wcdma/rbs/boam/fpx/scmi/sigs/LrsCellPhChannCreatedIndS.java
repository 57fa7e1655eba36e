/*
 * Carries an event saying a cell's physical channels were created: a client id, a cell carrier id
 * and four channel ids, each a signed 32-bit integer. It also sets the parent's froId field to the
 * cell carrier id, on both the send and the receive side. froId itself is never written to the
 * body. The receiver rebuilds it from cellCarrierFroId, so the two values always match after
 * construction or decoding.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

public class LrsCellPhChannCreatedIndS extends EventIndImpl
{

	public static final int SIG_NO = 16802205;

	public int clientId;
	public int cellCarrierFroId;
	public int pSchFroId;
	public int sSchFroId;
	public int pCpichFroId;
	public int sCpichFroId;

	/**
	 * Receive-side constructor; froId is not set here and only gets its value when initReceive
	 * reads cellCarrierFroId.
	 */
	public LrsCellPhChannCreatedIndS()
	{
		super(SIG_NO);
	}

	public LrsCellPhChannCreatedIndS(int p_clientId, int p_cellCarrierFroId,
			int p_pSchFroId, int p_sSchFroId, int p_pCpichFroId,
			int p_sCpichFroId)
	{
		super(SIG_NO);
		this.clientId = p_clientId;
		this.cellCarrierFroId = p_cellCarrierFroId;
		// Copies the carrier id into the inherited froId, so code working through the parent type
		// sees the same id as cellCarrierFroId.
		this.froId = p_cellCarrierFroId;
		this.pSchFroId = p_pSchFroId;
		this.sSchFroId = p_sSchFroId;
		this.pCpichFroId = p_pCpichFroId;
		this.sCpichFroId = p_sCpichFroId;

	}

	/**
	 * Writes six 4-byte values, a 24-byte body; froId is left out because it always equals
	 * cellCarrierFroId.
	 */
	public void initSend()
	{
		SignalOutputStream out = getSignalOutputStream();
		try
		{
			out.writeS32(this.clientId);
			out.writeS32(this.cellCarrierFroId);
			out.writeS32(this.pSchFroId);
			out.writeS32(this.sSchFroId);
			out.writeS32(this.pCpichFroId);
			out.writeS32(this.sCpichFroId);
		}
		catch (IOException ex)
		{
			MessageLog.traceError(this.getClass(),
					"initSend failed in LrsCellPhChannCreatedIndS: " + ex);
		}
	}

	public void initReceive()
	{
		SignalInputStream in = getSignalInputStream();
		try
		{
			this.clientId = in.readS32();
			this.cellCarrierFroId = in.readS32();
			// Must come right after cellCarrierFroId is read, so froId matches it just as it does
			// after the full constructor.
			this.froId = this.cellCarrierFroId;
			this.pSchFroId = in.readS32();
			this.sSchFroId = in.readS32();
			this.pCpichFroId = in.readS32();
			this.sCpichFroId = in.readS32();
		}
		catch (IOException ex)
		{
			// If the read fails before cellCarrierFroId is set, froId also keeps its earlier
			// value.
			MessageLog.traceError(this.getClass(),
					"initReceive failed in LrsCellPhChannCreatedIndS: " + ex);
		}
	}

}
