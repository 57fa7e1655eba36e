/*
 * Describes an XCU auxiliary unit with software loading and a software-allocation role enabled.
 * The constructor builds the managed-object paths the unit later reports: an auxiliary plug-in
 * unit under the equipment object, carrying the auxiliary unit type and a reference to the plug-in
 * unit at the given LDN, with one device-group child beneath it. getLdn and getDisplayName use the
 * device-group LDN, and getPiuLdn uses the plug-in unit LDN.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.AtfProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.ChildWithAttributeValues;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class XcuRI extends AbstractDbControlledAuxillaryUnitRI implements RadioInterfaceBoard {

    public static final String name = "XCU";

    private static final int AU_TYPE = 24;

    public static final String WIZARD_SWALLOC_ROLE_XCU = "RBS_XCU";

    public static final String WIZARD_REPERTOIRE_XCU = "RBS_XCU";

    private static final String piuTypeProductName = "XCU";

    private String ldn = "";

    private String auxPiuLdn = "";

    /**
     * The index is zero-based here but one-based in both lookups: index 0 selects controller entry
     * 1 and names the unit XCU-1.
     */
    public XcuRI(Rbs rbs, int index, String moLdn) {
        super(name, rbs, AU_TYPE, piuTypeProductName, AtfProvider.ALL_CONTROLLERS_OF_XCU_INDEXED_BY_BBPOOL[index + 1]);

        setSwLoadable(true);

        setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_XCU);
        setNameForRepertoire(WIZARD_REPERTOIRE_XCU);

        BemMo bemMo = rbs.getMoHandler().getMo(moLdn);

        NalNameValue[] values = { Nal.getFactory().getNameValue("auType", new Integer(AU_TYPE)),
                Nal.getFactory().getNameValue("plugInUnitRef1", bemMo) };
        MoInstance auPiu = new ChildWithAttributeValues(rbs.getEquipmentMoi(), MimAuxPlugInUnit.MOTYPENAME, values, "XCU-"
                + String.valueOf(index + 1));
        MoInstance auDg = new SingleChildMoi(auPiu, MimDeviceGroup.MOTYPENAME, piuTypeProductName);
        // Both LDN fields start empty and the BemException is caught, so a failure on the first
        // lookup leaves both empty, while a failure on the second leaves only the device-group LDN
        // empty.
        try {
            this.auxPiuLdn = auPiu.getLdn();
            this.ldn = auDg.getLdn();
        } catch (BemException e) {

        }
    }

    @Override
    public String getDisplayName() {
        return "XCU:" + ldn;
    }

    @Override
    public String getLdn() {
        return this.ldn;
    }

    public String getPiuLdn() {
        return this.auxPiuLdn;
    }

    public String getType() {
        return name;
    }

}
