/*
 * Resolves the LDN of a PSU device group from the equipment MO and the slot number offset by
 * bfuSlot. setupMoi picks the plug-in unit parent, adds the device group "1" beneath it and caches
 * the LDN. The constructor runs it once, and both updateMoi overloads run it again.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs4;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPsuDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSlot;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class PsuRI extends AbstractDbControlledAuxillaryUnitRI {
    static public String name = "PSU";

    final static private String piuTypeProductName = "PSU";

    final static private String piuTypeProductNumber = "PSU00000";

    private int slotNumber = 0;

    private String ldn = null;

    private int bfuSlot = 0;

    public PsuRI(Rbs rbs, int slotNumber, MoInstance equipmentMoi) throws BemException {
        super(name, rbs, 14, piuTypeProductName, piuTypeProductNumber, "CONTROLLER_OF_PSU");
        this.slotNumber = slotNumber;
        setupMoi(equipmentMoi);
    }

    public void setupMoi(MoInstance equipmentMoi) throws BemException {
        String varForSnx = "1";
        MoInstance parentMoi;
        // The value is slotNumber plus the offset set by updateMoi; for example, slot 2 with
        // bfuSlot 4 gives "6".
        String rbsSlotValue = new String(new Integer(slotNumber + bfuSlot).toString());
        // If the equipment LDN already ends with the slot type name, "=" and that value, the
        // plug-in unit is its single child "1"; otherwise the plug-in unit is addressed directly
        // under the equipment MO by the computed slot value.
        if (equipmentMoi.getLdn().endsWith(MimRbsSlot.MOTYPENAME + "=" + rbsSlotValue)) {
            parentMoi = new SingleChildMoi(equipmentMoi, MimAuxPlugInUnit.MOTYPENAME, varForSnx);
        } else {
            parentMoi = new FixedRdnMoi(equipmentMoi, MimAuxPlugInUnit.MOTYPENAME, rbsSlotValue);
        }
        MoInstance psuMoi = new SingleChildMoi(parentMoi, MimPsuDeviceGroup.MOTYPENAME, varForSnx);
        ldn = psuMoi.getLdn();
    }

    public void updateMoi(MoInstance equipmentMoi) throws BemException {
        setupMoi(equipmentMoi);
    }

    public void updateMoi(MoInstance equipmentMoi, int bfuSlot) throws BemException {
        // The offset persists, so later calls to the one-argument updateMoi keep using it.
        this.bfuSlot = bfuSlot;
        setupMoi(equipmentMoi);
    }

    @Override
    public String getLdn() {
        return ldn;
    }

    public String getDisplayName() {
        return name + ": " + getLdn();
    }

    public int getSlotNo() {
        return slotNumber;
    }

}
