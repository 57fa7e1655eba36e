/*
 * A message-only FroRequestFailedException for a request whose FRO is shutting down.
 */
package se.elnolia.cello.common.fropxy;

import se.elnolia.cello.moframework.FroRequestFailedException;

/**
 * The FRO that a request was for is shutting down.
 */
public class FroShutdownException extends FroRequestFailedException {

	private static final long serialVersionUID = 1L;

	public FroShutdownException(String message) {
		super(message);
	}
}
