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
 *  Interface class to send/receive alarm PIs to/from SCC
 */
public class IpacSctpAssociationCeaseInd extends MaoFroGenericInd {

	/**
	 * Alarm ID
	 */
	private int alarmId = 0;
	/**
	 * FRO ID of sender
	 */
	private int froId = 0;
	/**
	 * Sender's FRO type
	 */
	private int froType = 0;

	/**
	 * Serialized in iteration order by writeParameters; a Vector keeps insertion order, so both
	 * passes there see the same sequence.
	 */
	public Collection parameters = new Vector();

	/**
	 * Passed to the signal writer in writeParameters; set it before initSend.
	 */
	public TagNameDictionary dictionary;

        /**
         * Matches SctpSigNo.SCC_SCTPMI_ASSOCIATION_CEASE_IND, 529664 + 25.
         */
        private static final int SIGNO = SctpSigNo.SCC_SCTPMI_ASSOCIATION_CEASE_IND;

	/**
	 * Constructs the Java Representation of CEASE alarm PI for SCTP.
	 */
	public IpacSctpAssociationCeaseInd() {
		super(SIGNO);
	}

	/**
	 * Constructs the Java Representation of CEASE alarm PI for SCTP.
	 * 
	 * @param froId
	 * @param froType
	 * @param alarmId
	 */
	public IpacSctpAssociationCeaseInd(int froId, int froType, int alarmId) {
		super(SIGNO);
		this.alarmId = alarmId;
		this.froId = froId;
		this.froType = froType;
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
	 * Deserialzes FRO id, FRO type, alarm Id, and parameters from the SignalInputStream.
	 */
	public void initReceive() {
		SignalInputStream istream = getSignalInputStream();
		SignalOriginator origin = getOriginator();
		try {
			// Read order mirrors initSend: froId, froType, alarmId, then parameters. The two ids
			// go to the originator, not to this object's froId and froType. A U32 above
			// Integer.MAX_VALUE turns negative on the int cast.
			origin.froId = (int) istream.readU32();
			origin.froType = (int) istream.readU32();
			this.alarmId = (int) istream.readU32();
			this.receiveParameters(istream);
		} catch (Throwable err) {
			// Any failure is only logged; fields read before it keep their new values.
			MessageLog.traceError(getClass(), "Not able to read signal from stream.", err);
		}
	}

	/**
	 * Serialzes FRO id, FRO type, alarm Id, and parameters to the SignalOutputStream.
	 */
	public void initSend() {
		SignalOutputStream ostream = getSignalOutputStream();
		try {
			ostream.writeU32(froId);
			ostream.writeU32(froType);
			ostream.writeU32(alarmId);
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
		// Two passes: the struct count precedes the data on the wire, so it is counted before
		// anything is written.
		ParameterSizeCounter sizecounter = new ParameterSizeCounter();
		for (Iterator it = this.parameters.iterator(); it.hasNext(); ) {
			Parameter par = (Parameter) it.next();
			par.accept(sizecounter);
		}
		// The counter's struct count is written here, not parameters.size().
		ostream.writeU32(sizecounter.getStructCount());
		MaoFroGenericSignalWriter sw = new MaoFroGenericSignalWriter(ostream, dictionary);
		for (Iterator it = this.parameters.iterator(); it.hasNext(); ) {
			Parameter par = (Parameter) it.next();
			par.accept(sw);
		}
	}
}
