package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.Vc11Ttp;

/**
 * Mo interface for Vc11Ttp.
 */
public interface Vc11TtpMo extends ManagedObject, Vc11Ttp, FroInfo {
}
