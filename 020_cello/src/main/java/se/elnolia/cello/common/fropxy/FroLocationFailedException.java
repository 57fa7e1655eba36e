/*
 * A FroRequestFailedException carrying only a message, for a request whose FRO its service could
 * not locate.
 */
package se.elnolia.cello.common.fropxy;

import se.elnolia.cello.moframework.FroRequestFailedException;

/**
 * The FRO that a request was for could not be located by its service.
 */
public class FroLocationFailedException extends FroRequestFailedException {

	private static final long serialVersionUID = 1L;

	public FroLocationFailedException(String message) {
		super(message);
	}
}
