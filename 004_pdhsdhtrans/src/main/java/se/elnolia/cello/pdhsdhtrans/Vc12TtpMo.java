package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.Vc12Ttp;

/**
 * Mo interface for Vc12Ttp.
 */
public interface Vc12TtpMo extends ManagedObject, Vc12Ttp, FroInfo {
}
