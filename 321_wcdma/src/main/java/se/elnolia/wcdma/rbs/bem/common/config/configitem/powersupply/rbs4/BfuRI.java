/*
 * Resolves the LDN of a BFU device group. An auxiliary plug-in unit MO instance is placed under
 * the equipment MO with RDN "1" by default or with a given slot number, and a device group MO
 * instance "1" beneath it yields the LDN returned by getLdn. The constructor sets this at once.
 * changeMoi and both updateMoi overloads rebuild it when the parent changes, each overwriting the
 * previous LDN.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs4;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimBfuDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class BfuRI extends AbstractDbControlledAuxillaryUnitRI {
    static public String name = "BFU";

    final static public String piuTypeProductName = "BFU";

    final static private String piuTypeProductNumber = "BFU00000";

    private String ldn = null;

    public BfuRI(Rbs rbs, int piuTypeId, MoInstance equipmentMoi) throws BemException {
        super(name, rbs, 15, "BFU", piuTypeProductNumber, "CONTROLLER_OF_BFU");
        MoInstance controllerMoi = new FixedRdnMoi(equipmentMoi, MimAuxPlugInUnit.MOTYPENAME, "1");
        setupMoi(equipmentMoi, controllerMoi);
    }

    public void setupMoi(MoInstance equipmentMoi, MoInstance controllerMoi) throws BemException {
        MoInstance dGMoi = new SingleChildMoi(controllerMoi, MimBfuDeviceGroup.MOTYPENAME, "1");
        ldn = dGMoi.getLdn();
    }

    /**
     * Expects the parent of the plug-in unit, not the plug-in unit itself: it adds the plug-in
     * unit level "1" before the device group, so passing an already built controller MO instance
     * would nest two plug-in unit levels.
     */
    public void changeMoi(MoInstance controllerMoi) throws BemException {
        String varForSnx = "1";
        MoInstance cgMoi = new FixedRdnMoi(controllerMoi, MimAuxPlugInUnit.MOTYPENAME, varForSnx);
        MoInstance dGMoi = new SingleChildMoi(cgMoi, MimBfuDeviceGroup.MOTYPENAME, varForSnx);
        ldn = dGMoi.getLdn();
    }

    public void updateMoi(MoInstance equipmentMoi) throws BemException {
        MoInstance controllerMoi = new FixedRdnMoi(equipmentMoi, MimAuxPlugInUnit.MOTYPENAME, "1");
        setupMoi(equipmentMoi, controllerMoi);
    }

    /*
     * Uses the given slot as the rdn of the controller Moi
     */
    public void updateMoi(MoInstance equipmentMoi, Integer slot) throws BemException {
        // Slot 5 gives the controller RDN "5"; a null slot throws NullPointerException from
        // toString.
        MoInstance controllerMoi = new FixedRdnMoi(equipmentMoi, MimAuxPlugInUnit.MOTYPENAME, slot.toString());
        setupMoi(equipmentMoi, controllerMoi);
    }

    @Override
    public String getLdn() {
        return ldn;
    }

    public String getDisplayName() {
        return name + ": " + getLdn();
    }

}
