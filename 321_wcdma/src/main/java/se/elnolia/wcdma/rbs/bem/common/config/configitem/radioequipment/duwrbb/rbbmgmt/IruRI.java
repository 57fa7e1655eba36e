/*
 * Models an IRU radio unit as a resource item and keeps two LDNs for it: its aux plug-in unit LDN
 * and the RruDeviceGroup LDN beneath it. The constructor builds both under equipment, and
 * setSlotNumber can later rebuild them, optionally under an RBS slot. install runs the base
 * install and then, in the lock or unlock phase, moves AiDevice 2's administrativeState to match
 * the flag given to setSecondAiLocked. That flag must be set before install for it to take effect.
 * Failures from the MO handler are rethrown as BemException.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAiDevice;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAiDeviceSet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRruDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

public class IruRI extends AbstractRuRI {

	public static final String name = "IRU";
	public static final String AU_TYPE_IRU = "IRU";
	private static final String PIU_TYPE_PRODUCT_NAME = "IRU";

	// This flag is to indicate whether the second Antenna Interface Device
	// should be locked or not.
	private boolean lockSecondAiDevice = false;

	private String auxPiuLdn; // Valid values are LDN of Aux PIU/ Aux PIU under
								// RbsSlot
	private String rruDeviceGroupLdn = null;
	private int slotNumber;
	private String auxPiuId;
	private int internalCascadeNumber;

	public IruRI(Rbs rbs, int ruIndex, int internalCascadeNumber, String sectorId, int sectorNumber) {
		super(name, rbs, 27, AU_TYPE_IRU, sectorId, sectorNumber);
		// Marks the unit as software-loadable, using the "RBS_IRU" role and repertoire for
		// allocation and installation.
		setSwLoadable(true);
		setRoleForSwAllocation("RBS_IRU");
		addRepertoiresToInstall("RBS_IRU");
		this.internalCascadeNumber = internalCascadeNumber;
		// This id is used only when the aux PIU is placed under an RBS slot; for example,
		// internalCascadeNumber 2 gives "IRU-2".
		this.auxPiuId = AU_TYPE_IRU + "-" + this.internalCascadeNumber;
		// For example, ruIndex 1 and cascade number 2 give LDN_EQUIPMENT followed by the aux PIU
		// type with value "IRU-1-2".
		auxPiuLdn = BemLdn.LDN_EQUIPMENT + "," + MimAuxPlugInUnit.MOTYPENAME + "=" + AU_TYPE_IRU + "-" + ruIndex + "-"
				+ this.internalCascadeNumber;
		// The device group is always the child "IRU" of the aux PIU, so this must be rebuilt
		// whenever auxPiuLdn changes.
		rruDeviceGroupLdn = auxPiuLdn + "," + MimRruDeviceGroup.MOTYPENAME + "=" + AU_TYPE_IRU;
	}

	/**
	 * Install the IRU. In the lock and unlock phases the second Antenna
	 * Interface Device is also locked or unlocked.
	 * 
	 * @param targetLSNStatus
	 *            radio state
	 * 
	 * @throws BemException
	 */
	public void install(String targetLSNStatus) throws BemException {
		// The base install always runs first, and for every phase.
		super.install(targetLSNStatus);
		// In any other phase, only the base install is done.
		if (targetLSNStatus.equals("LockPhase") || targetLSNStatus.equals("UnlockPhase")) {
			lockOrUnlockSecondAiDevice();
		}
	}

	public void setSecondAiLocked(boolean lock) {
		lockSecondAiDevice = lock;
	}

	/**
	 * Lock or unlock the second AiDevice depending on the lock flag
	 * 
	 * @throws BemException
	 */
	private void lockOrUnlockSecondAiDevice() throws BemException {
		try {
			MoHandler moHandler = rbs.getMoHandler();
			// Addresses AiDevice 2 in AiDeviceSet 1 of this unit's device group.
			String aiDeviceLdn = rruDeviceGroupLdn + "," + MimAiDeviceSet.MOTYPENAME + "=1," + MimAiDevice.MOTYPENAME
					+ "=2";
			BemMo aiDeviceMo = moHandler.getMo(aiDeviceLdn);
			Integer administrativeStateInteger = (Integer) moHandler.getAttribute(aiDeviceMo, "administrativeState");
			// The attribute is written only when it holds the opposite value: locking turns 1 into
			// 0 and unlocking turns 0 into 1. A null or any other value leaves the MO unchanged.
			if (lockSecondAiDevice) {
				if ((administrativeStateInteger != null) && administrativeStateInteger.intValue() == 1) {
					moHandler.setAttribute(aiDeviceMo, "administrativeState", new Integer(0));
				}
			} else {
				if ((administrativeStateInteger != null) && administrativeStateInteger.intValue() == 0) {
					moHandler.setAttribute(aiDeviceMo, "administrativeState", new Integer(1));
				}
			}
		} catch (MoHandlerException handlerException) {
			String actionStr = handlerException.getAction();
			// The failure is reported against the aux PIU LDN, together with the handler's action.
			throw new BemException(actionStr, auxPiuLdn, handlerException);
		}
	}

	/**
	 * Get the RruDeviceGroup LDN
	 * 
	 * @return the RruDeviceGroup LDN
	 */
	public String getLdn() {
		return this.rruDeviceGroupLdn;
	}

	/**
	 * Get the LDN of the auxPlugInUnit.
	 */
	public String getAuxPiuLdn() {
		return auxPiuLdn;
	}

	/**
	 * Get the slot number for this IRU.
	 */
	public int getSlotNumber() {
		// This stays 0 until setSlotNumber is called with isSlotParamSet true.
		return slotNumber;
	}

	public String getDisplayName() {
		return "IRU" + ":" + rruDeviceGroupLdn;
	}

	/**
	 * Set the correct AuxPiuLdn according to whether the slot parameter is set
	 */
	public void setSlotNumber(String rbsSlotLdn, int slotNumber, int index, boolean isSlotParamSet) {
		if (isSlotParamSet) {
			// For example, slot 3 and auxPiuId "IRU-2" give rbsSlotLdn, then RbsSlot=3, then the
			// aux PIU type "IRU-2".
			auxPiuLdn = rbsSlotLdn + "," + MimRbsSlot.MOTYPENAME + "=" + slotNumber + ","
					+ MimAuxPlugInUnit.MOTYPENAME + "=" + auxPiuId;
			this.slotNumber = slotNumber;
		} else {
			// Uses the same form as the constructor, with index in place of ruIndex; slotNumber
			// keeps its earlier value.
			auxPiuLdn = BemLdn.LDN_EQUIPMENT + "," + MimAuxPlugInUnit.MOTYPENAME + "=" + AU_TYPE_IRU + "-" + index
					+ "-" + internalCascadeNumber;
		}
		// Keeps getLdn, getDisplayName and the second AiDevice lookup in line with the new aux
		// PIU.
		rruDeviceGroupLdn = auxPiuLdn + "," + MimRruDeviceGroup.MOTYPENAME + "=" + AU_TYPE_IRU;
	}

	protected void deleteMoIfExisting(String moLdn) throws BemException {
		MoHandler moHandler = rbs.getMoHandler();
		try {
			BemLog.log(7,AU_TYPE_IRU + " deleteMoIfExisting()");
			moHandler.deleteMoIfExisting(moLdn);
		} catch (MoHandlerException moHandlerException) {
			// The wrapped error carries the display name, the MO LDN and the failing method as
			// properties.
			BemException bemException = new BemException(moHandlerException);
			bemException.setProperty("ResourceItem  (RI)", getDisplayName());
			bemException.setProperty("ManagedObject", moLdn);
			bemException.setProperty("Failing Method", "deleteMoIfExisting()");
			throw bemException;
		}
	}

	protected void createMoIfExisting(String moLdn) throws BemException {
		MoHandler moHandler = rbs.getMoHandler();
		try {
			BemLog.log(7,AU_TYPE_IRU + " deleteMoIfExisting()");
			// Creates the MO only when it is absent, and wraps failures the same way as
			// deleteMoIfExisting.
			moHandler.createMoIfNotExisting(moLdn);
		} catch (MoHandlerException moHandlerException) {
			BemException bemException = new BemException(moHandlerException);
			bemException.setProperty("ResourceItem  (RI)", getDisplayName());
			bemException.setProperty("ManagedObject", moLdn);
			bemException.setProperty("Failing Method", "createMoIfExisting()");
			throw bemException;
		}
	}
}
