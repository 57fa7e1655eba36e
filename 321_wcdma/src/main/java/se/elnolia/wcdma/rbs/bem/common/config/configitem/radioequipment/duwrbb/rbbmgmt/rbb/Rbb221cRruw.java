/*
 * Sets up the RBB22_1C configuration by handing its name, the constant 5 and the ATF name manager
 * to AbstractRbb221Rruw, which does the remaining work. The name string is the same one
 * Rbb221cRru22 reports. The one override returns a new empty list for every branch, so no RF
 * cables are listed.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb221Rruw;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * RBB221C with RRUW
 * 
 * 
 */
public class Rbb221cRruw extends AbstractRbb221Rruw {

    public final static String name = "RBB22_1C";

    /**
     * 
     * @param rbs
     * @param sectorCustomerParameterManager
     * @param sectorId
     * @param sectorKey
     * @param baseBandId
     * @param rbbKey
     *            key elements
     * @param atfNameManager
     * @throws BemException
     */
    public Rbb221cRruw(Rbs rbs, SectorCustomerParameterManager sectorCustomerParameterManager, int sectorId, String sectorKey, String baseBandId,
            String rbbKey, RadioEquipmentAtfNameManager atfNameManager) throws BemException {
        // Only the key, sector, baseband and ATF arguments come from the caller; the name and 5
        // are fixed here.
        super(name, rbs, sectorCustomerParameterManager, rbbKey, sectorId, sectorKey, baseBandId, new Integer(5), atfNameManager);
    }

    @Override
    protected List getRfCableRis(String branch) throws BemException {
        return new ArrayList();
    }

}
