/*
 * A query interface over the configured physical terminations. Callers list the slots first, then
 * pass a slot number, and for LDNs also a line number, to get its sync ports or its termination
 * and sync termination LDNs. Every lookup except getConfiguredLine may fail with BemException.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The configured physical terminations (slots and lines) of the exchange terminal boards, which
 * the network synchronization uses as sync references.
 */
public interface PhysicalTerminationProvider {

    String[] getConfiguredPhysTermSlots() throws BemException;

    String[] getConfiguredSynchPorts(String slotNumber) throws BemException;

    String getConfiguredPhysTermLdn(String slotNumber, String lineNumber) throws BemException;

    String getConfiguredSynchPhysTermLdn(String slotNumber, String lineNumber) throws BemException;

    String getConfiguredLine(String etbLine);

    boolean isCbuBoard(String etbSlot) throws BemException;
}
