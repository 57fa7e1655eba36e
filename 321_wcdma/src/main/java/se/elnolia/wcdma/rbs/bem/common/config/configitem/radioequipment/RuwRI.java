/*
 * Models a RUW unit in one slot of a RUW subrack and, during the lock and unlock phases, drives
 * the administrative state of the second AI device below it. The constructor chains MO instances
 * from the subrack MO through the slot, an auxiliary plug-in unit and a device group, and caches
 * the resulting LDNs and the Rbs MO handler. install delegates to the base class first. In those
 * two phases it then calls lockOrUnlockSecondAiDevice, which reads administrativeState and writes
 * it only when it differs from what setSecondAiLocked requested, so setSecondAiLocked must be
 * called before those phases run.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAiDevice;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAiDeviceSet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSlot;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * A RUW resource. In the lock and unlock phases the administrative state of the second AI device is locked or unlocked.
 * 
 * 
 */
public class RuwRI extends AbstractDbControlledAuxillaryUnitRI {

    public static final String name = "RUW";

    public static final String WIZARD_SWALLOC_ROLE_RUW = "RBS_RUW"; 	

    public static final String WIZARD_REPERTOIRE_RUW = "RBS_RUW";	    

    private static final String piuTypeProductName = "RUW";

    /**
     * Defaults to false, so unless setSecondAiLocked(true) is called, the lock and unlock phases
     * move the second AI device toward value 1.
     */
    private boolean lockSecondAiDevice = false;

    private String ldn;

    private String auxPiuLdn;

    private MoInstance auxPiuMoi;

    private MoInstance boardMoi;

    private MoHandler moHandler;

    private int slotNumber;

    /**
     * @param rbs
     *            reference to shared object
     * @param moi
     *            RuwSubrack parent
     * @param slotNumber
     *            the slot of the unit
     * @throws BemException
     */
    public RuwRI(Rbs rbs, MoInstance moi, int slotNumber) throws BemException {
        // The slot number is also built into the last argument; for example, slot 2 gives
        // "CONTROLLER_OF_RADIO_UNIT_POSITION_2".
        super(name, rbs, 19, piuTypeProductName, "CONTROLLER_OF_RADIO_UNIT_POSITION_" + slotNumber);
        this.setSwLoadable(true);
        this.setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_RUW); 
        this.setNameForRepertoire(WIZARD_REPERTOIRE_RUW); 
        this.slotNumber = slotNumber;
        // The chain is the subrack MO, then a slot MO whose id is the slot number, then auxiliary
        // plug-in unit "1", then device group "RUW". ldn below is the device group's LDN, and
        // auxPiuLdn is its parent's LDN.
        FixedRdnMoi fixedRdnMoi = new FixedRdnMoi(moi, MimRbsSlot.MOTYPENAME, String.valueOf(slotNumber));
        auxPiuMoi = new SingleChildMoi(fixedRdnMoi, MimAuxPlugInUnit.MOTYPENAME, "1");
        boardMoi = new SingleChildMoi(auxPiuMoi, MimDeviceGroup.MOTYPENAME, "RUW");

        this.auxPiuLdn = auxPiuMoi.getLdn();

        this.ldn = boardMoi.getLdn();

        this.moHandler = rbs.getMoHandler();

    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRI#install(java.lang.String)
     */
    @Override
    public void install(String phase) throws BemException {
        super.install(phase);
        if (phase.equals(LockPhase.name) || phase.equals(UnlockPhase.name)) {
            this.lockOrUnlockSecondAiDevice();
        }
    }

    /**
     * @param state
     *            true if second aidevice is to be lock else will be unlocked
     */
    public void setSecondAiLocked(boolean state) {
        this.lockSecondAiDevice = state;
    }

    private void lockOrUnlockSecondAiDevice() throws BemException {

        String secondAiDeviceLdn;
        try {
            // The target is AI device 2 in AI device set 1 under this unit's device group,
            // appended to ldn using the MO type names from the MIM classes.
            secondAiDeviceLdn = this.ldn + "," + MimAiDeviceSet.MOTYPENAME + "=" + 1 + ","
                    + MimAiDevice.MOTYPENAME + "=" + 2;
            BemMo aiDeviceMo = moHandler.getMo(secondAiDeviceLdn);
            Integer adminState = (Integer) moHandler.getAttribute(aiDeviceMo, "administrativeState");
            if (this.lockSecondAiDevice) {
                // A write happens only when the value must change: with the flag true a 1 becomes
                // 0, and with it false a 0 becomes 1. A null or any other value is left as it is.
                if ((adminState != null) && (adminState.intValue() == 1)) {
                    moHandler.setAttribute(aiDeviceMo, "administrativeState", new Integer(0));
                }
            } else {
                if ((adminState != null) && (adminState.intValue() == 0)) {
                    moHandler.setAttribute(aiDeviceMo, "administrativeState", new Integer(1));
                }
            }
        } catch (MoHandlerException e) {
            // Handler failures are rethrown as a BemException carrying the failed action and this
            // unit's LDN.
            final String action = e.getAction();
            throw new BemException(action, this.ldn, e);
        }

    }

    /**
     * @return the slotNumber
     */
    public int getSlotNumber(){
    	return this.slotNumber;
    }
    /**
     * @return the Ldn
     */
    @Override
    public String getLdn() {
        return this.ldn;
    }

    /**
     * @return the piuLdn
     */
    public String getAuxPiuLdn() {
        return this.auxPiuLdn;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigItem#getDisplayName()
     */
    public String getDisplayName() {
        return "RUW:" + this.ldn;
    }

}
