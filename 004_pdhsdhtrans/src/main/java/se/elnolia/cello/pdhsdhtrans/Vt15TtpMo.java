package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.Vt15Ttp;

/**
 * Mo interface for Vt15Ttp.
 */
public interface Vt15TtpMo extends ManagedObject, Vt15Ttp, FroInfo {
}
