/*
 * Describes the SAU hardware unit. The base class gets its fixed product name and number, software
 * loading is switched off, and the HwUnit LDN is computed once under the equipment MO with RDN
 * value "SAU".
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractHwUnitWithEcPortRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;

/**
 * Domain specific class responsible for creating SAU hardware unit
 * 
 */
public class SauRI extends AbstractHwUnitWithEcPortRI {
    
    public static final String NAME = "SAU";

    private static final String piuTypeProductName = "SAU";
    private static final String piuTypeProductNumber = "SAUSS000";
    
    protected MoHandler moHandler;
    private String hwUnitLdn;
    /**
     * Kept together with its LDN; both are set only by setupMoi.
     */
    private FixedRdnMoi hwUnitMoi;
    
    /**
     * The constructor.
     * 
     * @param rbs
     *            the Rbs.
     * @throws BemException
     */
    public SauRI(final Rbs rbs) throws BemException {
        super(NAME, rbs, piuTypeProductName, piuTypeProductNumber);
        // The flag is set during construction, and nothing in this class changes it afterwards.
        setSwLoadable(false);
        setupMoi();
    }
    
    /*
     * (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItemIfc#getDisplayName()
     */
    public String getDisplayName() {
        return NAME + ": " + getLdn();
    }

    public String getLdn() {
        return hwUnitLdn;
    }

    private void setupMoi() throws BemException {
        // The fixed RDN value "SAU" gives the same LDN for every SauRI built on one Rbs.
        hwUnitMoi = new FixedRdnMoi(rbs.getEquipmentMoi(), MimHwUnit.MOTYPENAME, NAME);
        hwUnitLdn = hwUnitMoi.getLdn();
    }
   
}
