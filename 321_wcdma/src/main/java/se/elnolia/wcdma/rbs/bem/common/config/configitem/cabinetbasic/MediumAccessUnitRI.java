/*
 * Creates the MediumAccessUnit MO under a general processor unit in a given slot during the medium
 * access unit creation phase. The constructor builds the MO chain Slot, PlugInUnit, cpUnit,
 * GeneralProcessorUnit, MediumAccessUnit. The slot's RDN value is the slot position and every
 * level below uses "1". It keeps the LDNs of the processor unit and of the access unit. install
 * creates the MO only when the processor unit exists, and isInstalled and getLdn both use the
 * stored access-unit LDN.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import se.elnolia.wcdma.rbs.bem.common.config.phase.MediumAccessUnitCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimGeneralProcessorUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimMediumAccessUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class MediumAccessUnitRI extends AbstractResourceItem implements ResourceItem {
    private static final String[] myInstallationPhases = { MediumAccessUnitCreationPhase.name };

    private static String name = "MEDIUM_ACCESS_UNIT";

    private String cpUnit;

    private String parentLdn;

    private int slotPos;

    private String mediumAccessUnitLdn;

    public MediumAccessUnitRI(Rbs rbs, MoInstance parentMoi, String cpUnit, int slotPos) throws BemException {
        super(MediumAccessUnitRI.name, rbs, MediumAccessUnitRI.myInstallationPhases);
        this.cpUnit = cpUnit;

        this.slotPos = slotPos;

        // For example, slotPos 3 gives the RDN value "3" for the Slot level.
        FixedRdnMoi slotMoi = new FixedRdnMoi(parentMoi, MimSlot.MOTYPENAME, String.valueOf(slotPos));
        SingleChildMoi plugInUnitMoi = new SingleChildMoi(slotMoi, MimPlugInUnit.MOTYPENAME, "1");
        // cpUnit is used as the MO type name of the third level.
        SingleChildMoi cpUnitMoi = new SingleChildMoi(plugInUnitMoi, cpUnit, "1");
        SingleChildMoi generalProcessorMoi = new SingleChildMoi(cpUnitMoi, MimGeneralProcessorUnit.MOTYPENAME, "1");
        SingleChildMoi mediumAccessUnitMoi = new SingleChildMoi(generalProcessorMoi, MimMediumAccessUnit.MOTYPENAME, "1");

        // Both LDNs are computed once here and reused by every later call.
        this.parentLdn = generalProcessorMoi.getLdn();
        this.mediumAccessUnitLdn = mediumAccessUnitMoi.getLdn();
    }

    @Override
    public void install(String phaseCmd) throws BemException {

        // Any exception, including a BemException, is wrapped in a new BemException carrying this
        // item's name and the original message.
        try {
            if (MediumAccessUnitRI.myInstallationPhases[0].equals(phaseCmd)) {
                createMediumAccessUnitIfNotExisting();
            }

        } catch (Exception e) {
            throw new BemException("install()", "install()", MediumAccessUnitRI.name, e.toString(), e);
        }
    }

    /**
     * Creates the MediumAccessUnit MO if its parent exists.
     * 
     * @throws BemException
     */
    private void createMediumAccessUnitIfNotExisting() throws BemException {
        // If the processor unit is missing, nothing is created and no error is raised, so
        // isInstalled stays false.
        if (super.isExisting(parentLdn)) {
            super.createMoIfNotExisting(mediumAccessUnitLdn);
        }
    }

    @Override
    public boolean isInstalled() throws BemException {
        return super.isExisting(mediumAccessUnitLdn);
    }

    /**
     * 
     * @return MediumAccessUnitRI.name
     */
    public String getDisplayName() {
        return MediumAccessUnitRI.name;

    }

    /**
     * 
     * @return mediumAccessUnitLdn
     */
    public String getLdn() {
        return this.mediumAccessUnitLdn;
    }
}
