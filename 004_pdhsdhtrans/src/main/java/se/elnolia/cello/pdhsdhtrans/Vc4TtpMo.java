/*
 * Joins the managed object, FRO info and Vc4Ttp model interfaces into one type, adding no members.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.Vc4Ttp;

public interface Vc4TtpMo extends ManagedObject, FroInfo, Vc4Ttp {

} // end of interface
