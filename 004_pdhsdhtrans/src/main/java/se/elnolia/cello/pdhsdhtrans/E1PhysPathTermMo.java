/*
 * Joins the framework's ManagedObject, the E1PhysPathTerm model and FroInfo into one type, plus
 * one attribute-name key.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.E1PhysPathTerm;

/**
 * Mo interface for E1PhysPathTerm.
 */
public interface E1PhysPathTermMo extends ManagedObject, E1PhysPathTerm, FroInfo {
    /**
     * Same string as E1TtpMo.RESERVED_BY_IMALINK.
     */
    String RESERVED_BY_IMALINK = "reservedByImaLink";
}
