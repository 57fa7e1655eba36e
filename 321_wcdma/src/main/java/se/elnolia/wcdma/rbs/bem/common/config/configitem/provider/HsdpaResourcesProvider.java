package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public interface HsdpaResourcesProvider {

    /**
     * Pool numbers here start at 1. RadioEquipmentProvider numbers the same pools from 0, so
     * convert when passing an id between them.
     */
    public static final int BASE_BANDPOOL_1_NUMBER = 1;
    public static final int BASE_BANDPOOL_2_NUMBER = 2;

    /**
     * Get the sum of HsdpaResources for this Baseband Pool
     * 
     * @param bpId
     *            The identity number of the Base Band Pool
     * @return The sum of HsdpaResources for this Baseband Pool
     * @throws BemException
     */
    int getSumOfHsCodeResources(int bpId) throws BemException;

    void addListener(HsdpaResourcesListener listener);
}
