/*
 * Creates the internal link between the switch cores of a hub subrack and an RF subrack, during
 * device board creation. install first makes an InternalLinkGroup under SwitchFabric "1" whose two
 * attributes point at switch module "1" (hub) and switch module "2" (RF). It then creates a
 * SwitchInternalLink under that group that points at the switch core units in the two given slots,
 * using port 0 on both ends. Both objects go through createMoIfNotExisting, so an object that
 * already exists is not created again. The redundancy flag picks the link's RDN, "1" or "2", so
 * two links can sit under the same group.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardWaitingForPnpPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimInternalLinkGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchCoreUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchFabric;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchInternalLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchModule;
import se.elnolia.wcdma.rbs.bem.common.moi.ChildWithAttributeValues;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.HubSubrackMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.ReferringMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.RfSubrackMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Package-private; each instance describes one link between a slot in the hub subrack and a slot
 * in the RF subrack.
 */
class SwitchInternalLinkRI extends AbstractResourceItem {

    /**
     * Resource Item name.
     */
    private static final String name = "SWITCH_INTERNAL_LINK";

    /**
     * Only this phase is registered, and install ignores any other phase name.
     */
    private static final String[] myInstallationPhases = new String[] { DeviceBoardCreationPhase.name };

    /**
     * Port number written to both siliport1 and siliport2.
     */
    private static final int ISL_PORT = 0;

    /**
     * Used both to locate switch module "1" and as the parent of slot slotRef1.
     */
    private final HubSubrackMoi hubSubrackMoi;

    /**
     * Slot number in the hub subrack whose switch core unit becomes plugInUnit1.
     */
    private final int slotRef1;

    /**
     * Slot number in the RF subrack whose switch core unit becomes plugInUnit2.
     */
    private final int slotRef2;

    private final RfSubrackMoi rfSubrackMoi;

    /**
     * True selects RDN "2" for the link instead of "1".
     */
    private final boolean isRedundant;

    public SwitchInternalLinkRI(final Rbs rbs, final int slotRef1, final int slotRef2,
            final HubSubrackMoi hubSubrackMoi, final RfSubrackMoi rfSubrackMoi, final boolean isRedundant) {
        super(SwitchInternalLinkRI.name, rbs, SwitchInternalLinkRI.myInstallationPhases);

        this.slotRef1 = slotRef1;
        this.slotRef2 = slotRef2;
        this.hubSubrackMoi = hubSubrackMoi;
        this.rfSubrackMoi = rfSubrackMoi;
        this.isRedundant = isRedundant;
    }

    /**
     * Install.
     * 
     * @param phaseName
     *        Phase name
     * @throws BemException
     *         exception
     */
    @Override
    public void install(final String phaseName) throws BemException {
        if (phaseName.equals(DeviceBoardCreationPhase.name)) {
            // The group must exist first because it is the parent of the link.
            createSwitchInternalLink(createInternalLinkGroup());
        }
    }

    /**
     * Create a SwitchInternalLink group with swm1 and swm2 references.
     * 
     * @return An internalLinkGroupMoi
     * @throws BemException
     */
    private MoInstance createInternalLinkGroup() throws BemException {
        // The fabric and the group both use the fixed RDN "1", so every instance addresses the
        // same group.
        FixedRdnMoi switchFabricMoi = new FixedRdnMoi(new RootMoi(), MimSwitchFabric.MOTYPENAME, "1");
        MoInstance switchModuleHub = new ReferringMoi(switchFabricMoi, MimSwitchModule.MOTYPENAME,
                hubSubrackMoi, "switchModule", "1");
        MoInstance switchModuleRf = new ReferringMoi(switchFabricMoi, MimSwitchModule.MOTYPENAME,
                rfSubrackMoi, "switchModule", "2");
        // The two switch module MOs are looked up by LDN and become the group's reference
        // attributes.
        BemMo hubMo = super.getMo(switchModuleHub.getLdn());
        BemMo rfMo = super.getMo(switchModuleRf.getLdn());
        NalNameValue[] values = new NalNameValue[] {
                Nal.getFactory().getNameValue("switchModuleNumber1", hubMo),
                Nal.getFactory().getNameValue("switchModuleNumber2", rfMo) };
        MoInstance internalLinkGroup = new ChildWithAttributeValues(switchFabricMoi,
                MimInternalLinkGroup.MOTYPENAME, values, "1");
        // If the group already exists it is not created again, so a second link item finds the
        // same group.
        super.createMoIfNotExisting(internalLinkGroup.getLdn(), values);

        return internalLinkGroup;
    }

    /**
     * Create a SwitchInternalLink child with plugInUnit1 and plugInUnit2 references.
     * 
     * @param internalLinkGroup
     * @throws BemException
     */
    private void createSwitchInternalLink(final MoInstance internalLinkGroup) throws BemException {
        // Slot RDNs come from the int references; for example, slotRef1 = 3 gives slot "3" under
        // the hub subrack.
        FixedRdnMoi hubSlot = new FixedRdnMoi(hubSubrackMoi, MimSlot.MOTYPENAME, String.valueOf(slotRef1));
        FixedRdnMoi rfSlot = new FixedRdnMoi(rfSubrackMoi, MimSlot.MOTYPENAME, String.valueOf(slotRef2));
        SingleChildMoi hubPiu = new SingleChildMoi(hubSlot, MimPlugInUnit.MOTYPENAME, "1");
        SingleChildMoi hubSwitchCore = new SingleChildMoi(hubPiu, MimSwitchCoreUnit.MOTYPENAME, "1");
        SingleChildMoi rfPiu = new SingleChildMoi(rfSlot, MimPlugInUnit.MOTYPENAME, "1");
        SingleChildMoi rfSwitchCore = new SingleChildMoi(rfPiu, MimSwitchCoreUnit.MOTYPENAME, "1");

        // The link refers to the switch core unit MOs, not the plug-in unit MOs, even though the
        // attributes are named plugInUnit1 and plugInUnit2.
        BemMo hubCoreMo = super.getMo(hubSwitchCore.getLdn());
        BemMo rfCoreMo = super.getMo(rfSwitchCore.getLdn());

        NalNameValue[] values = new NalNameValue[] {
                Nal.getFactory().getNameValue("plugInUnit1", hubCoreMo),
                Nal.getFactory().getNameValue("plugInUnit2", rfCoreMo),
                Nal.getFactory().getNameValue("siliport1", new Integer(ISL_PORT)),
                Nal.getFactory().getNameValue("siliport2", new Integer(ISL_PORT)) };

        String rdn = "1";
        // For example, a redundant link gets the LDN of SwitchInternalLink "2" under the group,
        // beside a non-redundant link "1".
        if (isRedundant) {
            rdn = "2";
        }

        // The same values array is given to the MoInstance and to the create call.
        super.createMoIfNotExisting(new ChildWithAttributeValues(internalLinkGroup, MimSwitchInternalLink.MOTYPENAME,
                values, rdn).getLdn(), values);
    }

    /**
     * Get this resource item's display name.
     * 
     * @return The display name.
     */
    public String getDisplayName() {
        // Same text as the resource item name.
        return "SWITCH_INTERNAL_LINK";
    }

    /**
     * Returns an empty ldn.
     * 
     * @return ldn
     */
    public String getLdn() {
        // Returns an empty string rather than the LDN of the group or link this item creates.
        return "";
    }

}
