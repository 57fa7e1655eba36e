/*
 * Managed-object type for an Os155SpiTtp that also exposes the FroInfo methods and names one
 * attribute key.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.Os155SpiTtp;

public interface Os155SpiTtpMo extends ManagedObject, Os155SpiTtp, FroInfo {

    public static final String RESERVED_BY = "reservedBy";
}
