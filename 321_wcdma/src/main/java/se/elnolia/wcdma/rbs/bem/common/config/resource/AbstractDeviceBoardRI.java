/*
 * Drives the install and uninstall of one device board in one slot of a radio base station's
 * managed-object tree. The constructor builds a fixed chain of MO instances (slot, PlugInUnit "1"
 * under it, board "1" under that), and every later step resolves LDNs from that chain. install and
 * uninstall are called once per phase name and dispatch to steps such as waiting for
 * auto-configuration, creating the SW allocation and PIU, restarting, waiting for the restart, and
 * unlocking or deleting. Flags such as restartBoard, restartActionSent, unlockBoard,
 * waitForAutoConfiguration and isDeleted carry decisions from one phase to later ones, so the
 * phases' order matters. The nested ConnectionHandler lets the RBS3303 update step wait for the
 * node connection to drop and return.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.SyncRefInfo;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.BasicCVCleanupPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardRestartPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardWaitForRestartPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardWaitingForPnpPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockAllUnitsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.DeviceBoardDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.DisableProgramMOsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDpProgram;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimManagedElementData;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimProgram;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimXpProgram;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.LdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalLog;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNodeConnectionListener;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;

/**
 * Subclasses pass the board's MO type and a slot-level parent, and call createPiuAndBoard before
 * the creation phase if the PIU may be created manually.
 */
public abstract class AbstractDeviceBoardRI extends AbstractSwHandlingRI implements ResourceItem {

	/**
	 * Named values for the waitForAutoConfiguration constructor argument.
	 */
	public static final boolean WAIT_FOR_AUTO_CONFIGURATION = true;
	public static final boolean DONT_WAIT_FOR_AUTO_CONFIGURATION = false;

	private static final NalLog log = Nal.getLog();
	
	/**
	 * Phase names handed to the superclass constructor. install and uninstall also react to names
	 * not listed here, such as the PnP wait, unlock and program-disable phases.
	 */
	private static final String[] myInstallationPhases = {
		DeviceBoardCreationPhase.name, 
		DeviceBoardRestartPhase.name,
		DeviceBoardWaitForRestartPhase.name,
		UnlockAllUnitsPhase.name, 
		DeviceBoardDeletionPhase.name,
		LockPhase.name,
		BasicCVCleanupPhase.name
	};

	/**
	 * Used as the slot MO's RDN value, as the prefix of the display name and as the slot key for
	 * EcPort customer parameters.
	 */
	protected int slotNo = 0;
	/**
	 * Changed only through createPiuAndBoard; when true, createDeviceBoard may create the PIU
	 * itself if the slot reports no product data.
	 */
	private boolean createPiu = false;

	protected final MoInstance slotMoi;
	protected final MoInstance piuMoi;
	/**
	 * Not final, so setBoardMoi can replace it; getLdn, disablePrograms, deletePrograms and
	 * deletePiuAndBoard all start from this instance.
	 */
	protected MoInstance boardMoi;
	private final String boardType;

	/**
	 * Gate for restartDeviceBoard: set when createPiuMoIfNotExist creates the PIU, or by
	 * uninstall's restart phase.
	 */
	protected boolean restartBoard = false;
	/**
	 * Set only after manualRestart is actually sent; waitForRestartDeviceBoard polls only while it
	 * is true and clears it on each exit path.
	 */
	protected boolean restartActionSent = false;
	/**
	 * Set only when createPiuMoIfNotExist creates the PIU, so the plain UnlockPhase unlocks only a
	 * manually created PIU.
	 */
	private boolean unlockBoard = false;

	// Set once the board and PIU MOs have been deleted.
	private boolean isDeleted = false;

	/**
	 * Cleared when createDeviceBoard creates the PIU manually, so the later PnP wait phase returns
	 * at once instead of waiting for a PIU that already exists.
	 */
	private boolean waitForAutoConfiguration = true;

	/**
	 * Instantiation from a slot level LDN, without waiting for auto-configuration.
	 */
	public AbstractDeviceBoardRI(String name, Rbs rbsConfig, int slotNumber, String boardType, String boardSlotLdnPart) {
		// Delegates with waitForAutoConfiguration false, wrapping the LDN string as the slot-level
		// MO instance.
		this(name, rbsConfig, slotNumber, boardType, new LdnMoi(boardSlotLdnPart), false);
	}

	/**
	 * Instantiation from a slot level LDN. Set waitForAutoConfiguration == true
	 * indicates that this unit will be created by the PnP process.
	 */
	public AbstractDeviceBoardRI(String name, Rbs rbsConfig, int slotNumber, String boardType, String boardSlotLdnPart,
			boolean waitForAutoConfiguration) {
		this(name, rbsConfig, slotNumber, boardType, new LdnMoi(boardSlotLdnPart), waitForAutoConfiguration);
	}

	/**
	 * Instantiation from a slot level MO. Set waitForAutoConfiguration == true
	 * indicates that this unit will be created by the PnP process.
	 */
	public AbstractDeviceBoardRI(String name, Rbs rbsConfig, int slotNumber, String boardType, MoInstance slotLevelMoi,
			boolean waitForAutoConfiguration) {
		super(name, rbsConfig, myInstallationPhases);
		slotNo = slotNumber;
		this.boardType = boardType;
		this.waitForAutoConfiguration = waitForAutoConfiguration;
		// The slot's RDN value is the slot number as text, e.g. slotNumber 3 gives the value "3"
		// under the given slot-level MO.
		slotMoi = new FixedRdnMoi(slotLevelMoi, MimSlot.MOTYPENAME, String.valueOf(slotNumber));
		piuMoi = new SingleChildMoi(slotMoi, MimPlugInUnit.MOTYPENAME, "1");
		
		// The board type string is used as the MO type of the board instance, with value "1",
		// under the PIU.
		boardMoi = new SingleChildMoi(piuMoi, boardType, "1");
	}

	protected void setBoardMoi(MoInstance boardMoi) {
		this.boardMoi = boardMoi;
	}

	public MoInstance getBoardMoi() {
		return boardMoi;
	}

	public MoInstance getPiuMoi() {
		return piuMoi;
	}

	/**
	 * Adds a new slot child allocation to the sw allocation of this role.
	 */
	protected void addSlotToSwAllocation() throws BemException {
		// Resolves the role's allocation, the PIU MO and its parent slot; the slot is then either
		// left as is, moved from another allocation, or added.
		BemMo swAllocation = getSwAllocationMOForRole(getRoleForSwAllocation());
		BemMo piuMo = getMo(piuMoi.getLdn());
		final BemMo slotToUse = getParent(piuMo);

		// Throws before any action if the MO at the PIU LDN is not a PlugInUnit, so a wrong parent
		// is never attached.
		verifyPiu(piuMo);

		// Check if already used, and if so, if it's the same.
		final BemMo usingAllocation = checkIfSlotAlreadyInUse(slotToUse);
		// A non-null result means some allocation already holds the slot; if it is this one,
		// addSlot is not sent a second time.
		if (usingAllocation != null) {
			final boolean alreadyConnectedAtCorrectAllocation = swAllocation.equals(usingAllocation);
			if (!alreadyConnectedAtCorrectAllocation) {
				// moveSlotAllowed is inherited; when false, a slot held elsewhere stays there and
				// this method returns without error.
				if (moveSlotAllowed) {
					// Disconnect from current allocation in preparation for re-connection below.
					deleteSlotIfConnected(usingAllocation, slotToUse);
				} else {
					// Moving the slot is not allowed.
					return;					
				}
			} else {
				return;
			}
		}

		@SuppressWarnings("unchecked")
		NalNameValue[] args = {Nal.getFactory().getNameValue("aSlot", slotToUse)};
		// Reached only when the slot was free or was just detached from its previous allocation.
		action(swAllocation, "addSlot", args);
	}

	/**
	 * Removes an existing slot child allocation from the sw allocation of this role.
	 */
	protected void removeSlotFromSwAllocation() throws BemException {
		// Mirror of addSlotToSwAllocation: same lookups and PIU check, but deleteSlot is sent only
		// if the slot is attached to this role's allocation, so a slot held elsewhere is left
		// alone.
		BemMo swAllocation = getSwAllocationMOForRole(getRoleForSwAllocation());
		BemMo piuMo = getMo(piuMoi.getLdn());
		final BemMo slotToUse = getParent(piuMo);

		verifyPiu(piuMo);

		// Only delete the slot if it is connected to this allocation.
		final boolean connectedSlot = checkIfSlotIsAlreadyConnected(swAllocation, slotToUse);
		if (connectedSlot) {
			@SuppressWarnings("unchecked")
			NalNameValue[] args = {Nal.getFactory().getNameValue("aSlot", slotToUse)};
			action(swAllocation, "deleteSlot", args);
		}
	}

	private void verifyPiu(BemMo piuMo) throws BemException {
		if (!piuMo.getType().equals(MimPlugInUnit.MOTYPENAME)) {
			throw new BemException("BoardConfigBase: MO is not an Piu Board MO:" + piuMo.getDN());
		}
	}

	/**
	 * Does nothing if the PIU exists; otherwise it arms the restart and unlock phases and creates
	 * the PIU with its piuType reference and administrativeState 0.
	 */
	private void createPiuMoIfNotExist(BemMo piuTypeMo) throws BemException {
		String piuLdn = piuMoi.getLdn();
		if (!isExisting(getMo(piuLdn))) {
			restartBoard = true;
			unlockBoard = true; 
			@SuppressWarnings("unchecked")
			Vector piuAttr = new Vector(0);
			piuAttr.add(Nal.getFactory().getNameValue("piuType", piuTypeMo));
			piuAttr.add(Nal.getFactory().getNameValue("administrativeState", new Integer(0)));
			createMoIfNotExisting(piuLdn, piuAttr);
		}
	}

	protected void setPiuGroupNumberAttribute(Integer newPiuGroupNo) throws BemException {
		setAttribute(piuMoi.getLdn(), "piuGroupNumber", newPiuGroupNo);
	}

	protected void setAllowedSequentialRestarts(Integer allowedSeqRestarts) throws BemException {
		setAttribute(piuMoi.getLdn(), "allowedSeqRestarts", allowedSeqRestarts);
	}
	
	/**
	 * Called by subclasses to pre-create the PIU MO with its PIU type if it
	 * does not exist yet.
	 */
	protected void createPiuIfNotExisting() throws BemException {
		// Any RuntimeException from PIU creation is rethrown as a BemException carrying the PIU
		// LDN for context.
		try {
			createPiuMoIfNotExist(super.getPiuType());
		} catch (RuntimeException e) {
			final String className = "AbstractDeviceBoard";
			final String methodName = "create()";
			final String nodeDn = piuMoi.getLdn();
			throw new BemException(className + "." + methodName, "createPiuIfNotExisting()", nodeDn, e.toString(), e);
		}
	}

	// ----------------------------------------------------------------------------
	// Installhandling Phases to be implemented in subclass.
	// ----------------------------------------------------------------------------

	/**
	 * Subclasses may override @see DeviceBoardWaitingForPnpPhase
	 */
	public void install(String action) throws BemException {

		// Chained else-if: each call runs at most one step, and unknown phase names are ignored.
		// Both the creation and the PnP wait phases first wait for the node's auto-configuration
		// to become idle.
		if (action.equals(DeviceBoardCreationPhase.name)) {
			waitForAutoConfigurationStatusToBecomeIdle();
			createDeviceBoard();
		} else if (action.equals(DeviceBoardWaitingForPnpPhase.name)) {
			waitForAutoConfigurationStatusToBecomeIdle();
			// Wait for PnP to create and enable the PIU.
			waitForAutoConfigurationOfPlugInUnit();
		} else if (action.equals(DeviceBoardRestartPhase.name)) {
			// Manual restart to activate auto-configuration
			restartDeviceBoard();
		} else if (action.equals(UnlockAllUnitsPhase.name)) {
			// Unlike the plain UnlockPhase below, this phase unlocks whether or not the PIU was
			// created here.
			unlockDeviceBoard();
		} else if (action.equals(DeviceBoardWaitForRestartPhase.name)) {
			waitForRestartDeviceBoard();
		} else if (action.equals(UnlockPhase.name) && unlockBoard) {
			// Only unlock if the PIU was created manually
			unlockDeviceBoard();
		}
	}

	/**
	 * Creates the SW allocation, adds the repertoire and the slot to it, and
	 * creates the PIU manually if requested and the slot has no product data.
	 */
	protected void createDeviceBoard() throws BemException {
		// Order is allocation first, then repertoire, then slot, all before any manual PIU
		// creation.
		super.createSwAllocationIfNotExisting();

		super.addRepToSwAllocationIfExisting();

		addSlotToSwAllocation();

		// Pre-configure the PIU if no product data is found in the slot; no
		// waiting for auto-configuration is done then.
		if (createPiu && isSlotProductDataEmpty()) {
			log.nalTrace(6, getClass(), "ProductData not found, Pre configuration of " + piuMoi.getLdn());
			createPiuManually();
			waitForAutoConfiguration = false;
		}
	}

	/**
	 * Reached from createDeviceBoard and from a PnP wait timeout; PIU types are installed only
	 * before deletePiuAndBoard has run, while the PIU itself is still created if absent.
	 */
	private void createPiuManually() throws BemException {
		// PIU types are only installed if this board has not been deleted.
		if (!isDeleted) {
			super.installPiuTypes();
		}
		createPiuIfNotExisting();
	}

	/**
	 * Independent if statements, each comparing against one phase constant; unmatched names do
	 * nothing.
	 */
	public void uninstall(String action) throws BemException {
		if (action.equals(LockPhase.name)) {
			super.lock("administrativeState");
		}

		if (action.equals(DisableProgramMOsPhase.name)) {
			disablePrograms();
		}

		if (action.equals(DeviceBoardRestartPhase.name)) {
			// Forces restartBoard so the restart is attempted even when this item did not create
			// the PIU; it still needs the PIU to exist.
			restartBoard = true;
			restartDeviceBoard();
		}

		if (action.equals(DeviceBoardDeletionPhase.name)) {
			// Order: the slot leaves the allocation, then program MOs under the PIU are deleted,
			// then the board and its parent MO.
			removeSlotFromSwAllocation();
			deletePrograms();
			deletePiuAndBoard();
		}
	}

	/**
	 * Creates or updates the EcPort managed objects of this unit whose hub
	 * position has changed.
	 * 
	 * @param unitType
	 *            the type of capability unit.
	 * @throws BemException
	 */
	protected void installEcPort(final String unitType) throws BemException {
		// Runs only when the node supports the supportSystemControl parameter and is an RBS6000.
		// For each port of this unit type and slot, it acts only if the hub position changed, and
		// only while the PIU exists: it updates hubPosition on an existing EcPort or creates the
		// EcPort with it.
		if (rbs.isParameterSupported("supportSystemControl")
				&& rbs.getRbsData().isRbs6000()) {
			final EcPortCustomerParameterProvider provider = rbs
					.getProvider(EcPortCustomerParameterProvider.class);
			final EcPortInfo[] ecPortParameters = provider.getEcPortCustomerParameters(unitType, String
					.valueOf(slotNo));
			for (int i = 0; i < ecPortParameters.length; i++) {
				final EcPortInfo portInfo = ecPortParameters[i];
				final CustomerParameter hubPositionParameter = portInfo.getHubPositionParameter();
				final CustomerParameter portNumberParameter = portInfo.getPortNumberParameter();
				if (hubPositionParameter.hasValueChanged()) {
					// The EcPort RDN value is the port number parameter's value, under the PIU.
					final SingleChildMoi ecPortMOI = new SingleChildMoi(piuMoi, MimEcPort.MOTYPENAME, portNumberParameter
							.getValue());
					BemMo platformMo = super.getMo(piuMoi.getLdn());
					if (super.isExisting(platformMo)) {
						String ecPortLdn = ecPortMOI.getLdn();
						BemMo ecPortMO = super.getMo(ecPortLdn);
						if (super.isExisting(ecPortMO)) {
							super.setAttribute(ecPortMO, "hubPosition", hubPositionParameter.getValue());
						} else {
							@SuppressWarnings("unchecked")
							Vector ecPortAttributes = new Vector();
							ecPortAttributes.add(Nal.getFactory().getNameValue("hubPosition",
									hubPositionParameter.getValue()));
							super.createMoIfNotExisting(ecPortLdn, ecPortAttributes);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true unless both productNumber and productRevision are non-null and non-empty; e.g.
	 * number set but revision "" gives true. Attribute read and struct member failures become
	 * BemExceptions.
	 */
	private boolean isSlotProductDataEmpty() throws BemException {
		final NalStruct productData;
		boolean ret = true;

		try {
			final BemMo slot = getParent(getMo(piuMoi.getLdn()));
			try {
				productData = (NalStruct) slot.getAttribute("productData");
			} catch (NalCmException e) {
				throw new BemException("AbstractDeviceBoard.isSlotProductDataEmpty()", "getAttribute()",
						slot.getDN(), e.toString(), e);
			}

			String productNumber = (String) productData.getMemberValue("productNumber");
			String productRevision = (String) productData.getMemberValue("productRevision");

			if ((productNumber == null || productNumber.equals("")) || (productRevision == null || productRevision.equals(""))) {
				ret = true;
			} else {
				ret = false;
			}
		} catch (NoSuchFieldException e) {
			throw new BemException(AbstractDeviceBoardRI.class + " isSlotProductDataEmpty()", e);
		}
		return ret;
	}

	/**
	 * Get program mos from board mo and disable them
	 */
	protected void disablePrograms() throws BemException {
		// The board MO's parent is the PIU; a missing PIU means nothing to disable. Each Program
		// child found gets startState 0, and runtime failures are rethrown with diagnostic
		// properties.
		final String methodName = "disablePrograms()";
		String boardMoLdn = getLdn();
		BemMo boardMo = (getMo(boardMoLdn));
		BemMo piuMo = boardMo.getParent();
		try {
			if (!piuMo.isExisting()) {
				return;
			}
			BemMo[] programChildrenMos = getChildren(piuMo, 10, MimProgram.MOTYPENAME, "");
			if (programChildrenMos != null) {
				for (int i = 0; i < programChildrenMos.length; i++) {
					setAttribute(programChildrenMos[i], "startState", new Integer(0));
				}
			}
		} catch (RuntimeException e) {
			BemException be = new BemException(e);
			be.setProperty("Problem, Low Level", "Failed disable ProgramMO  using startStateAttrName="
					+ "startState");
			be.setProperty("ResourceItem  (RI)", getDisplayName());
			be.setProperty("ManagedObject", boardMoLdn);
			be.setProperty("Failing Method", methodName);
			throw be;
		}
	}

	/**
	 * Get program mos from board mo and delete them
	 */
	protected void deletePrograms() throws BemException {
		// Fetches children with an empty type filter and deletes only DpProgram, XpProgram and
		// Program MOs; other children of the PIU remain.
		final String className = "AbstractDeviceBoard";
		final String methodName = "uninstall()";
		String boardMoLdn = getLdn();
		BemMo boardMo = (getMo(boardMoLdn));
		BemMo piuMo = boardMo.getParent();
		try {
			if (!piuMo.isExisting()) {
				return;
			}
			BemMo[] childrenMos = getChildren(piuMo, 10, "", "");
			if (childrenMos != null) {
				for (int i = 0; i < childrenMos.length; i++) {
					BemMo childMo = childrenMos[i];
					String childType = childMo.getType();
					if (childType.equals(MimDpProgram.MOTYPENAME)
							|| childType.equals(MimXpProgram.MOTYPENAME)
							|| childType.equals(MimProgram.MOTYPENAME)) {
						delete(childMo);
					}
				}
			}
		} catch (RuntimeException e) {
			throw new BemException(className + "." + methodName, "deletePrograms()", boardMoLdn, e
					.toString(), e);
		}
	}

	/**
	 * Despite the local names, getLdn returns the board LDN, so the board MO is deleted first and
	 * then its parent. isDeleted is set before the deletes, so it stays set even if one fails.
	 */
	protected final void deletePiuAndBoard() throws BemException {
		final String className = "AbstractDeviceBoard";
		final String methodName = "delete()";
		String piuLdn = getLdn();
		BemMo handledMO = getMo(piuLdn);
		BemMo parent = handledMO.getParent();
		String slotLdn = parent.getDN();

		isDeleted = true;
		try {
			deleteMoIfExisting(piuLdn);
			deleteMoIfExisting(slotLdn);
		} catch (RuntimeException e) {
			throw new BemException(className + "." + methodName, "deletePiuAndBoardMoIfExisting()", piuLdn, e
					.toString(), e);
		}
	}

	/**
	 * Manual restart to activate auto-configuration and to get the paramters
	 * set during creation activated
	 */
	protected void restartDeviceBoard() throws BemException {
		// Sends manualRestart only when restartBoard is set, the PIU exists and the board LDN
		// contains ",PlugInUnit", i.e. the board sits under a PIU; only then is restartActionSent
		// set.
		if (restartBoard) {
			String info = "Activating PnP by restarting board";
			@SuppressWarnings("unchecked")
			NalNameValue[] restartActionArgs = {
					Nal.getFactory().getNameValue("restartRank", new Integer(1)),
					Nal.getFactory().getNameValue("restartReason", new Integer(30)),
					Nal.getFactory().getNameValue("restartInfo", info)};
			BemMo piu = getMo(piuMoi.getLdn());
			if (isExisting(piu)) {
				if (getLdn().indexOf("," + MimPlugInUnit.MOTYPENAME) != -1) {
					action(piu, "manualRestart", restartActionArgs);
					restartActionSent = true;
				}
			}
		}
	}

	/**
	 * Check to ensure that restart has taken place. restartActionSent is only
	 * set by restartDeviceBoard().
	 * 
	 * @throws BemException
	 */
	protected void waitForRestartDeviceBoard() throws BemException {
		// Each pass sleeps 10 s, checks enabled state, then interrupt, then the 60 s deadline,
		// then sleeps 5 s. Ignoring call time, checks fall at 10, 25, 40, 55 and 70 s, and the
		// deadline check at 70 s throws.
		if (restartActionSent) {
			BemMo piu = getMo(piuMoi.getLdn());
			if (getLdn().indexOf("," + MimPlugInUnit.MOTYPENAME) != -1) {

				final String failMsg = "Waiting for manual restart: ";
				long timeoutTime = System.currentTimeMillis() + 60000L;
				do {
					if (BemLanguageHelp.getEnvironment() == 1) {
						// if in test Stub, we can't really expect this manual restart to do anything!
						restartActionSent = false;
						log.nalTrace(6, getClass(), failMsg + " is not necessary for stubbed environment!");
						return;
					}
					delay_ms(10000);

					if (isPiuEnabled(piu)) {
						restartActionSent = false;
						log.nalTrace(6, getClass(), failMsg + " is now Enabled, Completed");
						return;
					} else if (super.isInterrupted()) {
						log.nalTrace(2, getClass(), failMsg + ", interupted by user.");
						restartActionSent = false;
						return;
					}

					boolean timeOut = timeoutTime < System.currentTimeMillis();
					if (timeOut) {
						// Cleared before throwing so a later call does not resume waiting on this
						// restart.
						restartActionSent = false;
						Nal.getLog().nalTrace(1, getClass(),
							failMsg + ", "
							+ "manualRestart is still in progress after having waited for 10 minutes.");

						throw new BemException("SYSTEM BUSY, MANUAL RESTART IN PROGRESS");
					}
					delay_ms(5000);
				} while (true);

			}
		}
	}

	/**
	 * Unlocks the board through its administrativeState attribute.
	 */
	protected void unlockDeviceBoard() throws BemException {
		String childName = "administrativeState";
		unlock(childName);
	}

	/**
	 * Only records the choice; its effect comes in createDeviceBoard.
	 */
	protected void createPiuAndBoard(boolean createPiu) {
		this.createPiu = createPiu;	
	}

	/**
	 * E.g. slot 3 with name "X" gives "3:X".
	 */
	public String getDisplayName() {
		return String.valueOf(slotNo) + ":" + getName();
	}

	/**
	 * An empty string signals a failed LDN lookup; startImmediateActionOnProgramMos tests
	 * getPiuLdn for exactly this.
	 */
	public String getLdn() {
		String ldn = "";
		try {
			ldn = boardMoi.getLdn();
		} catch (BemException e) {
			// An empty ldn indicates this exception.
		}
		return ldn;
	}

	public String getPiuLdn() {
		String ldn = "";
		try {
			ldn = piuMoi.getLdn();
		} catch (BemException e) {
			// An empty ldn indicates this exception.
		}
		return ldn;
	}

	public String getBoardType() {
		return boardType;
	}

	// ----------------------------------------------------------------------------
	// Helper metods for online programming
	// ----------------------------------------------------------------------------

	protected void reconfigureProgramPrepare() throws BemException {
		// Sends the argument-free reconfigureProgramPrepare action to the PIU;
		// removeDisabledPrograms below does the same with its own action name.
		BemMo piu = getMo(getPiuLdn());
		@SuppressWarnings("unchecked")
		final NalNameValue[] args = {};
		action(piu, "reconfigureProgramPrepare", args);
	}

	protected void removeDisabledPrograms() throws BemException {
		BemMo piu = getMo(getPiuLdn());
		@SuppressWarnings("unchecked")
		final NalNameValue[] args = {};
		action(piu, "removeDisabledPrograms", args);
	}

	// ----------------------------------------------------------------------------
	// Helper metods to synchronize installation
	// ----------------------------------------------------------------------------

	/**
	 * Waits until the autoConfigurationStatus attribute of ManagedElementData
	 * is idle, the user interrupts, or the timeout expires.
	 */
	private void waitForAutoConfigurationStatusToBecomeIdle() throws BemException {
		log.nalTrace(6, getClass(), "Waiting for autoConfigurationStatus to become IDLE.");
		// Reads autoConfigurationStatus from ManagedElementData "1" under the node root.
		MoInstance rootMoi = getRbs().getRootMoi();
		SingleChildMoi platformMoi = new SingleChildMoi(rootMoi,
				MimManagedElementData.MOTYPENAME, "1");

		BemMo platformMoDobj = super.getMo(platformMoi.getLdn());
		// Polls every 5 s while the status is non-zero; a user interrupt ends the wait normally,
		// while passing the 600000 ms (10 minute) deadline throws.
		long timeoutTime = System.currentTimeMillis() + 600000L;

		Integer autoConfigStatus = ((Integer) platformMoDobj.getAttribute("autoConfigurationStatus"));

		while (autoConfigStatus.intValue() != 0) {
			if (super.isInterrupted()) {
				log.nalTrace(2, getClass(), "Waiting for autoConfigurationStatus, interupted by user.");
				break;
			}
			boolean timeOut = timeoutTime < System.currentTimeMillis();
			if (timeOut) {
				Nal.getLog().nalTrace(1, getClass(),
					"Waiting for autoConfigurationStatus, "
					+ "auto-configuration is still in progress after having waited for 10 minutes.");
				throw new BemException("SYSTEM BUSY, PLUG AND PLAY IN PROGRESS");
			}
			delay_ms(5000);
			autoConfigStatus = ((Integer) platformMoDobj.getAttribute("autoConfigurationStatus"));
		}
	}

	/**
	 * Waits for creation and enabled state of the PIU. If the PIU is not
	 * created in time and the timeout was not extended, the PIU is created
	 * manually.
	 */
	private void waitForAutoConfigurationOfPlugInUnit() throws BemException {

		// Two stages share one deadline: first wait for the PIU to exist, then for it to be
		// enabled, polling every 500 ms.
		final String failMsg = "Waiting for Auto-configuration: " + piuMoi.getLdn();
		BemMo piu = getMo(piuMoi.getLdn());

		// Returns at once if the constructor asked not to wait, or if createDeviceBoard already
		// created the PIU manually.
		if (!waitForAutoConfiguration) {
			log.nalTrace(6, getClass(), "Not " + failMsg);
			return;
		}

		// The base deadline is 120 s; an extended one is 120000 + 240000 ms = 360 s.
		long timeoutTime = System.currentTimeMillis() + 120000L;

		boolean extended = shouldExtendTimeout();
		if (extended) {
			timeoutTime = timeoutTime + 240000L;
		}

		do {
			log.nalTrace(6, getClass(), failMsg + " wait until created");

			if (isExisting(piu)) {
				log.nalTrace(6, getClass(), failMsg + " is now Existing");
				break;
			}

			boolean timeOut = timeoutTime < System.currentTimeMillis();
			if (timeOut) {
				log.nalTrace(2, getClass(), failMsg + " Timed out before Existing!");
				
				// Without extension, a timeout falls back to creating the PIU here and returns,
				// skipping the enabled stage; with extension, the timeout throws.
				final boolean createPiuManually = !extended;
				if(createPiuManually) {
					log.nalTrace(6, getClass(), "Attempting manual creation of " + piuMoi.getLdn());
					createPiuManually();
				} else {				
					final String msg = "Autoconfiguration of PlugInUnit failed slotLdn=" + slotMoi.getLdn();
					throw new BemException(getClass() + msg);
				}
				return;
			}
			delay_ms(500);
			boolean isInterrupted = isInterrupted();
			if (isInterrupted) {
				log.nalTrace(2, getClass(), failMsg + " Interupted by user before Existing!");
				return;
			}
		} while (true);

		do {
			log.nalTrace(6, getClass(), failMsg + " wait until enabled");
			if (isPiuEnabled(piu)) {
				log.nalTrace(6, getClass(), failMsg + " is now Enabled, Completed");
				break;
			}
			
			// A PIU that ceased to exist indicates a failed auto-configuration.
			if (!isExisting(piu)) {
				final String reason = "Autoconfiguration of PlugInUnit failed and the transaction must have been rolled back";
				log.nalTrace(2, getClass(), failMsg + " ceased to exist, " + reason);
				throw new BemException(reason);
			}

			boolean timeOut = timeoutTime < System.currentTimeMillis();
			if (timeOut) {
				log.nalTrace(2, getClass(), failMsg + " Timed out before enabled!");
				break;
			}
			delay_ms(500);
			boolean isInterrupted = isInterrupted();
			if (isInterrupted) {
				log.nalTrace(2, getClass(), failMsg + " Interupted by user before enabled!");
				break;
			}
		} while (true);

	}

	/**
	 * operationalState 1 counts as enabled; a failed read counts as not enabled, so callers keep
	 * polling instead of failing.
	 */
	private boolean isPiuEnabled(BemMo piu) {
		boolean isPiuEnabled = false;

		try {
			Integer pState = ((Integer) piu.getAttribute("operationalState"));
			if (pState.intValue() == 1) {
				isPiuEnabled = true;
			}
		} catch (NalCmException e) {
			isPiuEnabled = false;
		}

		return isPiuEnabled;
	}

	/**
	 * Extends when the progressHeader attribute of the current UP MO is non-zero.
	 */
	private boolean shouldExtendTimeout() throws BemException {
		boolean extended = false;

		BemMo myCurrentUPMo = getMo(rbs.getMoiRefs().getCurrentUPMoi().getLdn());

		final Integer iProgressHeaderValue = ((Integer) myCurrentUPMo
				.getAttribute("progressHeader"));
		log.nalTrace(6, getClass(), "shouldExtendTimeout() progressHeaderValue="
				+ iProgressHeaderValue);
		if (iProgressHeaderValue.intValue() != 0) {
			extended = true;
		}

		return extended;
	}

	public int getSlotNo() {
		return slotNo;
	}

	/**
	 * Start all ProgramMOs that have operatational state disabled. Just before
	 * Unlocking Then will be ready at Unlock
	 * 
	 * @throws BemException
	 */
	protected void startImmediateActionOnProgramMos() throws BemException {
		// Sends startImmediate to each direct Program child whose operationalState is 0; an empty
		// PIU LDN returns without action.
		String piuLdn = getPiuLdn();
		if (piuLdn == null || piuLdn.equals("")) {
			return;
		}

		BemMo[] programMoList = getChildren(getMo(piuLdn), 1, MimProgram.MOTYPENAME, "");
		for (int i = 0; i < programMoList.length; i++) {
			@SuppressWarnings("unchecked")
			final NalNameValue[] restartProgramArgs = {};

			if (((Integer) programMoList[i].getAttribute("operationalState")).intValue() 
					== 0) {
				action(programMoList[i], "startImmediate", restartProgramArgs);
			}
		}
	}

	// For RBS3303 nodes with a repertoire, an updateConfiguration action is
	// sent on the top slot and the node connection is awaited to be lost and
	// restored.
	protected void updateConfigurationFor3303() throws BemException {

		// Applies only when a repertoire name is set and the RBS type starts with "RBS3303". The
		// listener is registered before the action so a fast connection loss is not missed, and
		// each wait allows 600 s.
		if (getNameForRepertoire() != null && rbs.getRbsType().startsWith("RBS3303")) {
			try {
				ConnectionHandler connectionHandler = new ConnectionHandler(/* timeoutInSeconds = */600);
				Nal.getFactory().addConnectionListener(connectionHandler);

				BemMo topSlot = rbs.getMoHandler().getMo("ManagedElement=1,Equipment=1,Subrack=1,Slot=1");

				@SuppressWarnings("unchecked")
				final NalNameValue[] updateConfigurationArgs = {};

				action(topSlot, "updateConfiguration", updateConfigurationArgs);
				connectionHandler.waitForConnectionLost();
				connectionHandler.waitForConnectionRestored(); 
				Nal.getFactory().removeConnectionListener(connectionHandler);

			} catch (InterruptedException ie) {
				// An interrupt during either wait is logged and then ignored.
				Nal.getLog().nalTrace(6, getClass(), " interupted by user");
			}
		}
	}

	/**
	 * Connection callbacks flip one flag; the two wait methods poll it once per second, log every
	 * 60 s (including at 0) and throw once the count reaches the timeout. For example, with 600 s,
	 * the 600th check throws. When the environment value is 1, both waits return immediately.
	 */
	public static class ConnectionHandler implements NalNodeConnectionListener {

		private boolean connectionLost = false;
		private int timeoutInSeconds;

		public ConnectionHandler(int timeoutInSeconds) {
			this.timeoutInSeconds = timeoutInSeconds;
		}

		public void waitForConnectionLost() throws InterruptedException, BemException {
			int timeElapsedSec = 0;
			while (!connectionLost && BemLanguageHelp.getEnvironment() != 1) {
				if (timeElapsedSec >= timeoutInSeconds) {
					throw new BemException("Timeout waiting for connectionLost after " + timeoutInSeconds + " seconds.");
				}
				if (timeElapsedSec % 60 == 0) {
					Nal.getLog().nalTrace(6, getClass(),
							" Waited for connectionLost for " + timeElapsedSec + " seconds.");
				}
				Nal.getFactory().sleep(1000L);
				timeElapsedSec++;
			}
		}

		public void waitForConnectionRestored() throws InterruptedException, BemException {
			int timeElapsedSec = 0;
			while (connectionLost && BemLanguageHelp.getEnvironment() != 1) {
				if (timeElapsedSec >= timeoutInSeconds) {
					throw new BemException("Timeout waiting for connectionRestored after " + timeoutInSeconds + " seconds.");
				}
				if (timeElapsedSec % 60 == 0) {
					Nal.getLog().nalTrace(6, getClass(),
							" Waited for connectionRestore for " + timeElapsedSec + " seconds.");
				}
				Nal.getFactory().sleep(1000L);
				timeElapsedSec++;
			}
		}

		public void connectionLost() {
			connectionLost = true;
		}

		public void connectionRestored() {
			connectionLost = false;
		}
	}


	/**
	 * Returns the TU synchronization references of the board; a board without any has none.
	 */
	protected SyncRefInfo[] getTuSynchRefs() throws BemException {
		return new SyncRefInfo[0];
	}
}
