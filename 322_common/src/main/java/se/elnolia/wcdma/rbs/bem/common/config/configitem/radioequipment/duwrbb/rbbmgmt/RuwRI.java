package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAiDevice;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAiDeviceSet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSlot;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

/**
 * Class tends to represent a "RUW", in a few words represents a whole RUW, handles the creation in a
 * defined order: 1. Aux Plugin Unit, example: RUW-1-1 2. Devicegroup.
 * 
 */
public class RuwRI extends AbstractRuRI {
    public static final String name = "RUW";

    private static final String PIU_TYPE_PRODUCT_NAME = "RUW";

    // Whether the second AI device should be locked or unlocked in the lock/unlock phases
    private boolean lockSecondAiDevice = false;

    private String auxPiuLdn;

    private String deviceGroupLdn;

    private int slotNumber;

    public static final String AU_TYPE_RUW = "RUW";

    private String auxPiuId;

    /**
     * Kept so setSlotNumber can rebuild the sector-based LDN.
     */
    private int internalCascadeNumber;

    /**
     * @param rbs
     *            RBS configuration information.
     * @param sectorNumber
     *            the sector of this RUW.
     * @param internalCascadeNumber
     *            Internal cascade number to identify which slot / antenna the RUW is mapped with.
     * @param atfRole
     *            ATFNameManager role value.
     * @param unitNumber
     *            the unit number of this RUW. Incoming unit number.
     */
    public RuwRI(final Rbs rbs, final int sectorNumber, final int internalCascadeNumber,
            final String atfRole, final int unitNumber) {
        // unitNumber is handed to the base class; the LDNs use internalCascadeNumber instead.
        super(name, rbs, 19, AU_TYPE_RUW, atfRole,
                unitNumber);
        setSwLoadable(true);
        setRoleForSwAllocation("RBS_RUW");
        addRepertoiresToInstall("RBS_RUW");
        this.internalCascadeNumber = internalCascadeNumber;

        // Used only by the slot-based LDN in setSlotNumber. The initial LDN carries the sector as
        // well: sector 2 and cascade 1 give RUW-2-1, while auxPiuId is RUW-1.
        auxPiuId = "RUW-" + internalCascadeNumber;

        auxPiuLdn = BemLdn.LDN_EQUIPMENT + "," + MimAuxPlugInUnit.MOTYPENAME + "="
                + AU_TYPE_RUW + "-" + sectorNumber + "-" + this.internalCascadeNumber;

        // The device group id is always "RUW", e.g. aux plug-in unit RUW-2-1 with device group RUW
        // below it.
        deviceGroupLdn = auxPiuLdn + "," + MimDeviceGroup.MOTYPENAME + "=" + PIU_TYPE_PRODUCT_NAME;
    }

    /**
     * Perform installation of the resource item.
     * 
     * @param phase
     *            A phase in IXP Wizard.
     * @throws BemException
     */
    public void install(final String phase) throws BemException {
        super.install(phase);

        // Phase names are matched exactly, and phase must not be null. This runs after the base
        // install. The flag, not the phase, decides the direction, so the unlock phase also locks
        // when the flag is set.
        if (phase.equals("LockPhase") || phase.equals("UnlockPhase")) {
            lockOrUnlockSecondAiDevice();
        }
    }

    /**
     * This method sets a flag indicating if the second AI device should be locked in the lock and
     * unlock phases.
     * 
     * @param locked
     *            whether to lock or unlock the second AI device.
     */
    public void setSecondAiLocked(final boolean locked) {
        this.lockSecondAiDevice = locked;
    }

    /**
     * Only changes the state when it holds the opposite value: locking writes 0 over 1, unlocking
     * writes 1 over 0. Null or any other value is left alone, so repeated calls change nothing
     * more.
     */
    private void lockOrUnlockSecondAiDevice() throws BemException {
        try {
            MoHandler moHandler = rbs.getMoHandler();

            // the second AI device is always AiDevice=2 under AiDeviceSet=1
            String ldn = deviceGroupLdn + "," + MimAiDeviceSet.MOTYPENAME + "=1,"
                    + MimAiDevice.MOTYPENAME + "=2";
            BemMo secondAiDevice = moHandler.getMo(ldn);

            Integer administrativeState = (Integer) moHandler.getAttribute(secondAiDevice,
                    "administrativeState");

            if (lockSecondAiDevice) {
                if (administrativeState != null && administrativeState.intValue() == 1) {
                    moHandler
                            .setAttribute(secondAiDevice, "administrativeState", new Integer(0));
                }
            } else {
                if (administrativeState != null && administrativeState.intValue() == 0) {
                    moHandler
                            .setAttribute(secondAiDevice, "administrativeState", new Integer(1));
                }
            }
        } catch (MoHandlerException e) {
            // The rethrown exception names the aux plug-in unit LDN, not the AI device LDN.
            String action = e.getAction();
            throw new BemException(action, auxPiuLdn, e);
        }
    }

    /**
     * Get the devicegroup LDN.
     * 
     * @return the LDN
     */
    public String getLdn() {
        return deviceGroupLdn;
    }

    /**
     * Get the Aux Plug-in Unit LDN.
     * 
     * @return the Aux Plug-in Unit LDN.
     */
    public String getAuxPiuLdn() {
        return auxPiuLdn;
    }

    /**
     * Get the slot number of the RUW.
     * 
     * @return The slot number.
     */
    public int getSlotNumber() {
        return slotNumber;
    }

    @Override
    public String getDisplayName() {
        return "RUW:" + deviceGroupLdn;
    }

    /**
     * Rebuilds both LDNs. Callers that read them before this call keep the old values.
     */
    public void setSlotNumber(final String subRack, final int slotNumber, final int sectorNumber,
            final boolean isMixedGe) {

        // Only this branch stores the slot number. Otherwise getSlotNumber keeps its earlier
        // value, which is 0 if it was never set.
        if (isMixedGe) {
            auxPiuLdn = subRack + "," + MimRbsSlot.MOTYPENAME + "=" + slotNumber + ","
                    + MimAuxPlugInUnit.MOTYPENAME + "=" + auxPiuId;

            this.slotNumber = slotNumber;
        } else {
            auxPiuLdn = BemLdn.LDN_EQUIPMENT + "," + MimAuxPlugInUnit.MOTYPENAME + "="
                    + AU_TYPE_RUW + "-" + sectorNumber + "-"
                    + internalCascadeNumber;
        }
        // Recomputed in both branches so the device group stays under the current aux plug-in
        // unit.
        deviceGroupLdn = auxPiuLdn + "," + MimDeviceGroup.MOTYPENAME + "=" + PIU_TYPE_PRODUCT_NAME;

    }

}
