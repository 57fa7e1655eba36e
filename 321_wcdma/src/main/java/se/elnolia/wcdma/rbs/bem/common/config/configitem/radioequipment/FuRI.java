/*
 * Models an FU auxiliary unit as a resource. It builds MO instances for an AuxPlugInUnit and its
 * FuDeviceGroup child, either under a numbered RbsSlot or directly under the equipment MO with a
 * composed id. The LDNs are taken from those instances once, in the constructor, and kept
 * alongside the Rbs's MoHandler. The lock and unlock phases are added to the inherited
 * installation phases. In either of those phases, install sets the administrative state of
 * AiDevice 2 in the group's AiDeviceSet 1 from a flag that setSecondAiLocked must set beforehand.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractAuxControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAiDevice;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAiDeviceSet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimFuDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSlot;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class FuRI extends AbstractAuxControlledAuxillaryUnitRI {

    public static final String name = "FU";

    private static final String piuTypeProductName = "FU";

    /**
     * Last part of the composed AuxPlugInUnit id that the unit-number constructor builds.
     */
    private static String TYPE = "2";

    /**
     * Middle part of the same composed id.
     */
    private static String IDENTITY = "1";

    private String ldn; // LDN to the FuDeviceGroup

    private String auxPiuLdn; // LDN to the AuxPlugInUnit

    private MoInstance auxPiuMoi; // MO instance for the AuxPlugInUnit

    private MoInstance boardMoi; // MO instance for the FuDeviceGroup

    /**
     * Only the slot constructor assigns this, so it stays 0 for units created by unit number.
     */
    private int slotNumber;

    /**
     * With the default false, each lock or unlock phase unlocks AiDevice 2 if it is locked.
     */
    private boolean lockSecondAiDevice = false;

    private MoHandler moHandler;

    /**
     * Create a new fu resource
     * 
     * @param rbs
     *            Rbs this resource belongs to.
     * @param moiRbsSlot
     *            parent MO instance of the RbsSlot.
     * @param slotNumber
     *            Slot Number
     * @param description
     *            description for this resource.
     * @throws BemException
     *             on failures while creating MO instances.
     */
    public FuRI(Rbs rbs, MoInstance moiRbsSlot, int slotNumber, String description) throws BemException {
        super(name, rbs, 12, piuTypeProductName, description);

        this.slotNumber = slotNumber;

        // Names the parent RbsSlot instance by the slot number, so slot 4 gives RbsSlot id "4".
        FixedRdnMoi moiParent = new FixedRdnMoi(moiRbsSlot, MimRbsSlot.MOTYPENAME, String.valueOf(slotNumber));

        // The AuxPlugInUnit and its FuDeviceGroup both use id "1" beneath the slot.
        auxPiuMoi = new SingleChildMoi(moiParent, MimAuxPlugInUnit.MOTYPENAME, "1");
        boardMoi = new SingleChildMoi(auxPiuMoi, MimFuDeviceGroup.MOTYPENAME, "1");

        auxPiuLdn = auxPiuMoi.getLdn();
        ldn = boardMoi.getLdn();
        moHandler = rbs.getMoHandler();
    }

    /**
     * Creates a new FU resource.
     * 
     * @param rbs
     *            The RBS
     * @param unitNumber
     *            Magazine or Fieldreplaceble unit number
     * @param description
     *            Description.
     * @throws BemException
     *             On Exception.
     */
    public FuRI(Rbs rbs, int unitNumber, String description) throws BemException {
        super(name, rbs, 12, piuTypeProductName, description);

        // Builds "<unitNumber>_1_2", so unit number 3 gives the AuxPlugInUnit id "3_1_2".
        StringBuffer id = new StringBuffer();
        id.append(String.valueOf(unitNumber));
        id.append("_");
        id.append(IDENTITY);
        id.append("_");
        id.append(TYPE);

        MoInstance moiEquipment = rbs.getEquipmentMoi();

        auxPiuMoi = new FixedRdnMoi(moiEquipment, MimAuxPlugInUnit.MOTYPENAME, id.toString());
        boardMoi = new SingleChildMoi(auxPiuMoi, MimFuDeviceGroup.MOTYPENAME, "1");

        auxPiuLdn = auxPiuMoi.getLdn();
        ldn = boardMoi.getLdn();
        moHandler = rbs.getMoHandler();
    }

    @Override
    public void install(String phase) throws BemException {
        super.install(phase);

        // Both phases call the same method, so the result depends only on lockSecondAiDevice and
        // not on which phase is running.
        if (phase.equals(LockPhase.name) || phase.equals(UnlockPhase.name)) {
            lockOrUnlockSecondAiDevice();
        }

    }

    /**
     * Set to true if one of the AiDevices of this resource should be locked.
     * 
     * @param lockSecondAiDevice
     *            whether the second AiDevice should be locked.
     */
    public void setSecondAiLocked(boolean lockSecondAiDevice) {
        this.lockSecondAiDevice = lockSecondAiDevice;
    }

    private void lockOrUnlockSecondAiDevice() throws BemException {
        try {
            StringBuffer aiDevMoPath = new StringBuffer();

            aiDevMoPath.append(ldn);
            // The path is the FuDeviceGroup LDN followed by AiDeviceSet=1 and AiDevice=2, so only
            // the second AiDevice is ever touched.
            aiDevMoPath.append(",").append(MimAiDeviceSet.MOTYPENAME).append("=1");
            aiDevMoPath.append(",").append(MimAiDevice.MOTYPENAME).append("=2");

            BemMo aiDevMo = moHandler.getMo(aiDevMoPath.toString());

            // A null state leaves the device unchanged in both branches.
            Integer admState = (Integer) moHandler.getAttribute(aiDevMo, "administrativeState");
            if (lockSecondAiDevice) {
                // Writes only when a change is needed: 1 becomes 0 to lock, and any value other
                // than 0 or 1 is left as it is.
                if ((admState != null) && (admState.intValue() == 1)) {
                    // lock
                    moHandler.setAttribute(aiDevMo, "administrativeState", new Integer(0));
                }
            } else {
                if ((admState != null) && (admState.intValue() == 0)) {
                    // unlock
                    moHandler.setAttribute(aiDevMo, "administrativeState", new Integer(1));
                }
            }

        } catch (MoHandlerException e) {
            // Rethrows as a BemException that carries the handler's action and the FuDeviceGroup
            // LDN.
            String action = e.getAction();
            throw new BemException(action, this.ldn, e);
        }

    }

    @Override
    public String[] getInstallationPhases() {
        String[] parentsPhases = super.getInstallationPhases();

        List result = new ArrayList();

        for (int i = 0; i < parentsPhases.length; i++) {
            result.add(parentsPhases[i]);
        }

        // Parent phases keep their order, and lock and unlock are appended only if absent, so
        // neither phase appears twice.
        if (!result.contains(LockPhase.name)) {
            result.add(LockPhase.name);
        }

        if (!result.contains(UnlockPhase.name)) {
            result.add(UnlockPhase.name);
        }

        return (String[]) result.toArray(new String[] {});
    }

    public int getSlotNumber() {

        return this.slotNumber;
    }

    /**
     * Returns the FuDeviceGroup LDN; the AuxPlugInUnit LDN comes from getAuxPiuLdn.
     */
    @Override
    public String getLdn() {

        return this.ldn;
    }

    public String getAuxPiuLdn() {
        return this.auxPiuLdn;
    }

    public String getDisplayName() {

        StringBuffer result = new StringBuffer();
        // Gives "FU:" followed by the FuDeviceGroup LDN.
        result.append("FU");
        result.append(":").append(this.ldn);

        return result.toString();
    }
}
