package se.elnolia.cello.common.fropxy;

/**
 * An MO that its FRO tells when it locked itself.
 */
public interface MoNotifiable {

	/**
	 * @param lockInd the FRO's lock indication
	 * @param source the name of the proxy that received it
	 */
	void parameterChanged(FroLockInd lockInd, String source);
}
