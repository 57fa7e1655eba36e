package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.T1Ttp;

/**
 * Mo interface for T1Ttp.
 */
public interface T1TtpMo extends ManagedObject, T1Ttp, FroInfo {
}
