/*
 * Single-method interface that reads an upgrade package document id under a given Coordinator.
 */
package se.elnolia.cello.managedelement.meaccess;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface UpgradePackageAccess {
    String getUpgradePackageDocumentIdForME(Coordinator coordinator) throws MoAccessException;
}
