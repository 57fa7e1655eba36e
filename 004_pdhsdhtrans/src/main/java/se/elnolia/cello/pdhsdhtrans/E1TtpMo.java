/*
 * Joins ManagedObject, the E1Ttp model, FroInfo and the reservable E1TtpMaoi; E1TtpMoFactory only
 * recovers these objects, since its createMo always throws.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.E1Ttp;

/**
 * Mo interface for E1Ttp.
 */
public interface E1TtpMo extends ManagedObject, E1TtpMaoi, E1Ttp, FroInfo {
    String RESERVED_BY_IMALINK = "reservedByImaLink";
    String RESERVED_BY = "reservedBy";
}
