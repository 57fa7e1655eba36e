package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.Vc3Ttp;

/**
 * Mo interface for Vc3Ttp.
 */
public interface Vc3TtpMo extends ManagedObject, Vc3Ttp, FroInfo {
}
