package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.Sts3CspeTtp;

/**
 * Mo interface for Sts3CspeTtp.
 */
public interface Sts3CspeTtpMo extends ManagedObject, Sts3CspeTtp, FroInfo {
}
