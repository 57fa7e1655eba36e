package se.elnolia.cello.common.fropxy;

import enea.ose.system.UnlinkedSignal;

/**
 * An MO that its FRO tells of events.
 */
public interface MoEventable {

	/**
	 * @param event the FRO's event indication
	 * @param source the name of the proxy that received it
	 */
	void eventRaised(UnlinkedSignal event, String source);
}
