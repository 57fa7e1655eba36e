package se.elnolia.cello.sctp.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.proxy.MaoFroGenericInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericSignalWriter;
import se.elnolia.cello.maofro.proxy.ParameterSizeCounter;
import se.elnolia.cello.maofro.proxy.SignalOriginator;
import se.elnolia.cello.maofro.proxy.TagNameDictionary;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * Interface class to send/receive alarm PIs to/from SCC
 */
public class IpacSctpAssociationFaultInd extends MaoFroGenericInd {

	/**
	 * 0 means secondary; any other value is taken as primary.
	 */
	private int alarmId;
	private int primaryInd;
	/**
	 * FRO Id of sender
	 */
	private int froId = 0;
	/**
	 * Sender's FRO type
	 */
	private int froType = 0;

	/**
	 * Serialized in iteration order by writeParameters; both passes there walk the same Vector
	 * order.
	 */
	public Collection parameters = new Vector();

	public TagNameDictionary dictionary;

	/**
	 * Matches SctpSigNo.SCC_SCTPMI_ASSOCIATION_FAULT_IND, 529664 + 24.
	 */
	private static final int SIGNO = SctpSigNo.SCC_SCTPMI_ASSOCIATION_FAULT_IND;

	/**
	 * Constructs the Java Representation of FAULT alarm PI for SCTP.
	 */
	public IpacSctpAssociationFaultInd() {
		super(SIGNO);
	}

	/**
	 * Constructs the Java Representation of FAULT alarm PI for SCTP.
	 * 
	 * @param froId
	 * @param froType
	 * @param alarmId
	 * @param primary
	 */
	public IpacSctpAssociationFaultInd(int froId, int froType, int alarmId, boolean primary) {
		super(SIGNO);
		this.froId = froId;
		this.froType = froType;
		this.alarmId = alarmId;
		// Kept as an int because it travels as a U32 word.
		this.primaryInd = primary ? 1 : 0;
	}

	/**
	 * Returns alarm ID of the alarm PI.
	 * 
	 * @return alarmId
	 */
	public int getAlarmId() {
		return alarmId;
	}

	/**
	 * Returns whether the type is primary or not.
	 * 
	 * @return true if primary
	 */
	public boolean isPrimary() {
		// Tests non-zero rather than == 1, so any received non-zero word reads as primary.
		return primaryInd != 0;
	}

	/**
	 * Returns whether the type is secondary or not.
	 * 
	 * @return true if secondary
	 */
	public boolean isSecondary() {
		return !isPrimary();
	}

	/**
	 * Deserialzes FRO id, FRO type, alarm Id, primary, and parameters from the SignalInputStream.
	 */
	public void initReceive() {
		SignalInputStream istream = getSignalInputStream();
		SignalOriginator origin = getOriginator();
		try {
			// Same layout as the cease signal with one extra primary word after alarmId. The order
			// must mirror initSend. The ids go to the originator, not to froId and froType here.
			origin.froId = (int) istream.readU32();
			origin.froType = (int) istream.readU32();
			this.alarmId = (int) istream.readU32();
			this.primaryInd = (int) istream.readU32();
			this.receiveParameters(istream);
		} catch (Throwable err) {
			// Failure is only logged; fields read before it keep their new values.
			MessageLog.traceError(getClass(), "Not able to read signal from stream.", err);
		}
	}

	/**
	 * Serialzes FRO id, FRO type, alarm Id, primary, and parameters to the SignalOutputStream.
	 */
	public void initSend() {
		SignalOutputStream ostream = getSignalOutputStream();
		try {
			ostream.writeU32(froId);
			ostream.writeU32(froType);
			ostream.writeU32(alarmId);
			ostream.writeU32(primaryInd);
			this.writeParameters(ostream);
			ostream.flush();
		} catch (Throwable err) {
			MessageLog.traceError(getClass(), "Unable to write signal to stream", err);
		}
	}

	/**
	 * This function writes the number of parameters and serailze that parameters to output stream.
	 * 
	 * @param ostream - Output stream
	 * @throws Exception
	 */
	public void writeParameters(SignalOutputStream ostream) throws Exception {
		// Count first, then write: the struct count precedes the parameter data on the wire.
		ParameterSizeCounter sizecounter = new ParameterSizeCounter();
		for (Iterator it = this.parameters.iterator(); it.hasNext( );) {
			Parameter par = (Parameter) it.next();
			par.accept(sizecounter);
		}
		// The counter's struct count, not parameters.size().
		ostream.writeU32(sizecounter.getStructCount());
		MaoFroGenericSignalWriter sw = new MaoFroGenericSignalWriter(ostream, dictionary);
		for (Iterator it = this.parameters.iterator(); it.hasNext( );) {
			Parameter par = (Parameter) it.next();
			par.accept(sw);
		}
	}

	/**
	 * Sets alarm Id
	 * 
	 * @param alarmId
	 *            The alarmId to set.
	 */
	public void setAlarmId(int alarmId) {
		this.alarmId = alarmId;
	}

	/** 
	 * Sets primary
	 */
	public void setPrimary() {
		this.primaryInd = 1;
	}

	/** 
	 * Sets secondary
	 */
	public void setSecondary() {
		this.primaryInd = 0;
	}
}
