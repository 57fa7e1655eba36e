/*
 * Manages the single InterPiuLink MO that joins the primary and secondary DUW slots. The MO is
 * created and unlocked when links are set up. It is locked, and then passed to
 * `deleteMoIfNotExisting`, only when the node has one DUW. `install` and `uninstall` dispatch on
 * phase names that are registered with the base class. The private lock and unlock helpers,
 * together with `checkIfOperStateDisabled`, read and write `administrativeState` and
 * `operationalState` on the same LDN. `DuwRI` also calls `checkIfOperStateDisabled` in its own
 * cleanup.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.duw;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.phase.BasicCVCleanupPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.InterPiuLinkCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.InterPiuLinkDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimInterPiuLink;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMoImpl;

public class InterPiuLinkCableRI extends AbstractResourceItem {
    /**
     * Name of resource as seen in test plan
     */
    public static final String name = "InterPiuLinkCable";

    /**
     * Phases handed to the base class for this item. Both `install` and `uninstall` dispatch on
     * these names.
     */
    private static final String[] myInstallationPhases = {
            InterPiuLinkCreationPhase.name, InterPiuLinkDeletionPhase.name, UnlockPhase.name, LockPhase.name,
            BasicCVCleanupPhase.name};

    private final String ldn;

    public InterPiuLinkCableRI(final Rbs rbs, final MoInstance interPiuLinkMoi) throws BemException {
        super(name, rbs, myInstallationPhases);
        // The link MO is `InterPiuLink=1` under the given MOI.
        ldn = new SingleChildMoi(interPiuLinkMoi, MimInterPiuLink.MOTYPENAME, "1").getLdn();
    }

    @Override
    public void install(final String phase) throws BemException {
        BemLog.log(7, "InterPiuLinkCable install()");

        if (phase.equals(UnlockPhase.name)) {
            unlockInterPiuLinkCable();
        }
        if (phase.equals(InterPiuLinkCreationPhase.name)) {
            // Unlocking right after creation leaves a newly created link in service in the same
            // phase.
            createInterPiuLinkCable();
            unlockInterPiuLinkCable();
        }

        if (phase.equals(BasicCVCleanupPhase.name)) {
            // With two DUWs the link is kept. With one DUW it is locked before
            // `deleteMoIfNotExisting` is called, and the lock attempt is a no-op if the MO is
            // absent.
            if (!DuwUtil.hasDualDuws()) {
                lockInterPiuLinkCable();
                deleteMoIfNotExisting(ldn);
            }
        }
    }

    @Override
    public void uninstall(final String phase) throws BemException {
        BemLog.log(7, "InterPiuLinkCable uninstall()");
        if (phase.equals(LockPhase.name)) {
            BemLog.log(7, "InterPiuLinkCable lock()");

            // Both uninstall phases act only in a single-DUW node, and only when the link is
            // disabled or missing. An operational link is never locked here.
            if (!DuwUtil.hasDualDuws()) {
                // Lock InterPiuLinkCable only when single Duw system
                if (checkIfOperStateDisabled()) {
                    lockInterPiuLinkCable();
                }
            }

        }
        if (phase.equals(InterPiuLinkDeletionPhase.name)) {
            BemLog.log(7, "InterPiuLinkCable lock()");

            if (!DuwUtil.hasDualDuws()) {
                if (checkIfOperStateDisabled()) {
                    lockInterPiuLinkCable();
                    deleteMoIfNotExisting(ldn);
                }
            }

        }
    }

    public boolean IsExisting() throws BemException {
        return super.isExisting(super.getMo(ldn));
    }

    /**
     * Switches `administrativeState` from 0 to 1. A missing MO, a null value or a state already at
     * 1 means no write.
     */
    private void unlockInterPiuLinkCable() throws BemException {
        final BemMo mo = super.getMo(ldn);
        if (!super.isExisting(mo)) {
            return;
        }

        final Integer lockedValue = (Integer) super.getAttribute(mo, "administrativeState");
        if (lockedValue != null && lockedValue.intValue() == 0) {
            super.setAttribute(mo, "administrativeState", new Integer(1));
        }
    }

    /**
     * Mirror of the unlock helper: `administrativeState` goes from 1 to 0 only.
     */
    private void lockInterPiuLinkCable() throws BemException {
        final BemMo mo = super.getMo(ldn);
        if (!super.isExisting(mo)) {
            return;
        }

        final Integer lockedValue = (Integer) super.getAttribute(mo, "administrativeState");
        if (lockedValue != null && lockedValue.intValue() == 1) {
            super.setAttribute(mo, "administrativeState", new Integer(0));
        }
    }

    /**
     * Treats an absent MO as disabled. Otherwise it returns true only when `operationalState`
     * reads 0, so a null or any other value gives false.
     */
    public boolean checkIfOperStateDisabled() throws BemException {
        BemMo mo = super.getMo(ldn);
        if (!super.isExisting(mo)) {
            return true;
        }
        Integer operState = (Integer) super.getAttribute(mo, "operationalState");
        if (null != operState && operState.intValue() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Both slot attributes are MO references built from the DUW slot LDNs reported by `DuwUtil`.
     * They are set only when the link MO is created; an existing link keeps its values.
     */
    private void createInterPiuLinkCable() throws BemException {
        final Vector attributes = new Vector();

        String primaryPiuSlotMoiLdn = DuwUtil.getPrimaryDuwSlotLdn();
        BemMo primaryMo = new BemMoImpl(primaryPiuSlotMoiLdn);

        attributes.add(Nal.getFactory().getNameValue("primaryPiuSlot", primaryMo));

        String secondaryPiuSlotMoiLdn = DuwUtil.getSecondaryDuwSlotLdn();
        BemMo secondaryMo = new BemMoImpl(secondaryPiuSlotMoiLdn);

        attributes.add(Nal.getFactory().getNameValue("secondaryPiuSlot", secondaryMo));

        super.createMoIfNotExisting(ldn, attributes);
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        // Produces the type name followed by ": " and the link LDN.
        return name + ": " + getLdn();
    }

    public String getLdn() {
        return ldn;
    }
}
