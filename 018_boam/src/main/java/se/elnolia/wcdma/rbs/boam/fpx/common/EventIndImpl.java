/*
 * Gives event indications the FroSignalInfo answers: the FRO id from froId, no secondary FRO and
 * the type name "EventInd". It defines no field layout, so froId stays 0 until a subclass assigns
 * it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.system.UnlinkedSignal;

import se.elnolia.wcdma.rbs.boam.common.FroSignalInfo;

/**
 * Base of the event indications, which tell the observers of a FRO about an event on it. froId
 * is the FRO whose observers get the indication; each subclass sets it.
 */
public abstract class EventIndImpl extends UnlinkedSignal implements FroSignalInfo {

	protected long froId;

	protected EventIndImpl(int sigNo) {
		super(sigNo);
	}

	public long getFroId() {
		return froId;
	}

	/**
	 * Always -1, because these indications carry no second FRO id.
	 */
	public long getSecondaryFroId() {
		return -1;
	}

	public String getIndType() {
		return "EventInd";
	}
}
