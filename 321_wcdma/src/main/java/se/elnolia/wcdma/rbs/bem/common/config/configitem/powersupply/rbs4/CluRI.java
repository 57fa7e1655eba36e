/*
 * Resolves the CLU device group LDN at construction. The controller is the auxiliary plug-in unit
 * child of the Rbs equipment MO that is picked by attribute auType 16, with "3" passed alongside.
 * The device group "1" beneath that controller gives the cached LDN.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs4;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCluDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.ChildWithAttributeValues;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class CluRI extends AbstractDbControlledAuxillaryUnitRI {
    static public String name = "CLU";

    final static private String piuTypeProductName = "CLU";

    private String ldn = null;

    public CluRI(Rbs rbs) throws BemException {
        // The same value 16 is used below as the auType filter when picking the controller.
        super(name, rbs, 16, piuTypeProductName, "CONTROLLER_OF_CLU");

        ChildWithAttributeValues controllerMoi = new ChildWithAttributeValues(rbs.getEquipmentMoi(),
                MimAuxPlugInUnit.MOTYPENAME, "auType", new Integer(16), "3");

        MoInstance dGMoi = new SingleChildMoi(controllerMoi, MimCluDeviceGroup.MOTYPENAME, "1");
        ldn = dGMoi.getLdn();
    }

    @Override
    public String getLdn() {
        return ldn;
    }

    public String getDisplayName() {
        return name + ": " + getLdn();
    }

}
