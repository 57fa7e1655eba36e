/*
 * Wraps the service name that request signals write and read. It starts as an empty string; the
 * second constructor sets it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class RbsServiceNameT {
	public String serviceName = "";

	public RbsServiceNameT() {
	}

	public RbsServiceNameT(String serviceName) {
		this.serviceName = serviceName;
	}
}
