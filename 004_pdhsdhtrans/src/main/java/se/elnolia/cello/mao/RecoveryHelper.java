/*
 * Declares checks on recovered MoData: that a named attribute is present and that the data has an
 * expected revision.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoData;

/**
 * Checks the stored data of an MO that is being recovered.
 */
public interface RecoveryHelper {

    void assertAttribute(MoData data, String attributeName);

    void assertRevision(MoData data, int expectedRevision);
}
