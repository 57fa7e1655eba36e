/*
 * Names the fault indication by its signal number; its contents and stream handling come from
 * FaultIndImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FaultIndImpl;

/**
 * Indication signal ChcCellFaultIndS.
 */
public class ChcCellFaultIndS extends FaultIndImpl {
	public static final int SIG_NO = 16793612;

	public ChcCellFaultIndS() {
		super(SIG_NO);
	}
}
