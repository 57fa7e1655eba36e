package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.Sts1SpeTtp;

/**
 * Mo interface for Sts1SpeTtp.
 */
public interface Sts1SpeTtpMo extends ManagedObject, Sts1SpeTtp, FroInfo {
}
