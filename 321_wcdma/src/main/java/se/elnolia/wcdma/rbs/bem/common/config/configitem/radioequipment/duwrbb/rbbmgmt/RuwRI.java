package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAiDevice;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAiDeviceSet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSlot;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * This class represents the RUW RI.
 */
public class RuwRI extends AbstractRuRI {

    /**
     * Resource type name.
     */
    public static final String name = "RUW";

    /**
     * Product name.
     */
    private static final String PIU_TYPE_PRODUCT_NAME = "RUW";

    /**
     * Used to lock or unlock the second AiDevice in the Ai Device Set under Device Group
     * <code> lockSecondAiDevice == false</code> : Unlock 2nd Ai Device
     * <code> lockSecondAiDevice == true</code>  : Lock 2nd Ai  Device
     */
    private boolean lockSecondAiDevice = false;
    
    private final String auxPiuLdn;
    private final String deviceGroupLdn;
    
    private final int slotNumber;

    /**
     * Create a new instance of RuwRI.
     *
     * @param rbs Rbs
     * @param slot parent Ldn of the slot
     * @param slotNo
     *            The slot where the RUW AUX is fitted
     * @param auxPiuId id used in the AuxPlugInUnit rdn
     * @param auxPiuRdnSuffix String passed to the super class
     * @throws BemException
     */
    public RuwRI(Rbs rbs, String slot, int slotNo, int auxPiuId, String auxPiuRdnSuffix) throws BemException {
        super(PIU_TYPE_PRODUCT_NAME, rbs, 19, PIU_TYPE_PRODUCT_NAME, auxPiuRdnSuffix);
        setSwLoadable(true);
        setRoleForSwAllocation("RBS_RUW");
        setNameForRepertoire("RBS_RUW");
        
        // For example, auxPiuId 3 gives "RUW-3".
        String auxPiuRdn = "RUW-" + auxPiuId;
        
        // The slot argument is the prefix. slotNo 5 with auxPiuId 3 gives slot, then the RbsSlot
        // type name "=5", then the AuxPlugInUnit type name "=RUW-3".
        this.auxPiuLdn = slot + "," + MimRbsSlot.MOTYPENAME + "=" + slotNo + "," + MimAuxPlugInUnit.MOTYPENAME + "=" + auxPiuRdn;
        
        // The device group id is the product name "RUW", not a number.
        this.deviceGroupLdn =  auxPiuLdn + "," + MimDeviceGroup.MOTYPENAME + "=" + PIU_TYPE_PRODUCT_NAME;
    
        slotNumber = slotNo;
    }

    /**
     * Install the resource instance.
     *
     * @param phaseName
     *            Phase name to use as a key in the attribute set map
     * @throws BemException
     *             in case of problems
     */
    public void install(String phaseName) throws BemException {

        // super.install runs first in every phase. The second AiDevice is touched only in
        // LockPhase and UnlockPhase.
        super.install(phaseName);

        // Both phases call the same method. Whether it locks or unlocks is decided by
        // lockSecondAiDevice, not by which phase is running.
        if (phaseName.equals(LockPhase.name)) {
            lockOrUnlockSecondAiDevice();
        } else if (phaseName.equals(UnlockPhase.name)) {
            lockOrUnlockSecondAiDevice();
        }
    }

    /**
     * @param lockSecondAiDevice true to lock the second AiDevice, false to unlock it
     */
    public void setSecondAiLocked(boolean lockSecondAiDevice) {
        // The new value takes effect at the next install in LockPhase or UnlockPhase.
        this.lockSecondAiDevice = lockSecondAiDevice;
    }
    
    /**
     * Modifies the attribute administrativeState of the second AiDevice so that it is locked or unlocked
     * according to <code>lockSecondAiDevice</code>.
     *
     * @throws BemException
     *             in case of problems:
     *             <li>In case of unexpected MOM error</li>
     */
    private void lockOrUnlockSecondAiDevice() throws BemException {
        
        try {
            MoHandler moHandler = rbs.getMoHandler();
            // Get the AiDevice of the RUW AUX
            BemMo aiDevice2Mo =  moHandler.getMo(deviceGroupLdn +","+MimAiDeviceSet.MOTYPENAME +"=1,"+ MimAiDevice.MOTYPENAME + "=2");
            
            // administrativeState: 0 = locked, 1 = unlocked
            Integer currentAdminAttribute = (Integer) moHandler.getAttribute(aiDevice2Mo, "administrativeState");
            // The attribute is written only when the state has to change. A null value, or any
            // value other than 0 or 1, is left as it is.
            if( lockSecondAiDevice ) {
                if( currentAdminAttribute != null && currentAdminAttribute.intValue() == 1 ) {
                    moHandler.setAttribute(aiDevice2Mo, "administrativeState", new Integer(0));
                }
            }else {
                if( currentAdminAttribute != null && currentAdminAttribute.intValue() == 0 ) {
                    moHandler.setAttribute(aiDevice2Mo, "administrativeState", new Integer(1));
                }
                
            }
        } catch(MoHandlerException e) {
            String action = e.getAction();
            // The error is reported against the AuxPlugInUnit LDN, not the AiDevice LDN.
            throw new BemException(action, auxPiuLdn, e);
        }
       
    }

    /**
     * Get the LDN that is representing this resource ({@linkplain ResourceIf#getLdn()}). This will be a hardware specific LDN.
     * 
     * @return Hardwarespecific LDN as String
     */
    @Override
    public String getLdn() {
        return deviceGroupLdn;
    }

    public String getAuxPiuLdn() {
        return auxPiuLdn;
    }

    public int getSlotNumber() {
        return slotNumber;
    }
    
    public String getDisplayName() {
        // Unlike the RRU classes, the display name uses the resource name "RUW", not the
        // AuxPlugInUnit id.
        return name + ":" + deviceGroupLdn;
    }
}
