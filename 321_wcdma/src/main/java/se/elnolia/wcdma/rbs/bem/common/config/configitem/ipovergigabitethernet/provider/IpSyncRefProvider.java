/*
 * Declares the source of IP sync references per board slot: listeners register to hear of changes,
 * and callers list the slots that have references, fetch one slot's SyncRefInfo entries, and map
 * an LDN back to its slot.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.SyncRefInfo;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The IP sync references of the boards (given by the IP over Gigabit Ethernet CI).
 */
public interface IpSyncRefProvider {

    void addIpSyncRefListener(IpSyncRefListener listener);

    String[] getAvailableIpSynRefSlots() throws BemException;

    SyncRefInfo[] getIpSyncRefs(String slotRdn) throws BemException;

    String getSlotForSyncRefLdn(String etxSlotLdn) throws BemException;
}
