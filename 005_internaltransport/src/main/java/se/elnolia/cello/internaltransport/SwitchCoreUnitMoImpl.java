package se.elnolia.cello.internaltransport;

import enea.ose.system.Signal;

import se.elnolia.cello.equipment.PlugInUnitMo;
import se.elnolia.cello.equipment.SlotMoInternal;
import se.elnolia.cello.equipment.SubrackMoInternal;
import se.elnolia.cello.equipment.SwitchCoreUnitMarker;
import se.elnolia.cello.internaltransport.fropxy.NssScuFroCreateRsp;
import se.elnolia.cello.internaltransport.fropxy.NssScuFroDeleteRsp;
import se.elnolia.cello.internaltransport.fropxy.NssScuFroProxy;
import se.elnolia.cello.internaltransport.fropxy.NssScuFroSetAdmStateRsp;
import se.elnolia.cello.internaltransport.fropxy.NssScuGetAttrRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasSiliFroCreateRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasSiliFroDeleteRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasSiliFroProxy;
import se.elnolia.cello.internaltransport.fropxy.SpasSiliFroSetAdmStateRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasSiliGetAttrRsp;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Managed object for a Switch Core Unit. Each instance is backed by two F&RO resources, SpasSili
 * and NssScu, and is always created, changed and deleted in that order. Only the user label, the
 * reservations and the two resource ids are persisted; all state values are read from the F&ROs on
 * every call.
 */
public class SwitchCoreUnitMoImpl extends CelloMao implements
		SwitchCoreUnitMo, SwitchUnitInterface, EquipmentInternal,
		SwitchCoreUnitMarker, Reservable {

	private MoData data;

	// This Switch Core Unit has Support for 2 F&RO
	private IntegerAttribute silifroId; // SpasSili F&RO resource id
	private IntegerAttribute nssfroId; // NssScu F&RO resource id

	//children
	private SwitchInternalLinkPortMoFactoryExtended switchInternalLinkPortMoFactory = (SwitchInternalLinkPortMoFactoryExtended) MoFactoryMgr
			.instance().lookup("SwitchInternalLinkPort");

	// Attributes that can be created, read and set
	private StringAttribute userLabel;

	// Attributes that can be read only
	private SequenceAttribute reservedBy;

	// Resource IDs
	public static final String NSS_RESOURCE_ID = "nss_resourceId";
	public static final String SPAS_RESOURCE_ID = "spas_resourceId";

	// F&RO Proxies
	private static NssScuFroProxy nssScuFroProxy = NssScuFroProxy.instance();
	/**
	 * The proxies are shared by every instance. Each instance registers itself with them under its
	 * own resource ids.
	 */
	private static SpasSiliFroProxy spasSiliFroProxy = SpasSiliFroProxy.instance();

	// The latest MO data
	private static final int MO_DATA_REVISION_31 = 3000;
	/**
	 * The restoring constructor asserts that stored data has exactly this revision. Raise it
	 * whenever the set of persisted attributes changes.
	 */
	private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_31;

	// ----------------------------------------------------------------
	// Managed Object Methods
	// ----------------------------------------------------------------
	/**
	 * Basic MO instantiation method which should be called during a CREATE MO
	 * activity.
	 *
	 * @param parent the Parent MO of the new object
	 * @param attributes the list of optional attributes, empty list if no optional
	 *            attributes exist
	 * @param namingAttributesValue the naming attribute value of the new object
	 * @param associatedObject the associated object
	 * @param coordinator the coordinator
	 * @return the new Switch Core Unit object
	 * @throws MoAccessException
	 */
	public synchronized static ManagedObject create(ManagedObject parent,
			AttrList attributes, String namingAttributesValue,
			ManagedObject associatedObject, Coordinator coordinator)
			throws MoAccessException {

		MoAttributeValidator.checkTransaction(coordinator);
		MoAttributeValidator.checkParent(parent, "PlugInUnit");
		MoAttributeValidator.checkIdentity("SwitchCoreUnit", namingAttributesValue);
		// Checks the number of SwitchCoreUnit siblings under the PlugInUnit against 1. createSILP
		// does not repeat this check.
		MoAttributeValidator.checkNoOfSiblings(parent, "SwitchCoreUnit",1);

		String userLabel = MoAttributeValidator
				.checkAndGetStringAttributeWithLength("userLabel", attributes,
						false, "", "SwitchCoreUnit",128,0);

		int admState = MoAttributeValidator.checkAndGetIntegerAttribute(
				"administrativeStateSili",
				attributes, false, 1, 0, 1, "SwitchCoreUnit");

		// Rejects any attribute other than the ones read above, so every new optional attribute
		// must be fetched before this call.
		MoAttributeValidator.checkOtherAttributes(attributes, "SwitchCoreUnit");

		return new SwitchCoreUnitMoImpl(parent, namingAttributesValue,
				userLabel, admState, coordinator);
	}

	/**
	 * MO instantiation method which should be called to instantiate an MO
	 * already existing.
	 * This constructor will restore a MO from the data provided by the MO Data parameter
	 * @param data the state data of the MO from which to build this object
	 * @throws MoNameAlreadyTakenException
	 */
	public SwitchCoreUnitMoImpl(MoData data)
			throws MoNameAlreadyTakenException {

		super(data.getLocalDistinguishedName());
		this.data = data;

		// verify the stored data
		MoDataRecoveryHelper rh = new MoDataRecoveryHelper(this.data, this);
		// These assertions run before the casts below, so that stored data from another revision,
		// or with a missing attribute, is rejected rather than failing with a cast or null error.
		rh.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		rh.assertAttribute("userLabel");
		rh.assertAttribute("reservedBy");
		rh.assertAttribute(SPAS_RESOURCE_ID);
		rh.assertAttribute(NSS_RESOURCE_ID);

		// restore attributes
		this.userLabel = (StringAttribute) data.getAttribute("userLabel");
		this.reservedBy = (SequenceAttribute) data.getAttribute("reservedBy");
		this.silifroId = (IntegerAttribute) data
				.getAttribute(SPAS_RESOURCE_ID);
		this.nssfroId = (IntegerAttribute) data
				.getAttribute(NSS_RESOURCE_ID);

		// There is no transaction during restore, so registration passes a null coordinator and
		// the ids are read outside any transaction.
		spasSiliFroProxy.registerForNotifications(null, this, silifroId
				.getValue(null));
		nssScuFroProxy.registerForNotifications(null, this, nssfroId
				.getValue(null));
	}

	/**
	 * method which should called to destroy the MO implementation class objects.
	 * All resources owned by the MO, such as attributes are released.
	 * @param coordinator the transaction context
	 * @throws MoAccessException
	 */
	public void delete(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		// check that this unit is not reserved by anyone
		if (!this.reservedBy.isEmpty()) {
			throw new MoReservedNotDeletableException("SwitchCoreUnit");
		}

		// delete the Switch core unit in the SW switch component
		SpasSiliFroDeleteRsp spasSiliFroRsp = spasSiliFroProxy
				.sendSpasSiliFroDeleteReq(coordinator.getTransactionID(),
						silifroId.getValue(coordinator));
		checkSignal(spasSiliFroRsp);

		// SpasSili reports success as 1, while NssScu reports success as 0. Do not unify these
		// checks.
		if (spasSiliFroRsp.getResult() != 1) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"SpasSili",
					"DeleteFroReq: "
							+ spasSiliFroProxy.getResultMsg(spasSiliFroRsp
									.getResult()), spasSiliFroRsp.getResult());
		}

		NssScuFroDeleteRsp nssScuFroRsp = nssScuFroProxy
				.sendNssScuFroDeleteReq(coordinator.getTransactionID(),
						nssfroId.getValue(coordinator));
		checkSignal(nssScuFroRsp);

		if (nssScuFroRsp.getResult() != 0) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"NssScu",
					"DeleteFroReq: "
							+ nssScuFroProxy.getResultMsg(nssScuFroRsp
									.getResult()), nssScuFroRsp.getResult());
		}

		// Deregistration happens only after both F&ROs have confirmed the delete, so a failed
		// request leaves notifications registered.
		spasSiliFroProxy.deregisterForNotifications(coordinator, silifroId
				.getValue(coordinator));
		nssScuFroProxy.deregisterForNotifications(coordinator, nssfroId
				.getValue(coordinator));

		// delete children and relationship and own MoData
		deleteChildren(coordinator);
		// Children go first, then the framework relationship, then the persisted data.
		super.delete(coordinator);
		data.delete(coordinator);
	}

	/**
	 * Get Methods for the optional attributes
	 *
	 * @param coordinator the transaction context
	 * @return the user label value
	 * @throws MoAccessException
	 */
	public String getUserLabel(Coordinator coordinator)
			throws MoAccessException {

		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return userLabel.getValue(coordinator);
	}

        /**
         * Set method for the optional user label attribute
         *
         * @param userLabel the new string value
         * @param coordinator the transaction context
         * @throws MoAccessException
         */
	public void setUserLabel(String userLabel, Coordinator coordinator)
			throws MoAccessException {

		//Check if the userLabel value is string with max length of 128 chars
		MoAttributeValidator.checkStringWithLength(userLabel, "userLabel", "SwitchCoreUnit",
				128,0);
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		this.userLabel.setValue(userLabel);
	}

	/**
	 * Get Methods for the read only non-persistent attributes
	 * @param coordinator the transaction context
	 * @return the required Integer value
	 * @throws MoAccessException
	 */

	public int getAsciPortNumber(Coordinator coordinator) throws MoAccessException {
		// Get Asci Port Number from the parent slot
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		// The parent is the PlugInUnit and its parent is the Slot. The private constructor relies
		// on the same hierarchy.
		SlotMoInternal moSlotParent = (SlotMoInternal)getParent().getParent();


		return moSlotParent.getAsciPortNumber(coordinator);
	}

	public int getSwitchModuleNumber(Coordinator coordinator) throws MoAccessException {
		// Get Switch Module Number from the parent subrack
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		// The Subrack sits three levels up: PlugInUnit, then Slot, then Subrack.
		SubrackMoInternal moSubrackParent = (SubrackMoInternal)getParent().getParent().getParent();

		return moSubrackParent.getSwitchModuleNumber(coordinator);
	}

	/**
	 * Get Methods for the read only non-persistent attributes
	 *
	 * @param coordinator the transaction context
	 * @return the required Integer value
	 * @throws MoAccessException
	 */
	public int getAdministrativeStateSili(Coordinator coordinator)
			throws MoAccessException {

		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		// Each attribute read sends its own GetAttr request. Nothing is cached, so reading several
		// attributes costs one round trip each.
		SpasSiliGetAttrRsp spasSiliFroRsp = spasSiliFroProxy
				.sendSpasSiliGetAttrReq(getTranId(coordinator), silifroId
						.getValue(coordinator));
		checkSignal(spasSiliFroRsp);

		if (spasSiliFroRsp.getResult() != 1) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"SpasSili",
					"GetAttrReq: "
							+ spasSiliFroProxy.getResultMsg(spasSiliFroRsp
									.getResult()), spasSiliFroRsp.getResult());
		}
		return spasSiliFroRsp.getAdmStateSili();
	}

        /**
         * This set method is special because it sends an attribute change notification
         *
         * @param admState the new administrative state value
         * @param coordinator the transaction context
         * @throws MoAccessException
         */
	public void setAdministrativeStateSili(int admState,
			 Coordinator coordinator)
			throws MoAccessException {

		// A real transaction is required because its id is taken straight from the coordinator.
		// Only read access is joined, since the state lives in the F&ROs and nothing persisted
		// changes.
		MoAttributeValidator.checkTransaction(coordinator);
		data.handleTransaction(coordinator, MoData.READ_ACCESS);


		// Only 0 and 1 are accepted here. Anything else is rejected before any F&RO is contacted.
		if (admState != 0 && admState != 1) {
			throw new ValueOutOfRangeException("administrativeStateSili",
					"SwitchCoreUnit");
		}


		SpasSiliFroSetAdmStateRsp spasSiliFroRsp = spasSiliFroProxy.sendSpasSiliFroSetAdmStateReq(
				coordinator.getTransactionID(),silifroId
						.getValue(coordinator),admState);
		checkSignal(spasSiliFroRsp);
		if (spasSiliFroRsp.getResult() != 1) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"SpasSili",
					"SetAttrReq: "
							+ spasSiliFroProxy.getResultMsg(spasSiliFroRsp
									.getResult()), spasSiliFroRsp.getResult());
		}

		// If this request fails, SpasSili has already applied the new state.
		NssScuFroSetAdmStateRsp nssScuFroRsp = nssScuFroProxy.sendNssScuFroSetAdmStateReq(
				coordinator.getTransactionID(),nssfroId
						.getValue(coordinator),admState);
		checkSignal(nssScuFroRsp);
		if (nssScuFroRsp.getResult() != 0) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"NssScu",
					"SetAttrReq: "
							+ nssScuFroProxy.getResultMsg(nssScuFroRsp
									.getResult()), nssScuFroRsp.getResult());
		}

		// Send a notification about the change
		String[] memberNames = new String[]{ "administrativeStateSili" };
		Object[] values = new Object[] {new Integer(admState) };
		// The change notification is pushed only after both F&ROs have accepted the new state.
		sendChangeNotification(this, memberNames, values, coordinator);

	}



	public int getOperationalStateSil(Coordinator coordinator)
			throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		SpasSiliGetAttrRsp spasSiliFroRsp = spasSiliFroProxy
				.sendSpasSiliGetAttrReq(getTranId(coordinator), silifroId
						.getValue(coordinator));
		checkSignal(spasSiliFroRsp);

		if (spasSiliFroRsp.getResult() != 1) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"SpasSili",
					"GetAttrReq: "
							+ spasSiliFroProxy.getResultMsg(spasSiliFroRsp
									.getResult()), spasSiliFroRsp.getResult());
		}
		return spasSiliFroRsp.getOpStateSili();
	}

	public int getOperationalStateSync(Coordinator coordinator)
			throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		NssScuGetAttrRsp nssScuFroRsp = nssScuFroProxy
				.sendNssScuGetAttrReq(getTranId(coordinator), nssfroId
						.getValue(coordinator));
		checkSignal(nssScuFroRsp);

		// The result is cast to int both for the comparison and for the exception.
		if ((int) nssScuFroRsp.getResult() != 0) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"NssScu",
					"GetAttrReq: "
							+ nssScuFroProxy.getResultMsg((int) nssScuFroRsp
									.getResult()), (int) nssScuFroRsp.getResult());
		}
		return nssScuFroRsp.getOpStateScu();
	}

	public int getAvailabilityStatusSil(Coordinator coordinator)
			throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		SpasSiliGetAttrRsp spasSiliFroRsp = spasSiliFroProxy
				.sendSpasSiliGetAttrReq(getTranId(coordinator), silifroId
						.getValue(coordinator));
		checkSignal(spasSiliFroRsp);

		if (spasSiliFroRsp.getResult() != 1) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"SpasSili",
					"GetAttrReq: "
							+ spasSiliFroProxy.getResultMsg(spasSiliFroRsp
									.getResult()), spasSiliFroRsp.getResult());
		}
		return AvailConverter.convert(spasSiliFroRsp.getAvailStateSili());
	}

	public int getAvailabilityStatusSync(Coordinator coordinator)
			throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		NssScuGetAttrRsp nssScuFroRsp = nssScuFroProxy
				.sendNssScuGetAttrReq(getTranId(coordinator), nssfroId
						.getValue(coordinator));
		checkSignal(nssScuFroRsp);

		if ((int) nssScuFroRsp.getResult() != 0) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"NssScu",
					"GetAttrReq: "
							+ nssScuFroProxy.getResultMsg((int) nssScuFroRsp
									.getResult()), (int) nssScuFroRsp.getResult());
		}
		return nssScuFroRsp.getAvailStateScu();
	}
	public ManagedObject[] getReservedBy(Coordinator coordinator)
			throws MoAccessException {

		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		// Each element is a ReferenceAttribute holding one reserving MO. With no reservations this
		// returns an empty array.
		Attribute[] reservers = reservedBy.getValue(coordinator);
		ManagedObject[] reservedBy = new ManagedObject[reservers.length];

		for (int i = 0; i < reservers.length; i++) {
			ReferenceAttribute a = (ReferenceAttribute) reservers[i];
			reservedBy[i] = a.getValue(coordinator);
		}
		return reservedBy;
	}

	/**
	 * Action methods defined , with input parameters and return values
	 *
	 * @param coordinator the transaction context
	 * @return  a primitive array type or a primitive depending on the action
	 * @throws MoAccessException
	 */
	public int[] getSilPorts(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		SpasSiliGetAttrRsp spasSiliFroRsp = spasSiliFroProxy
				.sendSpasSiliGetAttrReq(getTranId(coordinator), silifroId
						.getValue(coordinator));
		checkSignal(spasSiliFroRsp);

		if (spasSiliFroRsp.getResult() != 1) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"SpasSili",
					"GetAttrReq: "
							+ spasSiliFroProxy.getResultMsg(spasSiliFroRsp
									.getResult()), spasSiliFroRsp.getResult());
		}
		return spasSiliFroRsp.getActivePorts();
	}

	/**
	 * The port is passed through to the response unchecked. Each action fetches a complete
	 * attribute response just to pick out one port.
	 */
	public int actionGetSilPortState(int port, Coordinator coordinator)
			throws MoAccessException {

		MoAttributeValidator.checkTransaction(coordinator);
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		SpasSiliGetAttrRsp spasSiliFroRsp = spasSiliFroProxy
				.sendSpasSiliGetAttrReq(getTranId(coordinator), silifroId
						.getValue(coordinator));
		checkSignal(spasSiliFroRsp);

		if (spasSiliFroRsp.getResult() != 1) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"SpasSili",
					"GetAttrReq: "
							+ spasSiliFroProxy.getResultMsg(spasSiliFroRsp
									.getResult()), spasSiliFroRsp.getResult());
		}
		return spasSiliFroRsp.getSilPortState(port);
	}

	public int actionGetSilOperState(int port, Coordinator coordinator)
			throws MoAccessException {

		MoAttributeValidator.checkTransaction(coordinator);
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		SpasSiliGetAttrRsp spasSiliFroRsp = spasSiliFroProxy
				.sendSpasSiliGetAttrReq(getTranId(coordinator), silifroId
						.getValue(coordinator));
		checkSignal(spasSiliFroRsp);

		if (spasSiliFroRsp.getResult() != 1) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"SpasSili",
					"ActionReq: "
							+ spasSiliFroProxy.getResultMsg(spasSiliFroRsp
									.getResult()), spasSiliFroRsp.getResult());
		}
		return spasSiliFroRsp.getSilOperState(port);
	}

	public int actionGetSilAvailState(int port, Coordinator coordinator)
			throws MoAccessException {

		MoAttributeValidator.checkTransaction(coordinator);
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		SpasSiliGetAttrRsp spasSiliFroRsp = spasSiliFroProxy
				.sendSpasSiliGetAttrReq(getTranId(coordinator), silifroId
						.getValue(coordinator));
		checkSignal(spasSiliFroRsp);

		if (spasSiliFroRsp.getResult() != 1) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"SpasSili",
					"ActionReq: "
							+ spasSiliFroProxy.getResultMsg(spasSiliFroRsp
									.getResult()), spasSiliFroRsp.getResult());
		}
		return AvailConverter.convert(spasSiliFroRsp.getSilAvailState(port));
	}
	// ----------------------------------------------------------------
	// Reservable Methods
	// ----------------------------------------------------------------

	public void reserve(ManagedObject reservedByMo, Coordinator coordinator)
			throws MoAccessException {
		// ReservableImpl returns the sequence to keep, so the field must be reassigned rather than
		// left as it was.
		reservedBy = ReservableImpl.reserve(reservedByMo, coordinator,
				"SwitchCoreUnit", data, reservedBy);

	}

	public void release(ManagedObject reservedByMo, Coordinator coordinator)
			throws MoAccessException {
		// As with reserve, keep the returned sequence.
		reservedBy = ReservableImpl.release(reservedByMo, coordinator,
				"SwitchCoreUnit", data, reservedBy);

	}

	// ----------------------------------------------------------------
	// Access Methods for Internal Use
	// ----------------------------------------------------------------
	public int getSpasResourceId(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return silifroId.getValue(coordinator);
	}

	public int getNssResourceId(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return  nssfroId.getValue(coordinator);
	}

	// ----------------------------------------------------------------
	// Private Constructor
	// ----------------------------------------------------------------
	/**
	 * Basic MO instantiation, used by create method above.
	 *
	 * @param parent
	 *            the Parent MO of the new object
	 * @param ident
	 *            the identity of the new object
	 * @param userLabel
	 *            the user label
	 * @param admState
	 *            the initial administrative state
	 * @param coordinator
	 *            the transaction context
	 * @throws MoAccessException
	 */
	private SwitchCoreUnitMoImpl(ManagedObject parent, String ident,
			String userLabel, int admState, Coordinator coordinator)
			throws MoAccessException {

		super(parent, "SwitchCoreUnit", ident, coordinator);

		SpasSiliFroCreateRsp spasSiliFroRsp;
		// Initialize the MO Data Object
		MoData tempMoData = new MoData(this.getLocalDistinguishedName(),
				this.getType(), true, coordinator);
		// The data object must be assigned before any attribute is registered with it below.
		this.data = tempMoData;

		// Set the attributes
		this.userLabel = new StringAttribute("userLabel", true, userLabel);
		data.registerPersistentAttr(this.userLabel);


		this.reservedBy = new SequenceAttribute("reservedBy", false);
		data.registerPersistentAttr(this.reservedBy);

		/* Now we need to send the initialization request to the SILENT INITALIZATION fro */
		/* Cast to the appropriate types to get the ASCI port and switch module numbers */
		SlotMoInternal mySlotImpl = (SlotMoInternal)((PlugInUnitMo)this.getParent()).getParent();
		// Same hierarchy as in the getters: PlugInUnit, then Slot, then Subrack. Both numbers are
		// needed by both create requests.
		SubrackMoInternal mySubrackImpl = (SubrackMoInternal)(mySlotImpl).getParent();

		int asciPort = mySlotImpl.getAsciPortNumber(coordinator);
		int switchModuleNumber = mySubrackImpl.getSwitchModuleNumber(coordinator);

		// The argument order is switch module, ASCI port, admState. The NssScu request below takes
		// admState first.
		spasSiliFroRsp = spasSiliFroProxy
				.sendSpasSiliFroCreateReq(coordinator.getTransactionID(),
						switchModuleNumber,asciPort,admState);
		checkSignal(spasSiliFroRsp);

		if (spasSiliFroRsp.getResult() != 1) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"SpasSili",
					"CreateFroReq: "
							+ spasSiliFroProxy.getResultMsg(spasSiliFroRsp
									.getResult()), spasSiliFroRsp.getResult());
		}
		// The id is only known after a successful create, so the attribute is built from the
		// response.
		this.silifroId = new IntegerAttribute(SPAS_RESOURCE_ID, false,
				spasSiliFroRsp.getFroId());
		data.registerPersistentAttr(this.silifroId);

		NssScuFroCreateRsp nssScuFroRsp = nssScuFroProxy
				.sendNssScuFroCreateReq(coordinator.getTransactionID(),
						admState, switchModuleNumber,asciPort);
		checkSignal(nssScuFroRsp);

		if (nssScuFroRsp.getResult() != 0) {
			throw new FroRequestFailedException(
					"SwitchCoreUnit",
					"NssScu",
					"CreateFroReq: "
							+ nssScuFroProxy.getResultMsg(nssScuFroRsp
									.getResult()), nssScuFroRsp.getResult());
		}

		// If the NssScu create fails, the exception above leaves this attribute unset while the
		// SpasSili resource already exists.
		this.nssfroId = new IntegerAttribute(NSS_RESOURCE_ID, false,
				nssScuFroRsp.getFroId());
		data.registerPersistentAttr(this.nssfroId);

		//Register for notifications with both the froId's
		spasSiliFroProxy.registerForNotifications(coordinator, this,
				silifroId.getValue(coordinator));
		// Registration happens only once both ids are known. The restoring constructor registers
		// the same two ids.
		nssScuFroProxy.registerForNotifications(coordinator, this, nssfroId
				.getValue(coordinator));
		// record the MO data revision
		data.setRevision(MO_DATA_REVISION_LATEST);

		// join the transaction with write access
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
	}

	/**
	 * A null response means the F&RO did not answer. This is reported as
	 * FroNotAccessibleException, as distinct from a non-success result code.
	 */
	private void checkSignal(Signal sig) throws FroNotAccessibleException {
		if (sig == null) {
			throw new FroNotAccessibleException(
					"SwitchCoreUnit", "SCU Fro");
		}
	}

	// ----------------------------------------------------------------
	// Helper Methods
	// ----------------------------------------------------------------
	/**
	 * Get the MO type
	 *
	 * @return the MO type name
	 */

	public String getType() {
		return "SwitchCoreUnit";
	}

	private int getTranId(Coordinator coordinator) {
		return MoAttributeValidator.getTransactionId(coordinator);
	}

	private static void sendChangeNotification(ManagedObject mo,
            String[] ms, Object[] attrs, Coordinator coordinator) {
        // Pushes an attribute value change for the given members, whose names and values are
        // matched by index.
        NotificationSender.instance().pushAVC(mo, ms, attrs, coordinator);
    }


	// The numberOfSiblings is checked inside the Create method, not here.

	public void createSILP(int albNumber, Coordinator coordinator)
	throws MoAccessException{

		// An empty attribute list is passed. The child is named by the decimal form of albNumber,
		// for example 5 becomes "5", and deleteSILP uses the same form to find it.
		AttrListImpl attrList = new AttrListImpl();
        switchInternalLinkPortMoFactory.autoCreateMo(this, attrList, Integer
                .toString(albNumber), null, coordinator);
	}

	public void deleteSILP(int albNumber, Coordinator coordinator)
	throws MoAccessException {

		deleteChildMo(Integer.toString(albNumber), coordinator);
	}

	/**
	 * Deletes only the first SwitchInternalLinkPort child whose naming value matches. A missing
	 * child is logged, not thrown.
	 */
	private void deleteChildMo(String namingValue, Coordinator coordinator)
    throws MoAccessException {
        SwitchInternalLinkPortMo mo = null;
		boolean iDeletedMO = false;
		MoIterator iter = getChildren();
		while (iter.hasMoreElements()) {
			ManagedObject child = iter.nextMo();
			if (child.getType().equals("SwitchInternalLinkPort")) {
				mo = (SwitchInternalLinkPortMo) child;
                String childNamingAttr = mo.getNamingAttributeValue();
				if (childNamingAttr.equals(namingValue)) {
					iDeletedMO = true;
                    mo.delete(coordinator);
					break;
				}
			}
		}
		if (iDeletedMO == false ) {
			MessageLog.info(this.getClass()," SwitchInternalLinkPortMo to be deleted not found");
		}
	}

	private void deleteChildren(Coordinator coordinator)
	throws MoAccessException {
		// Only SwitchInternalLinkPort children are deleted; children of other types are left in
		// place.
		MoIterator iter = getChildren();
		while (iter.hasMoreElements()) {
			ManagedObject child = iter.nextMo();
			if (child.getType().equals("SwitchInternalLinkPort")) {
				child.delete(coordinator);
			}
		}
	}

}
