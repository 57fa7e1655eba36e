package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/** 
 * Get PM counters response signal of the PhyVc12TtpMi service.
 */
public class PhyVc12TtpMiGetPmCountersRsp extends UnlinkedSignal {
	private static final int SIGNO = 655748;

	/**
	 * @return the pmVcEs
	 */
	public int getPmVcEs() {
		return pmVcEs;
	}

	/**
	 * @return the pmVcSes
	 */
	public int getPmVcSes() {
		return pmVcSes;
	}

	/**
	 * @return the result
	 */
	public int getResult() {
		return result;
	}

	/** \brief Errored Seconds. */
	private int pmVcEs;

	/** \brief Severely Errored Seconds. */
	private int pmVcSes;

	private int result;
	

	/** \brief Constructor.*/
	public PhyVc12TtpMiGetPmCountersRsp() {
		super(SIGNO);
	}

	/** \brief Returns the signalNumber. */
	public int getSignalNumber() {
		return SIGNO;
	}


	/**
	 * @see enea.ose.system.Signal#initReceive()
	 */
	public void initReceive() {
		SignalInputStream is = getSignalInputStream();
		try {
			// Wire order is two U32 counters and then the U16 result. The casts wrap values above
			// 2147483647 to negative numbers.
			pmVcEs = (int) is.readU32();
			pmVcSes = (int) is.readU32();
			result = is.readU16();			
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "Not able to read signal from stream",e);
		}

	}
	
	public void setPmCountersUnavailable(){
		// -1 marks both counters as unavailable. The result is left unchanged.
		pmVcEs = -1;
		pmVcSes = -1;
	}

	/**
	 * @see enea.ose.system.Signal#initSend()
	 */
	public void initSend() {
	}
}
