package se.elnolia.wcdma.rbs.boam.common;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The FRO service that an operation needs is not published (the board is not up).
 */
public class ServiceNotPublishedException extends MoAccessException {
}
