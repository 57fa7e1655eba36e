/*
 * Creates, wires and removes an auxiliary plug-in unit managed object as the configuration
 * framework runs named install and uninstall phases. install() dispatches on the phase name: the
 * creation phases optionally prepare a software allocation, create the AuxPlugInUnit parent of the
 * MO at getLdn() with its PIU type and ATF references, align its second reference and add its slot
 * to the allocation; later phases prepare program reconfiguration and unlock. uninstall() locks,
 * then in a deletion phase detaches the slot, deletes program children and removes both MOs. The
 * newBoard and isDeleted flags carry state between phases, so the creation phase must run before
 * the reconfigure and unlock phases for them to act.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource;

import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitAuxControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitDbControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitReconfigureProgramPreparePhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.InstallPiuTypesPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockAllUnitsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.AuxUnitAuxControlledDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.AuxUnitDbControlledDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDpProgram;
import se.elnolia.wcdma.rbs.bem.common.mim.MimProgram;
import se.elnolia.wcdma.rbs.bem.common.mim.MimXpProgram;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public abstract class AbstractAuxillaryUnitRI extends AbstractSwHandlingRI implements ResourceItem {
	/**
	 * Set only when createAuxPlugInUnitIfNotExisting really creates the MO; it gates
	 * reconfigureProgramPrepare and handleUnlockPhase, so a unit that already existed is neither
	 * reconfigured nor unlocked by UnlockPhase.
	 */
	private boolean newBoard = false;
	/**
	 * Written into the hubPosition attribute at creation, so setHubPosition only has an effect if
	 * called before the creation phase.
	 */
	protected int hubPosition = 99;
	private String atfRole;
	private final int auType;
	private boolean isSwLoadable;
	/**
	 * Once set by deleteAuxPiuAndBoard, a later InstallPiuTypesPhase skips installPiuTypes.
	 */
	private boolean isDeleted = false;
	private String piuTypeProductName = null; 
	private String piuTypeProductNumber = null;
	private String uniqueHwId = null;
	
	public AbstractAuxillaryUnitRI(String ldn, Rbs rbs, int auType, String piuTypeProductName, String[] phases, String atfRole) {
		super(ldn, rbs, phases);
		this.auType = auType;
		this.atfRole = atfRole;
		this.piuTypeProductName = piuTypeProductName;
	}

	public AbstractAuxillaryUnitRI(String ldn, Rbs rbs, int auType, String piuTypeProductName, String piuTypeProductNumber, String[] phases, String atfRole) {
		super(ldn, rbs, phases);
		this.auType = auType;
		this.atfRole = atfRole;
		this.piuTypeProductName = piuTypeProductName;
		this.piuTypeProductNumber = piuTypeProductNumber;
	}

	private void verifyAuxPiuMo(final BemMo mo) throws BemException {
		if (!mo.getType().equals(MimAuxPlugInUnit.MOTYPENAME)) {
			throw new BemException("AbstractAuxiliaryUnitRI.verifyAuxPiuMo(): MO is not an AuxPlugInUnit:" + mo.getDN());
		}
	}

	protected final void createAuxPiuIfNotExisting(final String ldn) throws BemException {
		createAuxPiuIfNotExisting(ldn, rbs.getPrimaryAtfLdn(atfRole), rbs.getSecondaryAtfLdn(atfRole));
	}

	/**
	 * The PIU type comes from the superclass first; if that is null, it is matched by name and
	 * number when a number was given, else by name alone, and may stay null when no product name
	 * is set. The parent of the MO at ldn must be an AuxPlugInUnit, and runtime failures are
	 * rethrown as BemException with the LDN.
	 */
	private final void createAuxPiuIfNotExisting(final String ldn, final String primaryAtfLdn,
			 final String secondaryAtfLdn) throws BemException {

		final BemMo mo = getMo(ldn);
		BemMo productName = super.getPiuType();
		if(productName==null){
			if(piuTypeProductNumber != null){
				productName = getPiuTypeFromProductNameAndNumber();
			} else 				
				productName = getPiuType(piuTypeProductName);
		}
		final BemMo auxPluginUnit = mo.getParent();

		try {
			verifyAuxPiuMo(auxPluginUnit);
			createAuxPlugInUnitIfNotExisting(auxPluginUnit, auType, hubPosition, productName, primaryAtfLdn,
					secondaryAtfLdn);
		}
		catch (final RuntimeException e) {
			throw new BemException("AbstractAuxiliaryUnit.create()", "createAuxPiuIfNotExisting()", ldn, e.toString(), e);
		}
	}
	
	
	
	/**
	 * Deletes the MO at getLdn() before its parent, so the child is gone before the parent is
	 * removed.
	 */
	private final void deleteAuxPiuAndBoard() throws BemException {
		final String ldn = getLdn();
		final BemMo auxPluginUnit = getMo(ldn);
		final String auxBoardLdn = auxPluginUnit.getParent().getDN();
			
		// Set before the deletes, so the flag stays true even if one of them throws.
		isDeleted = true;
		try {
			deleteMoIfExisting(ldn);
			deleteMoIfExisting(auxBoardLdn);
		}
		catch (final RuntimeException e) {
			throw new BemException("AbstractAuxiliaryUnit.delete()", "deleteAuxPiuAndBoardMoIfExisting()", ldn, e.toString(), e);
		}
	}	

	private void createAuxPlugInUnitIfNotExisting(final BemMo auxPiuMo, final int auType, final int hubPosition,
			final BemMo piuType, final String primaryAtfLdn, final String secondaryAtfLdn) throws BemException {
		// When the MO already exists nothing is written and newBoard keeps its previous value.
		if (!isExisting(auxPiuMo)) {
			newBoard = true;
			createAuxPlugInUnit(auxPiuMo, auType, hubPosition, piuType, primaryAtfLdn, secondaryAtfLdn);
		}
	}

	private void createAuxPlugInUnit(final BemMo auxPiuMo, final int auType, final int hubPosition, final BemMo piuType,
			final String primaryAtfLdn, final String secondaryAtfLdn) throws BemException {

		verifyAuxPiuMo(auxPiuMo);

		// administrativeState is given as 0 at creation; the unlock phases later call unlock on
		// this same attribute.
		final Vector<NalNameValue> vct = new Vector<NalNameValue>(0);
		vct.addElement(Nal.getFactory().getNameValue("auType", Integer.valueOf(auType)));
		vct.addElement(Nal.getFactory().getNameValue("hubPosition", Integer.valueOf(hubPosition)));
		vct.addElement(Nal.getFactory().getNameValue("piuType", piuType));
		vct.addElement(Nal.getFactory().getNameValue("administrativeState", Integer.valueOf(0)));
		// The primary ATF must exist or creation fails; the secondary reference is optional and
		// silently left out when its LDN is null or its MO does not exist.
		final BemMo primaryAtf = getMo(primaryAtfLdn);
		if (!isExisting(primaryAtf)) {
			throw new BemException("BoardConfigBase- Creation of " + auxPiuMo.getDN() + ": The referenced PlugInUnit "
					+ primaryAtf + " does not exist.");
		}
		vct.addElement(Nal.getFactory().getNameValue("plugInUnitRef1", primaryAtf));

		if (secondaryAtfLdn != null) {
			final BemMo secondaryAtf = getMo(secondaryAtfLdn);
			if (isExisting(secondaryAtf)) {
				vct.addElement(Nal.getFactory().getNameValue("plugInUnitRef2", secondaryAtf));
			}
		}
		// Only sent when setUniqueHwId was called before the creation phase.
		if (uniqueHwId != null) {
			vct.addElement(Nal.getFactory().getNameValue("uniqueHwId", uniqueHwId));
		}

		create(auxPiuMo, vct);
	}

	/**
	 * Three cases when the slot is already held: by this allocation, nothing is done; by an
	 * RBS_ASC allocation while this one is RBS_TMA, it is treated as connected and addSlot is
	 * skipped; otherwise the slot is detached from the old owner and added here if
	 * moveSlotAllowed, else a BemException is thrown. A free slot is simply added.
	 */
	private void addSlotToSwAllocation() throws BemException {
		try {
			final BemMo swAllocationMo = getSwAllocationMOForRole(getRoleForSwAllocation());
			final BemMo newSlot = getParent(getMo(getLdn()));
			final BemMo alreadyUsedMo = checkIfSlotAlreadyInUse(newSlot);
			boolean slotConnectedToTheCorrectMo = false;
			if (alreadyUsedMo != null) {
				if (swAllocationMo.equals(alreadyUsedMo)) {
					slotConnectedToTheCorrectMo = true;
				} else {
					if (swAllocationMo.getAttribute("role").equals("RBS_TMA") &&
							alreadyUsedMo.getAttribute("role").equals("RBS_ASC")) {
						slotConnectedToTheCorrectMo = true;
					} else { 
						if (moveSlotAllowed) {
							deleteSlotIfConnected(alreadyUsedMo, newSlot);
							slotConnectedToTheCorrectMo = false;
						} else throw new BemException("Check if slot is already in use by other SwAllocations");
					}
				}
			}
			if (!slotConnectedToTheCorrectMo) {
				final NalNameValue[] addSlotActionArguments = { Nal.getFactory().getNameValue("aSlot", newSlot) };
				action(swAllocationMo, "addSlot", addSlotActionArguments);
			}
		} catch (RuntimeException e) {
			throw new BemException("Adding AuxPiu to the SwAllocation MO", "addSlotToSwAllocation()", getLdn(), e
					.toString(), e);
		}
	}

	/**
	 * Sends deleteSlot only when the slot is connected to this role's allocation; otherwise it
	 * does nothing.
	 */
	private void removeSlotFromSwAllocation() throws BemException {
		try {
			final BemMo swAllocationMo = getSwAllocationMOForRole(getRoleForSwAllocation());
			final BemMo newSlot = getParent(getMo(getLdn()));
			final boolean connectedSlot = checkIfSlotIsAlreadyConnected(swAllocationMo, newSlot);

			if (connectedSlot) {
				final NalNameValue[] removeSlotActionArguments = { Nal.getFactory().getNameValue("aSlot", newSlot) };
				action(swAllocationMo, "deleteSlot", removeSlotActionArguments);
			}
		} catch (RuntimeException e) {
			throw new BemException("Removing AuxPiu from the SwAllocation MO", "removeSlotFromSwAllocation()",
					getLdn(), e.toString(), e);
		}
	}

	protected void setSwLoadable(boolean isSwLoadable) {
		this.isSwLoadable = isSwLoadable;
	}

	protected void setUniqueHwId(String uniqueHwId){
		this.uniqueHwId = uniqueHwId;
	}

	/**
	 * InstallPiuTypesPhase is handled even when it is not among getInstallationPhases(); every
	 * other phase is ignored unless listed there.
	 */
	public void install(final String phaseName) throws BemException {

		if (phaseName.equals(InstallPiuTypesPhase.name)) {
			if (!isDeleted)
				installPiuTypes();
		} else if (super.containsPhase(getInstallationPhases(), phaseName)) {
			if (phaseName.equals(AuxUnitAuxControlledCreationPhase.name)
					|| phaseName.equals(AuxUnitDbControlledCreationPhase.name)) {
				if (isSwLoadable) {
					// The allocation is prepared before the MO is created, and the slot is added
					// only afterwards because the slot is the created AuxPlugInUnit itself.
					super.createSwAllocationIfNotExisting();
					super.addRepToSwAllocationIfExisting();
				}
				createAuxPiuIfNotExisting(getLdn());
				updatePiuRef2();
				if (isSwLoadable) {
					addSlotToSwAllocation();
				}
			} else if (phaseName.equals(AuxUnitReconfigureProgramPreparePhase.name)) {
				if (isSwLoadable && newBoard ) {
					reconfigureProgramPrepare();
				}
			} else if (phaseName.equals(UnlockAllUnitsPhase.name)) {
				// Unlike UnlockPhase, this unlocks the unit whether or not it was created in this
				// run.
				super.unlock("administrativeState");
			} else if (phaseName.equals(UnlockPhase.name)) {
				handleUnlockPhase();
			}
		}
	}

	/**
	 * Default behaviour unlocks only a unit created during this run; subclasses can override it.
	 */
	protected void handleUnlockPhase() throws BemException {
		if (newBoard) {
			super.unlock("administrativeState");
		}
	}

	public void uninstall(final String phaseName) throws BemException {
		// Locking is checked separately from containsPhase, so LockPhase runs even if it is not an
		// installation phase.
		if (phaseName.equals(LockPhase.name)) {
				super.lock("administrativeState");
		}
		if (super.containsPhase(getInstallationPhases(), phaseName)) {
			if (phaseName.equals(AuxUnitDbControlledDeletionPhase.name)
					|| phaseName.equals(AuxUnitAuxControlledDeletionPhase.name)) {
				handleDeletionPhase();
			}
		}
	}

	/**
	 * The slot is detached and the programs deleted before the MOs, since the programs are
	 * children of the parent MO being removed.
	 */
	protected void handleDeletionPhase() throws BemException {
		if (isSwLoadable) {
			removeSlotFromSwAllocation();
			deletePrograms();
		}

		deleteAuxPiuAndBoard();
	}
	
	/**
	 * Rewrites plugInUnitRef2 on the parent only when the unit is installed, a secondary ATF LDN
	 * is configured, that MO exists, and the current reference is missing or points elsewhere;
	 * this aligns a unit that already existed before the creation phase.
	 */
	private void updatePiuRef2() throws BemException {

		if (!isInstalled()) {
			return;
		}
		
		final String secondaryAtfLdn = rbs.getSecondaryAtfLdn(atfRole);
		if (secondaryAtfLdn == null) {
			return;
		}

		final BemMo secondaryAtf = getMo(secondaryAtfLdn);
		if (!isExisting(secondaryAtf)) {
			return;
		}
		
		final BemMo auxBoard = getMo(getLdn()).getParent();
		final BemMo ref2 = (BemMo)getAttribute(auxBoard, "plugInUnitRef2");
		
		if (ref2 == null || !ref2.equals(secondaryAtf) ) {
			setAttribute(auxBoard, "plugInUnitRef2", getMo(secondaryAtfLdn));
		}
	}

	/**
	 * Deletes every child of the parent that is a DpProgram, XpProgram or Program, returning early
	 * when the parent does not exist and tolerating a null child list.
	 */
	private void deletePrograms() throws BemException {
		final String ldn = getLdn();
		final BemMo auxBoard = getMo(ldn).getParent();
		try {
			if (!auxBoard.isExisting()) {
				return;
			}
			final BemMo[] mos = getChildren(auxBoard, 10, "", "");
			if ( mos != null ) {
				for (int i = 0; i < mos.length; i++) {
					final BemMo child = mos[i];
					final String type = child.getType();
					if (type.equals(MimDpProgram.MOTYPENAME) || type.equals(MimXpProgram.MOTYPENAME)
							|| type.equals(MimProgram.MOTYPENAME)) {
						delete(child);
					}
				}
			}
		}
		catch (final RuntimeException e) {
			throw new BemException("AbstractAuxiliaryUnit.uninstall()", "deletePrograms()", ldn, e.toString(), e);
		}
	}

	public abstract String getLdn();

	/**
	 * Installed means the MO at getLdn() exists.
	 */
	public boolean isInstalled() throws BemException {
		return super.isExisting(getLdn());
	}

	private void reconfigureProgramPrepare() throws BemException {
		final BemMo auxBoard = getMo(getLdn()).getParent();
		action(auxBoard, "reconfigureProgramPrepare", new NalNameValue[0]); 
	}

	public void setAtfRole(String atfRole) {
		this.atfRole = atfRole;
	}

	public void setHubPosition(int hubPosition) {
		this.hubPosition = hubPosition;
	}
	public int getHubPosition() {
		return this.hubPosition;
	}

	/**
	 * Returns null when no product name is set and throws when no installed PIU type matches it.
	 */
	private BemMo getPiuType(String piuTypeProductName) throws BemException {
		BemMo piuType = null;
		if (piuTypeProductName != null) {
			final String piuTypeLdn = findPiuType();
			if (piuTypeLdn == null) {
				throw new BemException(this.getClass().toString(), "getPiuType()", null,
						"\tNeeded Plugin Unit Type not found! PiuTypeProductName = " + piuTypeProductName +
						"\n\tMake Sure that a Plugin Unit Type with PiuTypeName = " + 
						piuTypeProductName + " is installed on the RBS", null);
			}
			piuType = getMo(piuTypeLdn);
		}
		return piuType;
	}
	

	/**
	 * Returns null unless both product name and number are set; a missing match throws.
	 */
	private BemMo getPiuTypeFromProductNameAndNumber() throws BemException {
		BemMo piuType = null;
		if (piuTypeProductName != null && piuTypeProductNumber != null) {
			final String piuTypeLdn = findPiuType();
			if (piuTypeLdn == null) {
				throw new BemException(this.getClass().toString(), "getPiuType()", null,
						"\tNeeded PiuType not found! PiuTypeProductName = " + piuTypeProductName + " PiuTypeProductNumber = " + piuTypeProductNumber +
						"\n\tMake sure that a Plugin Unit Type with PiuTypeName = " + 
						piuTypeProductName + " and PiuTypeNumber = " + piuTypeProductNumber +" is installed on the RBS", null);
			}
			piuType = getMo(piuTypeLdn);
		}
		return piuType;
	}
	
	/**
	 * Scans every PIU type from rbs.getAllPiuTypes() and returns the LDN of the first match, or
	 * null; HashMap iteration order is unspecified, so with several matches which one wins is not
	 * defined.
	 */
	private String findPiuType() throws BemException {
		String piuTypeLdn = null;
		try {
			HashMap<String, NalStruct> allPiuTypes = rbs.getAllPiuTypes();
			Set<String> allPiuTypesKeySet = allPiuTypes.keySet();
			
			for(String currPiuTypeLdn : allPiuTypesKeySet){
				NalStruct piuType = allPiuTypes.get(currPiuTypeLdn);
				// These locals shadow the fields of the same names, which is why the comparisons
				// use this.
				final String piuTypeProductName = (String) piuType.getMemberValue("productName");

				// With a product number configured both name and number must match; otherwise the
				// name alone decides.
				if(piuTypeProductNumber != null){
					final String piuTypeProductNumber = (String) piuType.getMemberValue("productNumber");
					if (piuTypeProductName.equals(this.piuTypeProductName) && 
							piuTypeProductNumber.equals(this.piuTypeProductNumber)) {
						piuTypeLdn = currPiuTypeLdn;
						break;
					}
				} else if (piuTypeProductName.equals(this.piuTypeProductName)) {
					piuTypeLdn = currPiuTypeLdn;
					break;
				}
			}
		}
		catch (NoSuchFieldException e) {
			throw new BemException(this.getClass().getName(), "findPiuType()", null, 
					"\tCould not find field: productName", e);
		}
		return piuTypeLdn;
	}

}
