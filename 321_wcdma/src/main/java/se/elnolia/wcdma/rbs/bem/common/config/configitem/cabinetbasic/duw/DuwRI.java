/*
 * Drives the software setup of a DUW plug-in unit in one slot during a configuration run, acting
 * differently for the cabinet step and the expansion step. `install` picks a path from the RBS
 * step and then from the phase name, and the chosen path calls base-class helpers in a fixed
 * order: software allocation first, then program reconfiguration, then unlocking. Whether this
 * board is the secondary one of a pair is decided by comparing `ldn` with the secondary LDN from
 * `DuwUtil`. The cleanup phase relies on `InterPiuLinkCableRI` to learn whether the link between
 * boards is down. Timing-unit sync references are read from the managed-object tree, and one
 * lookup result is cached in `tuSyncRefMOs`.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.duw;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.AddDuwBoardSlotCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.SyncRefInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.phase.BasicCVCleanupPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.EcPortCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDeviceBoardRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTimingUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTuSyncRef;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class DuwRI extends AbstractDeviceBoardRI {
    /**
     * Name of resource as seen in test plan <slot>:(this)
     */
    public static final String name = "DUW";

    /**
     * Passed to the base constructor, so the board never waits for auto-configuration.
     */
    private static final boolean waitForAutoConfiguration = false;

    private static final String WIZARD_SWALLOC_ROLE_DUW = "Main_DUW";

    private static final String WIZARD_REPERTOIRE_DUW = "RBS_Common6K";

    public static final String WIZARD_REPERTOIRE_REDUNDANCY = "Cello_Common_Main_FTC_Redundancy";

    /**
     * Group number written on the secondary DUW of a redundant pair, and also the value
     * `getPiuGroupNumberAttribute` returns.
     */
    private static final int PIUGROUP_NUMBER = 1;

    private final String ldn;

    /**
     * Used only in the cabinet cleanup phase, to test whether the link to the other board is
     * disabled or absent.
     */
    private final InterPiuLinkCableRI interPiulink;

    private final boolean isRedundant;

    /**
     * Lazily filled by `getTuSyncRefMOs`. It stays null, and is looked up again on the next call,
     * while the timing unit is missing or has no sync references.
     */
    private BemMo[] tuSyncRefMOs;

    public DuwRI(final Rbs rbs, final int slotNo, final MoInstance piuMoi, final boolean isRedundant,
            final InterPiuLinkCableRI interPiulink) throws BemException {
        // Delegates with a null type override.
        this(rbs, slotNo, piuMoi, isRedundant, null, interPiulink);
    }

    private DuwRI(final Rbs rbs, final int slotNo, final MoInstance piuMoi, final boolean isRedundant,
            final String typeOverride, final InterPiuLinkCableRI interPiulink) throws BemException {
        super(name, rbs, slotNo, MimPlugInUnit.MOTYPENAME, piuMoi, waitForAutoConfiguration);
        this.isRedundant = isRedundant;
        // The board's own LDN is `PlugInUnit=1` under the slot MOI set by the base constructor.
        // This is the LDN used for the existence checks, the secondary-board test and unlocking.
        MoInstance moi = new SingleChildMoi(slotMoi, MimPlugInUnit.MOTYPENAME, "1");
        ldn = moi.getLdn();
        this.interPiulink = interPiulink;
        // Both values are stored in the base class and used by its software-allocation helpers,
        // such as `addRepToSwAllocationIfExisting`.
        setNameForRepertoire(WIZARD_REPERTOIRE_DUW);
        setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_DUW);
    }

    @Override
    public void install(final String phase) throws BemException {
        final String rbsStep = rbs.getRbsStep();
        // The two step checks are independent, so a step that matches neither skips the wizard
        // work and only the EC port branch below can run.
        if (rbsStep.equals(RbsSteps.STEP_CABINET)) {
            installCabinetWiz(phase);
        }
        if (rbsStep.equals(RbsSteps.STEP_EXPANSION)) {
            installModifyWiz(phase);
        }

        // EC ports are created in this phase for every RBS step.
        if (phase.equals(EcPortCreationPhase.name)) {
            super.installEcPort(name);
        }
    }

    /**
     * Expansion-step path. It acts only when the customer parameter `AddDuwBoardslot` equals "2".
     * In the device board phase it adds the redundancy repertoire and the slot to the software
     * allocation. If the board already exists, it also prepares program reconfiguration and starts
     * the program MOs. In the unlock phase it unlocks an existing board.
     */
    private void installModifyWiz(final String phase) throws BemException {

        if (phase.equals(DeviceBoardCreationPhase.name)) {
            if (((AddDuwBoardSlotCustomerParameter) rbs.getCustomerParameterObject(
                    "AddDuwBoardslot")).getValue().equals("2")) {
                BemLog
                        .log(7,
                                "DUW install() adding repertoire FTC, startprograms and add slot to SW allocation For DUW if not already in CV"
                                        + ldn);
                super.addRepToSwAllocationIfExisting(WIZARD_REPERTOIRE_REDUNDANCY);
                super.addSlotToSwAllocation();

                if (super.isExisting(ldn)) {
                    BemLog.log(7, "DUW install() reconfigure Program prepare " + ldn);
                    super.reconfigureProgramPrepare();
                    super.startImmediateActionOnProgramMos();

                    // Only the secondary board of the pair gets PiuGroupNumber 1; the primary is
                    // left unchanged.
                    if (ldn.equals(DuwUtil.getSecondaryDuwPiuLdn())) {
                        super.setPiuGroupNumberAttribute(new Integer(PIUGROUP_NUMBER));
                    }
                }
            }
        } else {
            if (phase.equals(UnlockPhase.name)) {
                if (((AddDuwBoardSlotCustomerParameter) rbs.getCustomerParameterObject(
                        "AddDuwBoardslot")).getValue().equals("2") && super.isExisting(ldn)) {
                    BemLog.log(7, "DUW install() Unlocking Pluginunit for DUW " + ldn);
                    super.unlockDeviceBoard();
                }
            }
        }
    }

    /**
     * When running Cabinet WiZ.
     * 
     * @param phase
     *            Current phase
     * @throws BemException
     */

    private void installCabinetWiz(final String phase) throws BemException {
        // In the device board phase, a redundant board in a dual-DUW node gets the redundancy
        // repertoire. Every other board gets the plain `RBS_Common6K` repertoire and, if its PIU
        // exists, its piuType installed when needed. Both branches then share the reconfigure,
        // start and unlock sequence for an existing board.
        if (phase.equals(DeviceBoardCreationPhase.name)) {

            if (isRedundant && DuwUtil.hasDualDuws()) {
                BemLog.log(7,
                        "DUW install() adding repertoire FTC, startprograms and add slot to SW allocation For DUW if not already in CV. LDN = "
                                + ldn);
                super.addRepToSwAllocationIfExisting(WIZARD_REPERTOIRE_REDUNDANCY);

                BemLog.log(7,
                        "DUW install() adding slot to SW allocation For DUW if not already in CV. LDN = " + ldn);
                super.addSlotToSwAllocation();
                if (ldn.equals(DuwUtil.getSecondaryDuwPiuLdn())) {
                    BemLog.log(7,
                            "DUW install() setting PiuGroupNumber to 1 for DUW. LDN = " + ldn);
                    super.setPiuGroupNumberAttribute(new Integer(PIUGROUP_NUMBER));
                }
            } else {
                BemLog.log(7,
                        "DUW install() adding slot to SW allocation For DUW if not already in CV" + ldn);
                super.addSlotToSwAllocation();
                BemLog.log(7, "DUW install() adding Repertoire to SwAllocation" + ldn);
                super.addRepToSwAllocationIfExisting(WIZARD_REPERTOIRE_DUW);

                // This local variable is read from the PIU MOI given to the constructor and hides
                // the field only inside this block. The existence check after the if/else uses the
                // field `ldn` again.
                final String ldn = getPiuMoi().getLdn();
                if (isExisting(ldn)) {
                    final BemMo piuMo = getMo(ldn);
                    // The piuType attribute holds a reference to another MO, which is handed to
                    // the base class to install that type when needed.
                    final BemMo piuType = (BemMo) getAttribute(piuMo, "piuType");
                    super.installPiuTypeIfNeeded(piuType, false);
                }
            }
            // Reconfiguration is prepared before the immediate action on the program MOs is
            // started, and the board is unlocked last, so it comes up with the updated programs.
            if (super.isExisting(ldn)) {
                BemLog.log(7, "DUW install() reconfigure Program prepare LDN = " + ldn);
                super.reconfigureProgramPrepare();

                super.startImmediateActionOnProgramMos();
                BemLog.log(7, "DUW install() Unlocking Pluginunit for DUW. LDN = " + ldn);
                super.unlockDeviceBoard();
            }

        } else if (phase.equals(BasicCVCleanupPhase.name)) {

            // Only the secondary board's instance does this cleanup. With one DUW and a link that
            // is down or absent (`checkIfOperStateDisabled` returns true for a missing MO), slot 2
            // is taken out of the software allocation.
            if (ldn.equals(DuwUtil.getSecondaryDuwPiuLdn())) {

                // for single Duw we need to remove slot 2 from SW alloc.
                if (!DuwUtil.hasDualDuws() && interPiulink.checkIfOperStateDisabled()) {
                    BemLog.log(7, "DUW install() Remove slot 2 from SW alloc for DUW");
                    // remove slot2 from SWALLOC
                    super.removeSlotFromSwAllocation();
                }
            }
        }
    }

    @Override
    public void uninstall(final String phase) throws BemException {
        // In the cabinet step the slot leaves the software allocation in every phase this is
        // called with; other steps do nothing.
        if (rbs.getRbsStep().equals(RbsSteps.STEP_CABINET)) {
            super.removeSlotFromSwAllocation();
        }
        return;
    }

    @Override
    protected void unlock(final String attributeName) throws BemException {
        final BemMo mo = super.getMo(ldn);
        if (mo.isExisting()) {
            BemLog.log(7, "DUW unlock() MO is existing " + ldn);
            final Integer lockValue = (Integer) super.getAttribute(mo, attributeName);
            if (lockValue != null && lockValue.intValue() == 0) {
                BemLog.log(7, "DUW unlock() MO was locked - unlock ");
                super.setAttribute(mo, attributeName, new Integer(1));
            } else {
                BemLog.log(7, "DUW unlock() MO was already unlocked ");
            }
        }
    }

    @Override
    protected SyncRefInfo[] getTuSynchRefs() throws BemException {
        final List refLdnList = new ArrayList();
        final BemMo[] children = super.getChildren(super.getMo(getLdn()), 2, MimTuSyncRef.MOTYPENAME, "");
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                refLdnList.add(children[i].getDN());
            }
        }
        if (refLdnList.size() == 0) {
            return new SyncRefInfo[0];
        }

        final String[] refLdns = (String[]) refLdnList.toArray(new String[0]);
        Arrays.sort(refLdns);
        final List result = new ArrayList();
        // the first reference gets 5, all following ones 6
        int refNumber = 5;
        for (int i = 0; i < refLdns.length; i++) {
            // `refNumber` keeps its last value for index 2 and beyond, which is why later
            // references stay at 6.
            if (i == 0) {
                refNumber = 5;
            } else if (i == 1) {
                refNumber = 6;
            }
            result.add(new SyncRefInfo(refLdns[i], refNumber, name));
        }

        return (SyncRefInfo[]) result.toArray(new SyncRefInfo[0]);
    }

    /**
     * Get the PiuGroupNumber attribute value
     * 
     * @return Integer (always 1)
     */

    protected Integer getPiuGroupNumberAttribute() {
        return new Integer(PIUGROUP_NUMBER);
    }

    public boolean isInstalled() throws BemException {
        return super.isExisting(getLdn());
    }

    public String getLdn() {
        return ldn;
    }

    public String getDisplayName() {
        // For example, slot 3 shows as "3:DUW".
        return getSlotNo() + ":" + name;
    }

    /**
     * Returns the DNs of the TuSyncRef MOs found directly under TimingUnit=1 of the PIU, in the
     * order they were returned. If none are found, it returns an empty array.
     */
    public String[] getTuSynchRefLdns() throws BemException {
        final ArrayList result = new ArrayList();

        String[] tuSyncRefLdns = new String[]{};

        final BemMo[] moList = getTuSyncRefMOs();

        if (moList != null) {
            for (int i = 0; i < moList.length; i++) {
                result.add(moList[i].getDN());
            }
        }
        if (result.size() > 0) {
            tuSyncRefLdns = (String[]) result.toArray(tuSyncRefLdns);
        }
        return tuSyncRefLdns;
    }

    private BemMo[] getTuSyncRefMOs() throws BemException {
        if (tuSyncRefMOs == null) {

            // The timing unit is `TimingUnit=1` under the PIU MOI, and only its direct children
            // are searched.
            final MoInstance timingUnitMoi = new SingleChildMoi(piuMoi, MimTimingUnit.MOTYPENAME, "1");
            final BemMo timingUnitMo = getMo(timingUnitMoi.getLdn());
            if (isExisting(timingUnitMo)) {
                tuSyncRefMOs = getChildren(timingUnitMo, 1, MimTuSyncRef.MOTYPENAME, "");
            }
        }
        return tuSyncRefMOs;
    }

}
