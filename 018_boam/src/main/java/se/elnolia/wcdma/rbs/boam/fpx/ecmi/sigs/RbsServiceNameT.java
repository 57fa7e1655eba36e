package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class RbsServiceNameT {
	public int serviceName;

	public RbsServiceNameT() {
	}

	public RbsServiceNameT(int serviceName) {
		this.serviceName = serviceName;
	}
}
