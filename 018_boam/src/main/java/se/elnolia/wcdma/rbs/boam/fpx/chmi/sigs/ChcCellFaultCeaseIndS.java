/*
 * Names the fault-ceased indication by its signal number; its contents and stream handling come
 * from FaultCeasedIndImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultCeasedIndImpl;

/**
 * Indication signal ChcCellFaultCeaseIndS.
 */
public class ChcCellFaultCeaseIndS extends FaultCeasedIndImpl {
	public static final int SIG_NO = 16793611;

	public ChcCellFaultCeaseIndS() {
		super(SIG_NO);
	}
}
