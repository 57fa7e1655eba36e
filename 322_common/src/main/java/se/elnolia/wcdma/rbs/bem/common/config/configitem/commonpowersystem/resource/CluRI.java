/*
 * Describes the CLU hardware unit. Its fixed product name and number go to the hardware-unit base
 * class, and the unit's LDN is computed once, during construction, under the equipment MO with RDN
 * value "CLU".
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractHwUnitWithEcPortRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * Domain specific class responsible for creating CLU hardware unit
 * 
 * 
 */
public class CluRI extends AbstractHwUnitWithEcPortRI {

    /**
     * Public; serves as the item name, the display label and the HwUnit RDN value.
     */
    public static final String NAME = "CLU";
    private static final String piuTypeProductName = "CLU";
    private static final String piuTypeProductNumber = "CLUSS000";

    /**
     * Set by setupMoi during construction and not changed afterwards.
     */
    private String ldn = null;

    /**
     * The constructor.
     * 
     * @param rbs
     *            the Rbs.
     * @throws BemException
     */
    public CluRI(final Rbs rbs) throws BemException {
        super(NAME, rbs, piuTypeProductName, piuTypeProductNumber);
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
        return ldn;
    }

    private void setupMoi() throws BemException {
        MoInstance equipmentMoi = rbs.getEquipmentMoi();
        // Because the RDN value is the constant NAME, every CluRI built on the same Rbs gets the
        // same LDN.
        FixedRdnMoi cluRdnMoi = new FixedRdnMoi(equipmentMoi, MimHwUnit.MOTYPENAME, NAME);
        ldn = cluRdnMoi.getLdn();
    }
}
