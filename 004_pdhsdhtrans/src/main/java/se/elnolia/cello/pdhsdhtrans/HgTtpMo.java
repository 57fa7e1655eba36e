package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.HgTtp;

/**
 * Mo interface for HgTtp.
 */
public interface HgTtpMo extends ManagedObject, HgTtp, FroInfo {
}
