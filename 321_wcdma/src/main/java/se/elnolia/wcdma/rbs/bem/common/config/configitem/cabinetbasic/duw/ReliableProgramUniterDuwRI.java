/*
 * Specialises the reliable program uniter item for DUW nodes. In the aux-unit phase it sets the
 * passive slot for the uniter and, for a dual-DUW setup, also sets normalisation. In the
 * support-system phase it creates the support system uniter when one is available. Dual setup is
 * true when either the node already has two DUWs or the customer parameter `AddDuwBoardslot`
 * equals "2". The slot, subrack and support-system values come from the base class through the
 * constructor.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.duw;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.ReliableProgramUniterRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.AddDuwBoardSlotCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitDbControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.SupportSystemStartupPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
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

public class ReliableProgramUniterDuwRI extends ReliableProgramUniterRI {

    public ReliableProgramUniterDuwRI(final Rbs rbs, final HubSubrackMoi hubSubrackMoi, final int ramSlotNo,
            final int tspSlot, final boolean supportSystemAvailable) {
        super(rbs, hubSubrackMoi, ramSlotNo, tspSlot, supportSystemAvailable);
    }

    /**
     * Install
     * 
     * @param phase
     *            Installation phase
     * @throws BemException
     */

    public void install(final String phase) throws BemException {
        // Phases not registered with the base class are ignored entirely.
        if (super.containsPhase(getInstallationPhases(), phase)) {
            if (phase.equals(AuxUnitDbControlledCreationPhase.name)) {

                String admPassiveSlotLdn = null;

                // check if 1 or 2 Duws are expand
                boolean dualDuw = false;
                final String duwPiuTypeCustomerParameterValue = ((AddDuwBoardSlotCustomerParameter) rbs
                        .getCustomerParameterObject("AddDuwBoardslot")).getValue();
                if (duwPiuTypeCustomerParameterValue.equals("2")) {
                    dualDuw = true;
                }

                // A node counts as single only when it has one DUW and the customer parameter does
                // not ask for a second. In that case a null passive slot is passed to
                // `setParameters`.
                if (!DuwUtil.hasDualDuws() && dualDuw == false) {
                    BemLog.log(7, "ReliableProgramUniter (Single DUW) clearing admPassiveSlot");
                    super.setParameters(admPassiveSlotLdn);
                } else {
                    // The passive slot LDN is `Slot=<passiveSlotNo>` under the subrack MOI. For
                    // example, a passive slot number of 2 gives "...,Slot=2".
                    MoInstance passiveSlotMoi = new FixedRdnMoi(subrackMoi, MimSlot.MOTYPENAME,
                            String.valueOf(passiveSlotNo));
                    admPassiveSlotLdn = passiveSlotMoi.getLdn();
                    BemLog.log(7,
                            "ReliableProgramUniter (Dual DUW) passiveSlotLdn: " + admPassiveSlotLdn);
                    super.setParameters(admPassiveSlotLdn);

                    // Runs only after the passive slot has been set, and only on the dual path.
                    setNormalizationToAutomatic();
                }

            } else if (phase.equals(SupportSystemStartupPhase.name)) {
                if (supportSystemAvailable) {
                    createSupportSystemRpuIfNotExist();
                }
            }
        }
    }

    /**
     * Finds every ReliableProgramUniter directly under `SwManagement=1` at the root and writes
     * `normalisation` = 2 on each. Despite its name, `reliableProgramUniterMoi` points at
     * `SwManagement`. A null child list means no writes.
     */
    private void setNormalizationToAutomatic() throws BemException {
        final MoInstance swManagementMoi = new RootMoi();

        final MoInstance reliableProgramUniterMoi = new SingleChildMoi(swManagementMoi, MimSwManagement.MOTYPENAME,
                "1");

        final BemMo swManagementMo = getMo(reliableProgramUniterMoi.getLdn());
        final BemMo[] reliableProgramUniterAttributesMo = getChildren(swManagementMo, 1,
                MimReliableProgramUniter.MOTYPENAME, "");

        final Vector updateAttributes = new Vector();
        updateAttributes.add(Nal.getFactory().getNameValue("normalisation",
                new Integer(2)));

        if (reliableProgramUniterAttributesMo != null) {
            for (int i = 0; i < reliableProgramUniterAttributesMo.length; i++) {
                super.setAttributes(reliableProgramUniterAttributesMo[i], updateAttributes);
            }
        }

    }

}
