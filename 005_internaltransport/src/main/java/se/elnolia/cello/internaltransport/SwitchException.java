/*
 * Wraps a switch failure as an MoAccessException, storing the given message under the variable
 * msg.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.moframework.MoAccessException;

public class SwitchException extends MoAccessException {
	
	public SwitchException(String msg) {
		super("Switch");
		
		addVariableValue("msg", msg);
	}
}
