/*
 * MoAccessException subclass for failing RNC O&M operations. It only passes the detail text on as
 * its message.
 */
package se.elnolia.wcdma.rnc.roam.mao.commonmo.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown when an operation of the RNC O&M cannot be carried out, for example when a signal cannot
 * be sent because no client is connected. The detail tells what failed.
 */
public class ProcessingFailureException extends MoAccessException {

    public ProcessingFailureException(String detail) {
        super(detail);
    }
}
