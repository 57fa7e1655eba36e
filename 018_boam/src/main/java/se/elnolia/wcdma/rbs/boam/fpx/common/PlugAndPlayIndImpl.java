/*
 * Supplies the FroSignalInfo answers for plug and play indications: getFroId returns froId,
 * getSecondaryFroId always -1 and getIndType "PlugAndPlayInd". It defines no field layout, so
 * subclasses handle their own wire data; froId stays 0 until a subclass assigns it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.system.UnlinkedSignal;

import se.elnolia.wcdma.rbs.boam.common.FroSignalInfo;

/**
 * Base of the plug and play indications, which tell that a FRO was created, deleted or changed
 * on its own. froId is the FRO (or factory) whose observers get the indication; each subclass
 * sets it.
 */
public abstract class PlugAndPlayIndImpl extends UnlinkedSignal implements FroSignalInfo {

	protected long froId;

	protected PlugAndPlayIndImpl(int sigNo) {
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
		return "PlugAndPlayInd";
	}
}
