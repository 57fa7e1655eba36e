package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * The TU sync lookups come in two forms. getTuSynchRefLdns returns LDN strings. getTuSyncRefs
 * returns SyncRefInfo entries and gives an empty array, not null, when TU Sync Ref is unsupported.
 * getGpuMoi reports a missing GPU as null rather than throwing, so callers must null-check it.
 */
public interface ControlSystemProvider {
    /**
     * Gets a list of slots which has a configured synchronisation input.
     * 
     * @return A list of LDNs for the slots with a configured synchronisation input.
     * @throws BemException
     *             BemException, e.g. if RET or RBS subposition may not be mapped to a slot.
     */
    String[] getSlotsWithTuSynchRef() throws BemException;

    /**
     * Gets the Ldns of the TuSyncRef for a given slot.
     * 
     * @param slotLdn
     *            The Ldn of the slot.
     * @return The Ldns of the TuSyncRef.
     * @throws BemException
     *             BemException
     */
    String[] getTuSynchRefLdns(String slotLdn) throws BemException;

    /**
     * Gets the LDNs of the available processors in the Processor Piu.
     * 
     * @return The LDNs of the available processors in the Processor Piu.
     * @throws BemException
     *             BemException
     */
    String[] getProcessorPiuLdns() throws BemException;

    /**
     * Returns the Moi id of the GPU.
     * 
     * @return The Moi id of the GPU, or null if GPU does not exist.
     */
    MoInstance getGpuMoi();

    /**
     * Returns the TU sync references for given slotLdn
     * 
     * @param slotLdn
     *            The Ldn of the slot.
     * @return SyncRefInfo[], if TU Sync Ref is not supported, empty SyncRefInfo[] will be returned
     * @throws BemException
     */
    SyncRefInfo[] getTuSyncRefs(String slotLdn) throws BemException;

    /**
     * Returns the custom parameter indicating if support unit to slot mapping is user defined or not.
     * 
     * @return The custom parameter indicating if support unit to slot mapping is user defined or not.
     */
    CustomerParameter getAddDuwBoardSlotCustomerParameter();

}
