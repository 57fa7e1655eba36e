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

/**
 * Resource item for an IRU, addressed through an AuxPlugInUnit and the RruDeviceGroup it contains.
 * getLdn returns the RruDeviceGroup LDN, not the AuxPlugInUnit LDN.
 */
public class IruRI extends AbstractRuRI {

	public static final String name = "IRU";
	public static final String AU_TYPE_IRU = "IRU";
	private static final String PIU_TYPE_PRODUCT_NAME = "IRU";
	private boolean lockSecondAiDevice = false;

	/**
	 * Ldn to IRU AuxPiu
	 */
	private String auxPiuLdn;
	private String rruDeviceGroupLdn = null;
	private int slotNumber;
	private String auxPiuId;
	private int internalCascadeNumber;

	/**
	 * @param rbs
	 *            the rbs
	 * @param relatedId
	 *            index used in the AuxPlugInUnit id
	 * @param internalCascadeNumber
	 *            internal cascade number used in the AuxPlugInUnit id
	 * @param productNumber
	 *            product number
	 * @param scpmSectorNumber
	 *            scpm sector number
	 */
	public IruRI(Rbs rbs, int relatedId, int internalCascadeNumber, String productNumber, int scpmSectorNumber) {
		super("IRU", rbs, 27, PIU_TYPE_PRODUCT_NAME, productNumber, scpmSectorNumber);
		setSwLoadable(true);
		setRoleForSwAllocation("RBS_IRU");
		addRepertoiresToInstall("RBS_IRU");
		this.internalCascadeNumber = internalCascadeNumber;
		// Used only for the controller-slot LDN, and it leaves out relatedId. For example,
		// internalCascadeNumber 2 gives "IRU-2".
		auxPiuId = "IRU" + "-" + internalCascadeNumber;
		// This is the default placement until setSlotNumber is called. For example, relatedId 1
		// and internalCascadeNumber 2 give the AuxPlugInUnit id "IRU-1-2" under the equipment LDN.
		auxPiuLdn = BemLdn.LDN_EQUIPMENT + "," + MimAuxPlugInUnit.MOTYPENAME + "=" + AU_TYPE_IRU + "-" + relatedId + "-"
				+ this.internalCascadeNumber;
		// The instance of MOType RruDeviceGroup is contained in the AuxPlugInUnit
		rruDeviceGroupLdn = auxPiuLdn + "," + MimRruDeviceGroup.MOTYPENAME + "=" + AU_TYPE_IRU;
	}

	@Override
	public void install(final String phase) throws BemException {
		// The base install runs for every phase. Only the lock and unlock phases then adjust the
		// second AiDevice, so setSecondAiLocked must be called before those phases.
		super.install(phase);

		if (phase.equals("LockPhase") || phase.equals("UnlockPhase")) {
			lockOrUnlockSecondAiDevice();
		}
	}

	/**
	 * Used to set lock state for the second aiDevice. Must be set before install.
	 *
	 * @param lockSecondAiDevice
	 *  <b>true - second aiDevice is locked</b> <br>
	 *  <b>false - second aiDevice is unLocked</b>
	 */
	public void setSecondAiLocked(boolean lockSecondAiDevice) {
		// Read only inside install during the lock and unlock phases. A change after those phases
		// has no effect until the next such phase.
		this.lockSecondAiDevice = lockSecondAiDevice;
	}

	/**
	 * Lock/unlock second aiDevice.
	 *
	 * @throws BemException
	 */
	private void lockOrUnlockSecondAiDevice() throws BemException {
		// Targets AiDevice=2 in AiDeviceSet=1 under the current RruDeviceGroup LDN, so it follows
		// any LDN change made by setSlotNumber before install.
		try {
			MoHandler moHandler = rbs.getMoHandler();
			BemMo moForRuAiDeviceSetAiDevice = moHandler.getMo(rruDeviceGroupLdn + "," +
									MimAiDeviceSet.MOTYPENAME + "=1," +
									MimAiDevice.MOTYPENAME + "=2");
			Integer administrativeState = (Integer) moHandler.getAttribute(moForRuAiDeviceSetAiDevice,
					"administrativeState");

			// administrativeState: 0 = locked, 1 = unlocked
			if (lockSecondAiDevice) {
				// Writes only when the state differs from the requested one. A null state is left
				// untouched in both branches.
				if (administrativeState != null && administrativeState.intValue() == 1) {
					moHandler.setAttribute(moForRuAiDeviceSetAiDevice, "administrativeState",
							new Integer(0));
				}
			} else {
				if (administrativeState != null && administrativeState.intValue() == 0) {
					moHandler.setAttribute(moForRuAiDeviceSetAiDevice, "administrativeState",
							new Integer(1));
				}
			}

		} catch (MoHandlerException mhe) {
			// Handler failures are rethrown with the AuxPlugInUnit LDN as context, not the
			// AiDevice LDN.
			String action = mhe.getAction();
			throw new BemException(action, auxPiuLdn, mhe);
		}
	}

	/**
	 * @return ldn of the RruDeviceGroup Mo
	 */
	@Override
	public String getLdn() {
		return rruDeviceGroupLdn;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI#getAuxPiuLdn()
	 */
	@Override
	public String getAuxPiuLdn() {
		return auxPiuLdn;
	}

	/**
	 * get the slotNumber when installing in speciel controlUnit
	 *
	 * @return the slot number if installing in controlunit otherwile 0
	 */
	@Override
	public int getSlotNumber() {
		return slotNumber;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI#getDisplayName()
	 */
	@Override
	public String getDisplayName() {
		return name + ":" + rruDeviceGroupLdn;
	}

	/**
	 * Set different auxPiuLdn when installing IRU in Sub5 or in Control Unit
	 *
	 * @param ruLdn
	 *            ldn under which the slot is located, used when installing in Control Unit
	 * @param slotNumber
	 *            slot number, used when installing in Control Unit
	 * @param index
	 *            index used in the AuxPlugInUnit id when installing on sub5
	 * @param installInController
	 *            true if installing in Control Unit
	 */
	@Override
	public void setSlotNumber(final String ruLdn, final int slotNumber, final int index, boolean installInController) {
		// Both branches replace auxPiuLdn and then rebuild rruDeviceGroupLdn, so getLdn and the
		// AiDevice lookup follow the latest call. The controller branch ignores index, and the
		// sub5 branch ignores slotNumber and keeps the earlier field value. For example, slot 3
		// with cascade 2 gives "<ruLdn>,<RbsSlot>=3,<AuxPlugInUnit>=IRU-2".
		if (installInController) {
			// Installing in contol Unit
			auxPiuLdn = ruLdn + "," + MimRbsSlot.MOTYPENAME + "=" + slotNumber + "," + MimAuxPlugInUnit.MOTYPENAME + "=" + auxPiuId;
			this.slotNumber = slotNumber;
		} else {
			// Installing on RBSSUB5
			auxPiuLdn = BemLdn.LDN_EQUIPMENT + "," + MimAuxPlugInUnit.MOTYPENAME + "=" + AU_TYPE_IRU + "-" + index + "-"
					+ internalCascadeNumber;
		}

		// The instance of MOType RruDeviceGroup is contained in the AuxPlugInUnit
		rruDeviceGroupLdn = auxPiuLdn + "," + MimRruDeviceGroup.MOTYPENAME + "=" + AU_TYPE_IRU;
	}

	/**
	 * Delete MO and log failure cause
	 *
	 * @param deletableMoLdn
	 *            Ldn of the Managed Object to be deleted
	 * @throws BemException
	 *             Throws BemException and adds details to property chain
	 */
	@Override
	protected void deleteMoIfExisting(String deletableMoLdn) throws BemException {
		MoHandler moHandler = rbs.getMoHandler();
		try {
			BemLog.log(7, name + " deleteMoIfExisting()");
			moHandler.deleteMoIfExisting(deletableMoLdn);

		} catch (MoHandlerException mhe) {
			// Failures are rethrown with the display name, the MO LDN and the method name attached
			// as properties.
			BemException bemEx = new BemException(mhe);
			bemEx.setProperty("ResourceItem  (RI)", getDisplayName());
			bemEx.setProperty("ManagedObject", deletableMoLdn);
			bemEx.setProperty("Failing Method", "deleteMoIfExisting()");
			throw bemEx;
		}
	}

	/**
	 * Creates the MO if it does not exist
	 *
	 * @param creatableMoLdn
	 *            Ldn of the Managed Object to be created
	 * @throws BemException
	 */
	@Override
	protected void createMoIfExisting(String creatableMoLdn) throws BemException {
		MoHandler moHandler = rbs.getMoHandler();
		try {
			BemLog.log(7, name + " createMoIfExisting()");
			// Delegates to createMoIfNotExisting. The failure properties still record this
			// method's own name.
			moHandler.createMoIfNotExisting(creatableMoLdn);

		} catch (MoHandlerException mhe) {
			BemException bemEx = new BemException(mhe);
			bemEx.setProperty("ResourceItem  (RI)", getDisplayName());
			bemEx.setProperty("ManagedObject", creatableMoLdn);
			bemEx.setProperty("Failing Method", "createMoIfExisting()");
			throw bemEx;
		}

	}

}
