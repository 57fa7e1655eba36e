/*
 * Models a BPA hardware unit whose managed-object LDN is built from an equipment MO instance and a
 * unit number. The constructor hands the fixed product name and number to the superclass, then
 * computes the LDN, and both updateMoi overloads recompute it; getDisplayName and getLdn read that
 * cached value.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractHwUnitWithEcPortRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

public class BpaRI extends AbstractHwUnitWithEcPortRI {
    public static final String NAME = "BPA";

    private static final String piuTypeProductName = "BPA";
    private static final String piuTypeProductNumber = "BPASS000";

    /**
     * Becomes the RDN suffix, so number 1 yields "BPA-1".
     */
    private int number = 0;
    private String ldn = null;

    public BpaRI(Rbs rbs, int number, MoInstance equipmentMoi) throws BemException {
        super(NAME, rbs, piuTypeProductName, piuTypeProductNumber);
        this.number = number;
        setupMoi(equipmentMoi);
    }

    public String getDisplayName() {
        return "BPA: " + getLdn();
    }

    public String getLdn() {
        return ldn;
    }

    public void updateMoi(MoInstance equipmentMoi) throws BemException {
        setupMoi(equipmentMoi);
    }

    public void updateMoi(MoInstance equipmentMoi, int number) throws BemException {
        // Assigned before setupMoi because the RDN is read from this field.
        this.number = number;
        setupMoi(equipmentMoi);
    }

    private void setupMoi(MoInstance equipmentMoi) throws BemException {
        // Create "BPA-1"
        String rdn = "BPA-" + new Integer(number).toString();
        // Caches the LDN of a hardware-unit child under the equipment MO.
        ldn = new FixedRdnMoi(equipmentMoi, MimHwUnit.MOTYPENAME, rdn).getLdn();
    }
}
