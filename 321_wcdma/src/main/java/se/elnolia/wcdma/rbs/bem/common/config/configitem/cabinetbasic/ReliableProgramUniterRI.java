/*
 * Acts in two installation phases. In the aux unit creation phase it points the admPassiveSlot
 * attribute of every RPU under SwManagement=1 at the passive slot. In the support system startup
 * phase it creates the support system's RPU on the active slot. Slot LDNs are built from the slot
 * numbers under the hub subrack given at construction. The current value is compared before each
 * write, so a repeated run writes only to RPUs whose passive slot differs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitDbControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.SupportSystemStartupPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimReliableProgramUniter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwManagement;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.HubSubrackMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Resource item of the reliable program uniters (RPUs) under SwManagement: sets the passive slot
 * of every RPU to the redundant board's slot (or clears it when there is none), and creates the
 * RPU of the support system when the cabinet has one.
 */
public class ReliableProgramUniterRI extends AbstractResourceItem implements ResourceItem {
    final private static String name = "RELIABLE_PROGRAM_UNITER";

    /** Label and RDN of the support system's RPU. */
    public static final String SUPPORT_SYSTEM_RPU = "SupportSystem";

    /**
     * Both phases are registered, and install branches on the phase name.
     */
    final private static String[] myInstallationPhases = {AuxUnitDbControlledCreationPhase.name,
            SupportSystemStartupPhase.name};

    protected final MoInstance subrackMoi;

    /** Slot of the redundant (passive) board, -1 when there is none. */
    protected final int passiveSlotNo;

    /** Slot of the master (active) board. */
    protected final int activeSlotNo;

    protected final boolean supportSystemAvailable;

    public ReliableProgramUniterRI(Rbs rbs, HubSubrackMoi hubSubrackMoi, int passiveSlotNo, int activeSlotNo,
            boolean supportSystemAvailable) {
        super(name, rbs, myInstallationPhases);
        this.subrackMoi = hubSubrackMoi;
        this.passiveSlotNo = passiveSlotNo;
        this.activeSlotNo = activeSlotNo;
        this.supportSystemAvailable = supportSystemAvailable;
    }

    /** {@inheritDoc} */
    public void install(String phase) throws BemException {
        // Phases that are not in the list are ignored.
        if (!containsPhase(getInstallationPhases(), phase)) {
            return;
        }
        if (phase.equals(AuxUnitDbControlledCreationPhase.name)) {
            String admPassiveSlotLdn = null;
            // A slot number of zero or below, such as -1, leaves the LDN null, which clears the
            // passive slot on every RPU.
            if (passiveSlotNo > 0) {
                admPassiveSlotLdn = new FixedRdnMoi(subrackMoi, MimSlot.MOTYPENAME, String.valueOf(passiveSlotNo))
                        .getLdn();
            }
            setParameters(admPassiveSlotLdn);
        } else if (phase.equals(SupportSystemStartupPhase.name)) {
            if (supportSystemAvailable) {
                createSupportSystemRpuIfNotExist();
            }
        }
    }

    /**
     * Sets admPassiveSlot of every RPU under SwManagement to the slot with the given LDN, or
     * clears it when the LDN is null. RPUs that already have it are not written.
     */
    protected void setParameters(String admPassiveSlotLdn) throws BemException {
        // The slot MO is fetched once and written to every RPU that differs.
        BemMo passiveSlotMo = (admPassiveSlotLdn == null) ? null : getMo(admPassiveSlotLdn);
        BemMo[] rpuMos = getChildren(getMo(getSwManagementMoi().getLdn()), 1, MimReliableProgramUniter.MOTYPENAME, "");
        // When no RPU list is returned, there is nothing to update.
        if (rpuMos == null) {
            return;
        }
        for (int i = 0; i < rpuMos.length; i++) {
            BemMo current = (BemMo) getAttribute(rpuMos[i], MimReliableProgramUniter.ATTRNAME_ADMPASSIVESLOT);
            String currentLdn = (current == null) ? null : current.getDN();
            // Compares by LDN: null matches only null, otherwise the strings must be equal. With
            // passive slot 2, an RPU that already points at slot 2's LDN is skipped.
            boolean same = (admPassiveSlotLdn == null) ? currentLdn == null : admPassiveSlotLdn.equals(currentLdn);
            if (!same) {
                BemLog.log(7, "ReliableProgramUniter " + rpuMos[i].getLastRDN() + " admPassiveSlot: "
                        + admPassiveSlotLdn);
                setAttribute(rpuMos[i], MimReliableProgramUniter.ATTRNAME_ADMPASSIVESLOT, passiveSlotMo);
            }
        }
    }

    /**
     * Creates the support system's RPU, running on the active slot, unless it exists.
     */
    protected void createSupportSystemRpuIfNotExist() throws BemException {
        String rpuLdn = new FixedRdnMoi(getSwManagementMoi(), MimReliableProgramUniter.MOTYPENAME, SUPPORT_SYSTEM_RPU)
                .getLdn();
        // The active slot number is not checked; its MO is looked up from the number as given.
        String activeSlotLdn = new FixedRdnMoi(subrackMoi, MimSlot.MOTYPENAME, String.valueOf(activeSlotNo)).getLdn();
        Vector attributes = new Vector();
        attributes.add(Nal.getFactory().getNameValue(MimReliableProgramUniter.ATTRNAME_ADMACTIVESLOT,
                getMo(activeSlotLdn)));
        attributes.add(Nal.getFactory().getNameValue(MimReliableProgramUniter.ATTRNAME_RELIABLEPROGRAMLABEL,
                SUPPORT_SYSTEM_RPU));
        createMoIfNotExisting(rpuLdn, attributes);
    }

    private MoInstance getSwManagementMoi() {
        // Always SwManagement with id 1 under the root, built anew on each call.
        return new SingleChildMoi(new RootMoi(), MimSwManagement.MOTYPENAME, "1");
    }

    public String getDisplayName() {
        return name;
    }
}
