/*
 * Holds a response carrying a cell's identifiers, states and capability values, and converts it to
 * and from an OSE signal body of twenty-four signed 32-bit integers. The sender fills the fields
 * through the full constructor and calls initSend to write them. The receiver builds the object
 * with the no-argument constructor and calls initReceive to read them back. The body carries no
 * field tags: each value is known only by its position. So initSend and initReceive must list the
 * fields in the same order, and a field added to one must be added at the same place in the other.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class BcCellGetParamRspS extends UnlinkedSignal
{

	/**
	 * Signal number handed to the superclass in both constructors; the signal classes shown each
	 * use a distinct number, so it tells them apart.
	 */
	public static final int SIG_NO = 16801801;

	public int clientId;
	public int cellFroId;
	public int operationalState;
	public int availStatus;
	public int localCellId;
	public int cellCarrierFroId;
	public int cellRange;
	public int maxDlPowerCapability;
	public int minDlPowerCapability;
	public int minSpreadingFactor;
	public int hsdpaCapability;
	public int eDchCapability;
	public int coherenceMode;
	public int eDchTti2msCapability;
	public int eDchSFCapability;
	public int featureStateMimo;
	public int fDpchCapability;
	public int hsdpaMcCapability;
	public int cpcCapability;
	public int featureState64QamMimo;
	public int hsdpaDbMcCapability;
	public int hsdpaMcMimoCapability;
	public int result;
	public int errorCode;

	/**
	 * Receive-side constructor: every field stays 0 until initReceive overwrites it.
	 */
	public BcCellGetParamRspS()
	{
		super(SIG_NO);
	}

	/**
	 * Copies each argument into its field unchanged, with no range checks, so any int value
	 * reaches the body exactly as given.
	 */
	public BcCellGetParamRspS(int p_clientId, int p_cellFroId,
			int p_operationalState, int p_availStatus, int p_localCellId,
			int p_cellCarrierFroId, int p_cellRange,
			int p_maxDlPowerCapability, int p_minDlPowerCapability,
			int p_minSpreadingFactor, int p_hsdpaCapability,
			int p_eDchCapability, int p_coherenceMode,
			int p_eDchTti2msCapability, int p_eDchSFCapability,
			int p_featureStateMimo, int p_fDpchCapability,
			int p_hsdpaMcCapability, int p_cpcCapability,
			int p_featureState64QamMimo, int p_hsdpaDbMcCapability,
			int p_hsdpaMcMimoCapability, int p_result, int p_errorCode)
	{
		super(SIG_NO);
		this.clientId = p_clientId;
		this.cellFroId = p_cellFroId;
		this.operationalState = p_operationalState;
		this.availStatus = p_availStatus;
		this.localCellId = p_localCellId;
		this.cellCarrierFroId = p_cellCarrierFroId;
		this.cellRange = p_cellRange;
		this.maxDlPowerCapability = p_maxDlPowerCapability;
		this.minDlPowerCapability = p_minDlPowerCapability;
		this.minSpreadingFactor = p_minSpreadingFactor;
		this.hsdpaCapability = p_hsdpaCapability;
		this.eDchCapability = p_eDchCapability;
		this.coherenceMode = p_coherenceMode;
		this.eDchTti2msCapability = p_eDchTti2msCapability;
		this.eDchSFCapability = p_eDchSFCapability;
		this.featureStateMimo = p_featureStateMimo;
		this.fDpchCapability = p_fDpchCapability;
		this.hsdpaMcCapability = p_hsdpaMcCapability;
		this.cpcCapability = p_cpcCapability;
		this.featureState64QamMimo = p_featureState64QamMimo;
		this.hsdpaDbMcCapability = p_hsdpaDbMcCapability;
		this.hsdpaMcMimoCapability = p_hsdpaMcMimoCapability;
		this.result = p_result;
		this.errorCode = p_errorCode;

	}

	/**
	 * Writes all twenty-four fields at 4 bytes each, a 96-byte body, with result and errorCode
	 * last; for example, clientId lands at offset 0 and errorCode at offset 92.
	 */
	public void initSend()
	{
		SignalOutputStream out = getSignalOutputStream();
		try
		{
			out.writeS32(this.clientId);
			out.writeS32(this.cellFroId);
			out.writeS32(this.operationalState);
			out.writeS32(this.availStatus);
			out.writeS32(this.localCellId);
			out.writeS32(this.cellCarrierFroId);
			out.writeS32(this.cellRange);
			out.writeS32(this.maxDlPowerCapability);
			out.writeS32(this.minDlPowerCapability);
			out.writeS32(this.minSpreadingFactor);
			out.writeS32(this.hsdpaCapability);
			out.writeS32(this.eDchCapability);
			out.writeS32(this.coherenceMode);
			out.writeS32(this.eDchTti2msCapability);
			out.writeS32(this.eDchSFCapability);
			out.writeS32(this.featureStateMimo);
			out.writeS32(this.fDpchCapability);
			out.writeS32(this.hsdpaMcCapability);
			out.writeS32(this.cpcCapability);
			out.writeS32(this.featureState64QamMimo);
			out.writeS32(this.hsdpaDbMcCapability);
			out.writeS32(this.hsdpaMcMimoCapability);
			out.writeS32(this.result);
			out.writeS32(this.errorCode);
		}
		catch (IOException ex)
		{
			// The IOException is traced and not rethrown, so the caller sees a normal return even
			// if only part of the body was written.
			MessageLog.traceError(this.getClass(),
					"initSend failed in BcCellGetParamRspS: " + ex);
		}
	}

	/**
	 * Reads in exactly the order initSend writes; swapping two lines here alone would shift every
	 * later value into the wrong field.
	 */
	public void initReceive()
	{
		SignalInputStream in = getSignalInputStream();
		try
		{
			this.clientId = in.readS32();
			this.cellFroId = in.readS32();
			this.operationalState = in.readS32();
			this.availStatus = in.readS32();
			this.localCellId = in.readS32();
			this.cellCarrierFroId = in.readS32();
			this.cellRange = in.readS32();
			this.maxDlPowerCapability = in.readS32();
			this.minDlPowerCapability = in.readS32();
			this.minSpreadingFactor = in.readS32();
			this.hsdpaCapability = in.readS32();
			this.eDchCapability = in.readS32();
			this.coherenceMode = in.readS32();
			this.eDchTti2msCapability = in.readS32();
			this.eDchSFCapability = in.readS32();
			this.featureStateMimo = in.readS32();
			this.fDpchCapability = in.readS32();
			this.hsdpaMcCapability = in.readS32();
			this.cpcCapability = in.readS32();
			this.featureState64QamMimo = in.readS32();
			this.hsdpaDbMcCapability = in.readS32();
			this.hsdpaMcMimoCapability = in.readS32();
			this.result = in.readS32();
			this.errorCode = in.readS32();
		}
		catch (IOException ex)
		{
			MessageLog.traceError(this.getClass(),
					"initReceive failed in BcCellGetParamRspS: " + ex);
		}
	}

}
