/*
 * Fronts one hardware FRO, reached through the PhyOs155MiProxy singleton, as a managed object
 * under an ExchangeTerminal. The static create validates and consumes the attribute list. The
 * private constructor then sends one create request, persists only the FRO id, the two reservation
 * attributes and userLabel in MoData, registers for FRO notifications and builds the child
 * termination MOs that the standard and mux modes call for. Every other attribute is read or
 * written live on the FRO under the caller's transaction, and setters that change FRO state push
 * an attribute value change afterwards. A reserved instance refuses deletion, and the MoData
 * constructor restores an instance by only re-registering with the proxy.
 */
package se.elnolia.cello.pdhsdhtrans;

import enea.ose.system.UnlinkedSignal;

import se.elnolia.cello.common.fropxy.FroLockInd;
import se.elnolia.cello.common.fropxy.MoEventable;
import se.elnolia.cello.common.fropxy.MoNotifiable;
import se.elnolia.cello.faultmanagement.AlarmManager;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroNotLockedException;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.MaxNumberExceededException;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiAutoLockInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiCreateRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiDeleteRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiDisabledByLicenseInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiGetAttributeRsp2;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiLockRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiSetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiShutdownRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiUnlockRsp;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.sync.PDHSyncReference;
import se.elnolia.cello.sync.SyncReservable;
import se.elnolia.cello.transaction.Coordinator;

/* BEGIN_META_DATA: <mo_name>Os155SpiTtp</mo_name> BEGIN_META_DATA: 
 * <mo_type>Os155SpiTtpMoImpl</mo_type> BEGIN_META_DATA: <mo_interface>Os155SpiTtpMo</mo_interface> BEGIN_META_DATA: 
 * <parent_mos>ExchangeTerminal</parent_mos> BEGIN_META_DATA: <parameter><name>lineNo</name><type>int32</type><multiplicity>0-1</multiplicity></parameter> 
 * BEGIN_META_DATA: <attribute><name>standardMode</name><type>int32</type><multiplicity>0-1</multiplicity><access>RO</access><default>0</default>
 * <optional>false</optional><range><lower>0</lower><upper>2</upper></range></attribute> BEGIN_META_DATA: 
 * <attribute><name>shutDownTimeout</name><type>int32</type><multiplicity>0-1</multiplicity><access>RW</access><default>1800</default>
 * <optional>false</optional><range><lower>0</lower><upper>100000</upper></range></attribute> BEGIN_META_DATA: 
 * <attribute><name>muxMode</name><type>int32</type><multiplicity>0-1</multiplicity><access>RO</access><default>0</default><optional>false</optional>
 * <range><lower>0</lower><upper>2</upper></range></attribute> BEGIN_META_DATA: 
 * <attribute><name>msDegThreshold</name><type>int32</type><multiplicity>0-1</multiplicity><access>RW</access><default>30</default>
 * <optional>false</optional><range><lower>0</lower><upper>100</upper></range></attribute> BEGIN_META_DATA: 
 * <attribute><name>msDegM</name><type>int32</type><multiplicity>0-1</multiplicity><access>RW</access><default>7</default><optional>false</optional>
 * <range><lower>2</lower><upper>10</upper></range></attribute> BEGIN_META_DATA: 
 * <attribute><name>msRdiReporting</name><type>boolean</type><multiplicity>0-1</multiplicity><access>RW</access><default>false</default>
 * <optional>false</optional></attribute> BEGIN_META_DATA: <attribute><name>msAisReporting</name><type>boolean</type><multiplicity>0-1</multiplicity>
 * <access>RW</access><default>false</default><optional>false</optional></attribute> BEGIN_META_DATA: 
 * <attribute><name>loopBack</name><type>int32</type><multiplicity>0-1</multiplicity><access>RW</access><default>0</default><optional>false</optional>
 * <range><lower>0</lower><upper>1</upper></range></attribute> BEGIN_META_DATA: 
 * <attribute><name>administrativeState</name><type>int32</type><multiplicity>0-1</multiplicity><access>RW</access><default>0</default>
 * <optional>false</optional><range><lower>0</lower><upper>2</upper></range></attribute> BEGIN_META_DATA: 
 * <attribute><name>poissonDegThreshold</name><type>int32</type><multiplicity>0-1</multiplicity><access>RW</access><default>6</default>
 * <optional>false</optional><range><lower>5</lower><upper>9</upper></range></attribute> BEGIN_META_DATA: 
 * <attribute><name>supervisionMode</name><type>int32</type><multiplicity>0-1</multiplicity><access>RW</access><default>1</default>
 * <optional>false</optional><range><lower>1</lower><upper>2</upper></range></attribute> BEGIN_META_DATA: 
 * <attribute><name>operationalState</name><type>int32</type><multiplicity>0-1</multiplicity><access>RO</access><optional>false</optional>
 * </attribute> BEGIN_META_DATA: 
 * <attribute><name>availabilityStatus</name><type>Avail</type><multiplicity>0-1</multiplicity><access>RO</access><optional>false</optional></attribute> 
 * BEGIN_META_DATA: <attribute><name>syncState</name><type>int32</type><multiplicity>0-1</multiplicity><access>RO</access><optional>false</optional>
 * </attribute> BEGIN_META_DATA: 
 * <pm_attribute><name>pmMsEs</name></pm_attribute> BEGIN_META_DATA: 
 * <pm_attribute><name>pmMsSes</name></pm_attribute> BEGIN_META_DATA: 
 * <pm_attribute><name>pmMsUas</name></pm_attribute> BEGIN_META_DATA: 
 * <pm_attribute><name>pmMsBbe</name></pm_attribute> BEGIN_META_DATA: 
 * <reserved_by>true</reserved_by> BEGIN_META_DATA: <userlabel>true</userlabel> 
 * BEGIN_META_DATA: <fromfro>
 *                     <event>
 *                           <name>PhyOs155MiDisabledByLicenseInd</name>
 *                           <type>se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiDisabledByLicenseInd</type>
 *                     </event> 
 *                     <notification>
 *                           <name>PhyOs155MiAutoLockInd</name>
 *                           <type>se.elnolia.cello.common.fropxy.FroLockInd</type>
 *                              <notif_attribute>
 *                                    <name>administrativeState</name>
 *                                    <type>int32</type>
 *                                    <value>0</value>
 *                              </notif_attribute>
 *                     </notification>
 *                   </fromfro>
 * BEGIN_META_DATA END_META_DATA */
public class Os155SpiTtpMoImpl extends CelloMao implements Os155SpiTtpMo, MoNotifiable,
		SyncReservable, PDHSyncReference, PhysPathTermInfo, Reservable, MoEventable {

	/**
	 * Child FRO ids are this FRO's id times this factor, plus a per-child offset in the
	 * three-child cases; e.g. FRO id 7 gives children 700, 701 and 702.
	 */
	private static final int FRO_MULTIPLY_FACTOR = 100;
	private static final int FRO_INCREMENT = 1;
	/**
	 * Number of Sts1SpeTtp children built for ANSI with MUXMODE_E1_T1_HG.
	 */
	private static final int NO_STS1SPE_CHILDREN = 3;
	/**
	 * Number of Vc3Ttp children built through vc3Factory for TTC with MUXMODE_E1_T1_HG.
	 */
	private static final int NO_VC3TTP_CHILDREN = 3;
	
	/**
	 * Returned by checkAndGetShutDownTimeout when the create list has no shutDownTimeout entry.
	 */
	private static final int SHUT_DOWN_TIMEOUT_DEFAULT = 1800;
	/**
	 * Creation default for msDegThreshold; getMsDegThreshold also returns it without asking the
	 * FRO whenever supervision is not bursty.
	 */
	private static final int MS_DEGTHRESHOLD_DEFAULT = 30;
	/**
	 * Creation default for msDegM; getMsDegM also returns it without asking the FRO whenever
	 * supervision is not bursty.
	 */
	private static final int MS_DEGM_DEFAULT = 7;
	/**
	 * reserve refuses a new reservation once reservedBy holds this many entries, so at most one MO
	 * can hold an ordinary reservation at a time.
	 */
	private static final int MAX_NUMBER_OF_RESERVERS = 1;
	/**
	 * Creation default for poissonDegThreshold; getPoissonDegThreshold also returns it whenever
	 * supervision is not Poisson.
	 */
	private static final int POISSON_DEGTHRESHOLD_DEFAULT = 6;
	/**
	 * Every proxy response result is compared against this value, and any other value becomes a
	 * FroRequestFailedException that carries the proxy's message for that code.
	 */
	private static final int PHY_OS155RESULT_OK = 0;

	private static final int LINE_NO_MAX = 2;
	/**
	 * Lower bound for lineNo at creation; the upper bound passed there is Integer.MAX_VALUE.
	 */
	private static final int LINE_NO_MIN = 1;

	/**
	 * standardMode values; together with muxMode they select which child MOs the constructor
	 * builds.
	 */
	protected static final int STANDARDMODE_ANSI = 0;
	private static final int STANDARDMODE_ETSI = 1;
	private static final int STANDARDMODE_TTC = 2;

	/**
	 * supervisionMode values; bursty enables the msDeg attributes and Poisson enables
	 * poissonDegThreshold in their getters and setters.
	 */
	private static final int SUPERVISIONMODE_BURSTY = 1;
	private static final int SUPERVISIONMODE_POISSON = 2;

	/**
	 * The only muxMode values checkAndGetMuxMode accepts; standby never yields any child MO in the
	 * constructor.
	 */
	protected static final int MUXMODE_STANDBY = 0;
	protected static final int MUXMODE_E1_T1_HG = 1;
	protected static final int MUXMODE_VC4_STS3CSPE = 2;

	/**
	 * loopBack values; LOOPBACK_LINE is only accepted while administrativeState is 0, both at
	 * creation and in setLoopBack.
	 */
	private static final int LOOPBACK_NONE = 0;
	private static final int LOOPBACK_LINE = 1;

	/**
	 * Inclusive bounds, checked at creation and again in the matching setters.
	 */
	private static final int MSDEG_THRESHOLD_MAX = 100;
	private static final int MSDEG_THRESHOLD_MIN = 0;
	private static final int POISSON_DEG_THRESHOLD_MAX = 9;
	private static final int POISSON_DEG_THRESHOLD_MIN = 5;
	private static final int MSDEG_M_MAX = 10;
	private static final int MSDEG_M_MIN = 2;

	/**
	 * Inclusive shutDownTimeout bounds, checked in checkAndGetShutDownTimeout and
	 * setShutDownTimeout.
	 */
	private static final int SHUT_DOWN_TIMEOUT_MIN = 0;
	private static final int SHUT_DOWN_TIMEOUT_MAX = 100000;

	/**
	 * Attribute selectors sent in FRO get and set requests; PHY_OS155_SFPINFO goes through the
	 * separate SFP request instead.
	 */
	private static final int PHY_OS155_DEGTHR = 0;
	private static final int PHY_OS155_DEGM = 1;
	private static final int PHY_OS155_LOOPBACK = 2;
	private static final int PHY_OS155_AIS_REPORTING = 3;
	private static final int PHY_OS155_RDI_REPORTING = 4;
	private static final int PHY_OS155_OPSTATE = 5;
	private static final int PHY_OS155_AVSTATE = 6;
	private static final int PHY_OS155_ADMSTATE = 7;
	private static final int PHY_OS155_EQMTID = 9;
	private static final int PHY_OS155_LINENO = 10;
	private static final int PHY_OS155_STDMODE = 11;
	private static final int PHY_OS155_MUXMODE = 12;
	private static final int PHY_OS155_SYNCHSTATE = 13;
	private static final int PHY_OS155_SHUTDOWNTMO = 14;
	private static final int PHY_OS155_SIGNAL_QUALITY_SUPERVISION_MODE = 15;
	private static final int PHY_OS155_DEGTHRESHOLD_POISSON = 16;
	private static final int PHY_OS155_SFPINFO = 17;
	private static final int PHY_OS155_PORT = 18;

	/**
	 * Persistent store for os155FroId, reservedBy, reservedBySync and userLabel; handleTransaction
	 * on it takes the read or write access that comes before each use.
	 */
	private MoData data;
	/**
	 * Used to auto-create Vc3Ttp children in the TTC case.
	 */
	private Vc3TtpMoFactory vc3Factory;

	/**
	 * Persisted id of the FRO returned by the create request; every proxy call and the
	 * notification registration are keyed on it.
	 */
	private IntegerAttribute os155FroId;
	/**
	 * Sequence of ReferenceAttribute entries, one per ordinary reserver; it must be empty for
	 * delete to proceed.
	 */
	private SequenceAttribute reservedBy;
	/**
	 * The single serving-MO reserver, or null when there is none; it must be null for delete to
	 * proceed.
	 */
	private ReferenceAttribute reservedBySync;
	private StringAttribute userLabel;

	/**
	 * Parent ExchangeTerminal FRO id, assigned in createOs155MiFro and sent in the create request.
	 */
	private int eqmntFroId = 0;
	/**
	 * Name counter for the single-child cases, starting at 1; the three-child loops name their
	 * children from the loop index instead.
	 */
	private int childIndex = 1;

	// OS155FROID
	private static final String OS155_FRO_ID = "Os155FroId";

	/**
	 * Field names of the Struct returned by getSfpInformation.
	 */
	private static final String SFP_PRODUCT_NUMBER = "sfpProductNumber";
	private static final String SFP_STATE = "sfpState";
	private static final String SFP_TYPE = "sfpType";

	private static final int PROTECTIONSWITCH = 0;
	private static final int PROTECTIONSWITCH_FAILED = 1;
	private static final int K2MISMATCH = 2;

	/**
	 * Shared singletons; every instance sends notifications and FRO requests through the same two
	 * objects.
	 */
	private static NotificationSender notificationSender = NotificationSender.instance();

	private static PhyOs155MiProxy phyOs155MiProxy = PhyOs155MiProxy.instance();

	/**
	 * Revision stamped into new MoData and required by assertMoDataRevision on recovery; raising
	 * MO_DATA_REVISION_LATEST makes the recovery constructor demand the new revision from stored
	 * data.
	 */
	private static final int MO_DATA_REVISION_35 = 3500;

	private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_35;

	/**
	 * Create PhysPathTerm (Os155SpiTtp) MO.
	 *
	 * @param parent the parent (ExchangeTerminal) MO
	 * @param list Attribute and parameter list
	 * @param localDn local dn
	 * @param extra extra function parameters (not used)
	 * @param coordinator
	 * @param vc3Factory
	 * @return a new Os155SpiTtp MO
	 * @throws MoAccessException
	 */
	public static synchronized ManagedObject create(ManagedObject parent, AttrList list, String localDn,
			ManagedObject extra, Coordinator coordinator, Vc3TtpMoFactory vc3Factory)
			throws MoAccessException {

		// These checks run first, so a missing transaction, a wrong identity or a wrong parent
		// type is rejected before any attribute is read.
		MoAttributeValidator.checkTransaction(coordinator);

		MoAttributeValidator.checkIdentity("Os155SpiTtp", localDn);

		MoAttributeValidator.checkParent(parent, "ExchangeTerminal");
		
		// muxMode is mandatory and shutDownTimeout optional; both helpers remove their entry from
		// the list once it has passed validation.
		int muxMode = checkAndGetMuxMode(list, parent);
		int shutDownTimeout = checkAndGetShutDownTimeout(list);
		// lineNo is read with the bounds LINE_NO_MIN to Integer.MAX_VALUE and is then checked
		// against the parent's physical path before the remaining attributes are read.
		int lineNo = MoAttributeValidator.checkAndGetIntegerAttribute("lineNo", list, true, 0, LINE_NO_MIN,
				Integer.MAX_VALUE, "Os155SpiTtp");

		PhysValidator.checkPhysPath(parent, "Os155SpiTtp", lineNo, coordinator);

		// standardMode accepts 0 to 2 (ANSI, ETSI, TTC) and defaults to ANSI.
		int standardMode = MoAttributeValidator.checkAndGetIntegerAttribute("standardMode", list,
				true, STANDARDMODE_ANSI, STANDARDMODE_ANSI, STANDARDMODE_TTC, "Os155SpiTtp");

		int msDegThreshold = MoAttributeValidator.checkAndGetIntegerAttribute("msDegThreshold", list, false,
				MS_DEGTHRESHOLD_DEFAULT, MSDEG_THRESHOLD_MIN, MSDEG_THRESHOLD_MAX, "Os155SpiTtp");

		int msDegM = MoAttributeValidator.checkAndGetIntegerAttribute("msDegM", list, false,
				MS_DEGM_DEFAULT, MSDEG_M_MIN, MSDEG_M_MAX, "Os155SpiTtp");

		boolean msRdiReporting = MoAttributeValidator.checkAndGetBooleanAttribute("msRdiReporting",
				list, false, false, "Os155SpiTtp");

		boolean msAisReporting = MoAttributeValidator.checkAndGetBooleanAttribute("msAisReporting",
				list, false, false, "Os155SpiTtp");

		int loopBack = MoAttributeValidator.checkAndGetIntegerAttribute("loopBack", list, false,
				LOOPBACK_NONE, LOOPBACK_NONE, LOOPBACK_LINE, "Os155SpiTtp");

		// administrativeState: 0 = locked, 1 = unlocked, 2 = shutting down
		int administrativeState = MoAttributeValidator.checkAndGetIntegerAttribute(
				"administrativeState", list, false, 0,
				0, 2, "Os155SpiTtp");

		// userLabel is optional and defaults to the empty string; the length arguments 128 and 0
		// are the same ones setUserLabel checks against.
		String userLabel = MoAttributeValidator.checkAndGetStringAttributeWithLength(
				"userLabel", list, false, "", "Os155SpiTtp", 128, 0);

		int poissonDegThreshold = MoAttributeValidator.checkAndGetIntegerAttribute("poissonDegThreshold",
				list, false, POISSON_DEGTHRESHOLD_DEFAULT, POISSON_DEG_THRESHOLD_MIN,
				POISSON_DEG_THRESHOLD_MAX, "Os155SpiTtp");

		int supervisionMode = MoAttributeValidator.checkAndGetIntegerAttribute("supervisionMode", list, false,
				SUPERVISIONMODE_BURSTY, SUPERVISIONMODE_BURSTY, SUPERVISIONMODE_POISSON, "Os155SpiTtp");

		// Runs after every known attribute has been read, on what is left of the list.
		MoAttributeValidator.checkOtherAttributes(list, "Os155SpiTtp");

		// Nothing has been sent to the FRO yet; everything above only validates input, so a
		// rejection here leaves no FRO behind.
		return new Os155SpiTtpMoImpl(parent, localDn, lineNo, standardMode, shutDownTimeout,
				muxMode, msDegThreshold, msDegM, msRdiReporting, msAisReporting, loopBack,
				administrativeState, userLabel, poissonDegThreshold, supervisionMode,
				coordinator, vc3Factory);
	}

	private Os155SpiTtpMoImpl(ManagedObject parent, String localDn, int lineNo, int standardMode,
			int shutDownTimeout, int muxMode, int msDegThreshold, int msDegM,
			boolean msRdiReporting, boolean msAisReporting, int loopBack, int administrativeState,
			String userLabelValue, int poissonDegThreshold, int supervisionMode,
			Coordinator coordinator, Vc3TtpMoFactory vc3Factory) throws MoAccessException {
		// Builds the persistent data, then the FRO, then the children, in that order; any
		// exception from the FRO or from child creation propagates to create's caller.
		super(parent, "Os155SpiTtp", localDn, coordinator);

		this.vc3Factory = vc3Factory;

		// Creating with line loopback while not locked is rejected before MoData is built or any
		// FRO request is sent.
		if ((administrativeState != 0)
				&& (loopBack != LOOPBACK_NONE)) {
			throw new FroNotLockedException("Os155SpiTtp",
					"AdministrativeState need to be locked when creating with loopback enabled");
		}

		// The MoData is tied to the creating coordinator; the attributes registered below are the
		// only state this MO persists itself.
		data = new MoData(this.getLocalDistinguishedName(), getType(), true, coordinator);

		userLabel = new StringAttribute("userLabel", true, userLabelValue);
		data.registerPersistentAttr(userLabel);

		reservedBy = new SequenceAttribute("reservedBy", false);
		data.registerPersistentAttr(reservedBy);

		reservedBySync = new ReferenceAttribute("reservedBySync", false);
		reservedBySync.setValue(null); // Initiate as empty.
		data.registerPersistentAttr(reservedBySync);

		// The FRO gets the full initial configuration in one create request, with booleans sent as
		// ints; the id it returns is what os155FroId stores.
		int froId = createOs155MiFro(coordinator, lineNo, standardMode, muxMode,
				msDegThreshold, msDegM, MaoFroTypeConverter.boolean2int(msAisReporting),
				MaoFroTypeConverter.boolean2int(msRdiReporting), loopBack, administrativeState,
				shutDownTimeout, supervisionMode, poissonDegThreshold);

		os155FroId = new IntegerAttribute(OS155_FRO_ID, false, froId);
		data.registerPersistentAttr(os155FroId);
		// Stamps the revision that the recovery constructor later asserts.
		data.setRevision(MO_DATA_REVISION_LATEST);
		// Registering under the new FRO id lets parameterChanged and eventRaised receive this
		// FRO's indications.
		phyOs155MiProxy.registerForNotifications(coordinator, this, os155FroId
				.getValue(coordinator));
		//set write access before child creation
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		// Child layout, with FRO id 7 as the example: ETSI with any mux mode but standby makes one
		// Vc4Ttp, FRO 700, named "1"; ANSI with VC4_STS3CSPE makes one Sts3CspeTtp 700 named "1";
		// ANSI with E1_T1_HG makes three Sts1SpeTtp, 700 to 702, named "1" to "3"; TTC with
		// E1_T1_HG makes three Vc3Ttp through vc3Factory with the same ids and names; TTC with
		// VC4_STS3CSPE makes one Vc4Ttp 700 named "1".
		if (standardMode == STANDARDMODE_ETSI) {
			if (muxMode != MUXMODE_STANDBY) {
				// childIndex++ yields 1 for this first child and leaves the field at 2.
				Vc4TtpMoImpl.create(this, os155FroId.getValue(coordinator) * FRO_MULTIPLY_FACTOR,
						new String(childIndex++ + ""), coordinator);
			}

		} else if (standardMode == STANDARDMODE_ANSI) {
			if (muxMode == MUXMODE_VC4_STS3CSPE) {
				Sts3CspeTtpMoImpl.create(this, os155FroId.getValue(coordinator)
						* FRO_MULTIPLY_FACTOR, new String(childIndex++ + ""), coordinator);
			} else if (muxMode == MUXMODE_E1_T1_HG) {
				int childFroId = os155FroId.getValue(coordinator) * FRO_MULTIPLY_FACTOR;
				// childFroId grows by one per child, so the children take consecutive ids starting
				// at this FRO id times the factor.
				for (int j = 0; j < NO_STS1SPE_CHILDREN; j++) {
					Sts1SpeTtpMoImpl.create(this, childFroId, new String((j + 1) + ""), coordinator);
					childFroId++;
				}
			}

		} else if (standardMode == STANDARDMODE_TTC) {
			if (muxMode == MUXMODE_E1_T1_HG) {
				int childFroId = os155FroId.getValue(coordinator);
				for (int j = 0; j < NO_VC3TTP_CHILDREN; j++) {
					// The offset j is added inline rather than by advancing a counter, which gives
					// the same ids as the ANSI loop.
					vc3Factory.autoCreateMo(this, (childFroId * FRO_MULTIPLY_FACTOR) + j, new String(
									(j + 1) + ""), coordinator);
				}
			}
			if (muxMode == MUXMODE_VC4_STS3CSPE) {
				Vc4TtpMoImpl.create(this, os155FroId.getValue(coordinator)
						* FRO_MULTIPLY_FACTOR, new String(childIndex++ + ""), coordinator);
			}
		}
	}

	/**
	 * Construct an OS155SpiTtp from persistent data.
	 *
	 * @param data
	 * @throws MoNameAlreadyTakenException
	 */
	public Os155SpiTtpMoImpl(MoData data, Vc3TtpMoFactory vc3Factory) throws MoNameAlreadyTakenException {
		// No create request is sent here; the instance reattaches to the FRO id found in the
		// stored data.
		super(data.getLocalDistinguishedName());

		this.data = data;
		this.vc3Factory = vc3Factory;

		MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data, this);

		// These assertions check the recovered MoData before the casts below read from it; the
		// revision must equal MO_DATA_REVISION_LATEST.
		helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		helper.assertAttribute(OS155_FRO_ID);

		helper.assertAttribute("reservedBy");
		helper.assertAttribute("reservedBySync");
		helper.assertAttribute("userLabel");

		os155FroId = (IntegerAttribute) data.getAttribute(OS155_FRO_ID);

		reservedBy = (SequenceAttribute) data.getAttribute("reservedBy");
		reservedBySync = (ReferenceAttribute) data.getAttribute("reservedBySync");
		userLabel = (StringAttribute) data.getAttribute("userLabel");

		// Registration runs outside any transaction, so null is passed as the coordinator and to
		// getValue.
		phyOs155MiProxy.registerForNotifications(null, this, os155FroId.getValue(null));
	}

	@Override
	public void delete(Coordinator coordinator) throws MoAccessException {

		// Write access is taken first, so the reservation check and every removal step run under
		// the same transaction access.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		// Deletion only proceeds when there is neither an ordinary reserver nor a serving-MO
		// reserver; otherwise MoReservedNotDeletableException is thrown before anything is
		// removed.
		if (reservedBy.isEmpty() && (reservedBySync.getValue(coordinator) == null)) {

			// Order is children, then this FRO, then deregistration, then the MO and its data;
			// data.delete comes after every step that still reads os155FroId.
			deleteChildMos(coordinator);
			deleteOs155Fro(coordinator);
			phyOs155MiProxy.deregisterForNotifications(coordinator, os155FroId
					.getValue(coordinator));
			super.delete(coordinator);
			data.delete(coordinator);

		} else {
			throw new MoReservedNotDeletableException("Os155SpiTtp");
		}
	}

	/**
	 * Walks the direct children and deletes each of the four termination types through its own
	 * deleteMo; a child of any other type is left in place.
	 */
	private void deleteChildMos(Coordinator coordinator) throws MoAccessException {

		MoIterator children = getChildren();

		while (children.hasMoreElements()) {
			Object child = children.nextElement();

			if (child instanceof Vc3TtpMo) {
				Vc3TtpMoImpl vc3Ttp = (Vc3TtpMoImpl) child;
				vc3Ttp.deleteMo(coordinator);

			} else if (child instanceof Vc4TtpMo) {
				Vc4TtpMoImpl vc4Ttp = (Vc4TtpMoImpl) child;
				vc4Ttp.deleteMo(coordinator);

			} else if (child instanceof Sts1SpeTtpMo) {
				Sts1SpeTtpMoImpl sts1Ttp = (Sts1SpeTtpMoImpl) child;
				sts1Ttp.deleteMo(coordinator);

			} else if (child instanceof Sts3CspeTtpMo) {
				Sts3CspeTtpMoImpl sts3Ctp = (Sts3CspeTtpMoImpl) child;
				sts3Ctp.deleteMo(coordinator);
			}
		}
	}

	/**
	 * Get lineNo
	 *
	 * @param coordinator
	 * @return the lineNo attribute
	 * @throws MoAccessException
	 */
	public int getLineNo(Coordinator coordinator) throws MoAccessException {
		// Returns the FRO's value plus one, e.g. a reported 0 comes back as lineNo 1. Read access
		// is taken inside getOs155FroAttribute.
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator, PHY_OS155_LINENO);
		return (getAttrib.getValue() + 1);
	}

	/**
	 * Get standardMode
	 *
	 * @param coordinator
	 * @return the standardMode attribute
	 * @throws MoAccessException
	 */
	public int getStandardMode(Coordinator coordinator) throws MoAccessException {

		// The mode fixed at creation is not cached but read back from the FRO on each call.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator,
				PHY_OS155_STDMODE);

		return getAttrib.getValue();
	}

	/**
	 * Get shutDownTimeout
	 *
	 * @param coordinator
	 * @return the shutDownTimeout attribute
	 * @throws MoAccessException
	 */
	public int getShutDownTimeout(Coordinator coordinator) throws MoAccessException {

		// Returns whatever the FRO holds, in the units that create and setShutDownTimeout send;
		// the creation default is 1800.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator,
				PHY_OS155_SHUTDOWNTMO);

		return getAttrib.getValue();
	}

	/**
	 * Set shutDownTimeout
	 *
	 * @param shutDownTimeout
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void setShutDownTimeout(int shutDownTimeout, Coordinator coordinator)
			throws MoAccessException {

		// The range check comes after write access, and an out-of-range value throws before any
		// FRO request. The AVC is only pushed once setOs155FroAttribute has returned, since that
		// method throws on any failed write.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		if (shutDownTimeout < SHUT_DOWN_TIMEOUT_MIN || shutDownTimeout > SHUT_DOWN_TIMEOUT_MAX) {
			throw new ValueOutOfRangeException("shutDownTimeout", "Os155SpiTtp");
		}
		setOs155FroAttribute(coordinator, PHY_OS155_SHUTDOWNTMO, shutDownTimeout);

		String[] attrNames = new String[1];
		attrNames[0] = new String("shutDownTimeout");

		Object[] newAttrValues = new Object[1];
		newAttrValues[0] = new Integer(shutDownTimeout);

		notificationSender.pushAVC(this, attrNames, newAttrValues, coordinator);
	}

	/**
	 * Get muxMode
	 *
	 * @param coordinator
	 * @return the muxMode attribute
	 * @throws MoAccessException
	 */
	public int getMuxMode(Coordinator coordinator) throws MoAccessException {

		// The mux mode fixed at creation, read back from the FRO.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator, PHY_OS155_MUXMODE);

		return getAttrib.getValue();
	}

	/**
	 * Get msDegThreshold
	 *
	 * @param coordinator
	 * @return the msDegThreshold attribute
	 * @throws MoAccessException
	 */
	public int getMsDegThreshold(Coordinator coordinator) throws MoAccessException {

		// Outside bursty supervision the FRO is not asked for the value and 30 is returned
		// whatever is configured. In bursty mode the call makes two FRO requests, one for the mode
		// and one for the value.
		if (getSupervisionMode(coordinator) != SUPERVISIONMODE_BURSTY) {
			return MS_DEGTHRESHOLD_DEFAULT;
		}
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator, PHY_OS155_DEGTHR);

		return getAttrib.getValue();
	}

	/**
	 * Set msDegThreshold
	 *
	 * @param msDegThreshold
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void setMsDegThreshold(int msDegThreshold, Coordinator coordinator)
			throws MoAccessException {

		// Outside bursty supervision the call does nothing: no range check, no FRO write, no AVC
		// and no exception. E.g. with supervisionMode 2, setting 500 returns without effect.
		if (getSupervisionMode(coordinator) == SUPERVISIONMODE_BURSTY) {
			data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

			if (msDegThreshold < MSDEG_THRESHOLD_MIN || msDegThreshold > MSDEG_THRESHOLD_MAX) {
				throw new ValueOutOfRangeException("msDegThreshold", "Os155SpiTtp");
			}

			setOs155FroAttribute(coordinator, PHY_OS155_DEGTHR, msDegThreshold);

			String[] attrNames = new String[1];
			attrNames[0] = new String("msDegThreshold");

			Object[] newAttrValues = new Object[1];
			newAttrValues[0] = new Integer(msDegThreshold);

			notificationSender.pushAVC(this, attrNames, newAttrValues, coordinator);
		}
	}

	/**
	 * Get msDegM
	 *
	 * @param coordinator the transaction coordinator
	 * @return the msDegM attribute
	 * @throws MoAccessException
	 */
	public int getMsDegM(Coordinator coordinator) throws MoAccessException {

		// Same gating as getMsDegThreshold: outside bursty mode 7 is returned without asking the
		// FRO for the value.
		if (getSupervisionMode(coordinator) != SUPERVISIONMODE_BURSTY) {
			return MS_DEGM_DEFAULT;
		}
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator, PHY_OS155_DEGM);

		return getAttrib.getValue();
	}

	/**
	 * Set msDegM
	 *
	 * @param msDegM
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void setMsDegM(int msDegM, Coordinator coordinator) throws MoAccessException {

		// Ignored outside bursty supervision; inside it, a value outside 2 to 10 throws before the
		// FRO is written.
		if (getSupervisionMode(coordinator) == SUPERVISIONMODE_BURSTY) {
			data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

			if (msDegM < MSDEG_M_MIN || msDegM > MSDEG_M_MAX) {
				throw new ValueOutOfRangeException("msDegM", "Os155SpiTtp");
			}

			setOs155FroAttribute(coordinator, PHY_OS155_DEGM, msDegM);

			String[] attrNames = new String[1];
			attrNames[0] = new String("msDegM");

			Object[] newAttrValues = new Object[1];
			newAttrValues[0] = new Integer(msDegM);

			notificationSender.pushAVC(this, attrNames, newAttrValues, coordinator);
		}
	}

	/**
	 * Get msRdiReporting
	 *
	 * @param coordinator the transaction coordinator
	 * @return the msRdiReporting attribute
	 * @throws MoAccessException
	 */
	public boolean getMsRdiReporting(Coordinator coordinator) throws MoAccessException {
		// The FRO holds the flag as an int, and MaoFroTypeConverter turns it back into a boolean.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator,
				PHY_OS155_RDI_REPORTING);

		return MaoFroTypeConverter.int2boolean(getAttrib.getValue());
	}

	/**
	 * Set msRdiReporting
	 *
	 * @param msRdiReporting
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void setMsRdiReporting(boolean msRdiReporting, Coordinator coordinator)
			throws MoAccessException {
		// The FRO is sent the flag as an int, while the AVC carries the boolean value.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		setOs155FroAttribute(coordinator, PHY_OS155_RDI_REPORTING, MaoFroTypeConverter
				.boolean2int(msRdiReporting));

		String[] attrNames = new String[1];
		attrNames[0] = new String("msRdiReporting");

		Object[] newAttrValues = new Object[1];
		newAttrValues[0] = new Boolean(msRdiReporting);

		notificationSender.pushAVC(this, attrNames, newAttrValues, coordinator);
	}

	/**
	 * Get msAisReporting
	 *
	 * @param coordinator the transaction coordinator
	 * @return the msAisReporting attribute
	 * @throws MoAccessException
	 */
	public boolean getMsAisReporting(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator,
				PHY_OS155_AIS_REPORTING);

		return MaoFroTypeConverter.int2boolean(getAttrib.getValue());
	}

	/**
	 * Set msAisReporting
	 *
	 * @param msAisReporting
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void setMsAisReporting(boolean msAisReporting, Coordinator coordinator)
			throws MoAccessException {
		// Same steps as setMsRdiReporting, using the AIS selector.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		setOs155FroAttribute(coordinator, PHY_OS155_AIS_REPORTING, MaoFroTypeConverter
				.boolean2int(msAisReporting));

		String[] attrNames = new String[1];
		attrNames[0] = new String("msAisReporting");

		Object[] newAttrValues = new Object[1];
		newAttrValues[0] = new Boolean(msAisReporting);

		notificationSender.pushAVC(this, attrNames, newAttrValues, coordinator);
	}

	/**
	 * Get loopBack
	 *
	 * @param coordinator the transaction coordinator
	 * @return the loopBack attribute
	 * @throws MoAccessException
	 */
	public int getLoopBack(Coordinator coordinator) throws MoAccessException {
		// Read live from the FRO: 0 is no loopback and 1 is line loopback.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator, PHY_OS155_LOOPBACK);

		return getAttrib.getValue();
	}

	/**
	 * Set loopBack
	 *
	 * @param loopBack
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void setLoopBack(int loopBack, Coordinator coordinator) throws MoAccessException {

		// The range is checked first, then the current administrative state is read from the FRO.
		// Enabling line loopback needs state 0, while switching to none is allowed in any state.
		// E.g. state 1 with loopBack 1 throws FroNotLockedException and the FRO is left unchanged.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		if (loopBack != LOOPBACK_NONE && loopBack != LOOPBACK_LINE) {
			throw new ValueOutOfRangeException("loopBack", "Os155SpiTtp");
		}

		if ((getAdministrativeState(coordinator) != 0)
				&& (loopBack != LOOPBACK_NONE)) {
			throw new FroNotLockedException("Os155SpiTtp",
					"AdministrativeState need to be locked when setting with loopback enabled");
		}

		setOs155FroAttribute(coordinator, PHY_OS155_LOOPBACK, loopBack);

		String[] attrNames = new String[1];
		attrNames[0] = new String("loopBack");

		Object[] newAttrValues = new Object[1];
		newAttrValues[0] = new Integer(loopBack);

		notificationSender.pushAVC(this, attrNames, newAttrValues, coordinator);
	}

	/**
	 * Get administrativeState
	 *
	 * @param coordinator the transaction coordinator
	 * @return the administrativeState attribute
	 * @throws MoAccessException
	 */
	public int getAdministrativeState(Coordinator coordinator) throws MoAccessException {
		// Reads the live FRO state; parameterChanged reports when the FRO moves to 0 through an
		// auto-lock indication.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator, PHY_OS155_ADMSTATE);

		return getAttrib.getValue();
	}

	/**
	 * Set administrativeState
	 *
	 * @param administrativeState
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void setAdministrativeState(int administrativeState, Coordinator coordinator)
			throws MoAccessException {
		// Each state maps to its own FRO action rather than a generic attribute set: 0 locks, 1
		// unlocks and 2 shuts down. Any other value throws after write access is taken but before
		// any request. The AVC reports the requested state once the action has succeeded.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		if (administrativeState == 0) {
			lockOs155MiFro(coordinator);

		} else if (administrativeState == 1) {
			unLockOs155MiFro(coordinator);

		} else if (administrativeState == 2) {
			shutdownOs155MiFro(coordinator);

		} else {
			throw new ValueOutOfRangeException("administrativeState", "Os155SpiTtp");
		}

		String[] attrNames = new String[1];
		attrNames[0] = new String("administrativeState");

		Object[] newAttrValues = new Object[1];
		newAttrValues[0] = new Integer(administrativeState);

		notificationSender.pushAVC(this, attrNames, newAttrValues, coordinator);
	}

	/**
	 * Get poissonDegThreshold
	 *
	 * @param coordinator the transaction coordinator
	 * @return the poissonDegThreshold attribute
	 * @throws MoAccessException
	 */
	public int getPoissonDegThreshold(Coordinator coordinator) throws MoAccessException {

		// Mirror of the msDeg getters: only Poisson supervision queries the FRO for the value;
		// otherwise 6 is returned.
		if (getSupervisionMode(coordinator) != SUPERVISIONMODE_POISSON) {
			return POISSON_DEGTHRESHOLD_DEFAULT;
		}
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator,
				PHY_OS155_DEGTHRESHOLD_POISSON);

		return getAttrib.getValue();
	}

	/**
	 * Set poissonDegThreshold
	 *
	 * @param poissonDegThreshold
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void setPoissonDegThreshold(int poissonDegThreshold, Coordinator coordinator)
			throws MoAccessException {

		// Does nothing unless supervisionMode is Poisson; in that mode a value outside 5 to 9
		// throws before the FRO is written.
		if (getSupervisionMode(coordinator) == SUPERVISIONMODE_POISSON) {
			data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

			if (poissonDegThreshold < POISSON_DEG_THRESHOLD_MIN
					|| poissonDegThreshold > POISSON_DEG_THRESHOLD_MAX) {
				throw new ValueOutOfRangeException("poissonDegThreshold", "Os155SpiTtp");
			}
			setOs155FroAttribute(coordinator, PHY_OS155_DEGTHRESHOLD_POISSON, poissonDegThreshold);

			String[] attrNames = new String[1];
			attrNames[0] = new String("poissonDegThreshold");

			Object[] newAttrValues = new Object[1];
			newAttrValues[0] = new Integer(poissonDegThreshold);

			notificationSender.pushAVC(this, attrNames, newAttrValues, coordinator);
		}
	}

	/**
	 * Get supervisionMode
	 *
	 * @param coordinator the transaction coordinator
	 * @return the supervisionMode attribute
	 * @throws MoAccessException
	 */
	public int getSupervisionMode(Coordinator coordinator) throws MoAccessException {
		// Consulted by the degradation getters and setters to decide which values apply, so each
		// of those calls makes this extra FRO request.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator,
				PHY_OS155_SIGNAL_QUALITY_SUPERVISION_MODE);

		return getAttrib.getValue();
	}

	/**
	 * Set supervisionMode
	 *
	 * @param supervisionMode
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void setSupervisionMode(int supervisionMode, Coordinator coordinator)
			throws MoAccessException {
		// Only switches the mode. The msDeg and Poisson values held by the FRO are not written
		// here, and afterwards the getters return defaults for whichever set no longer applies.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		if (supervisionMode != SUPERVISIONMODE_BURSTY
				&& supervisionMode != SUPERVISIONMODE_POISSON) {
			throw new ValueOutOfRangeException("supervisionMode", "Os155SpiTtp");
		}
		setOs155FroAttribute(coordinator, PHY_OS155_SIGNAL_QUALITY_SUPERVISION_MODE,
				supervisionMode);

		String[] attrNames = new String[1];
		attrNames[0] = new String("supervisionMode");

		Object[] newAttrValues = new Object[1];
		newAttrValues[0] = new Integer(supervisionMode);

		notificationSender.pushAVC(this, attrNames, newAttrValues, coordinator);
	}

	/**
	 * Get Operational State
	 *
	 * @param coordinator the transaction coordinator
	 * @return the OperationalState attribute
	 * @throws MoAccessException
	 */
	public int getOperationalState(Coordinator coordinator) throws MoAccessException {
		// No access call here; getOs155FroAttribute takes read access itself.
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator, PHY_OS155_OPSTATE);
		return getAttrib.getValue();
	}

	/**
	 * Get Availability Status
	 *
	 * @param coordinator
	 * @return the AvailabilityStatus attribute
	 * @throws MoAccessException
	 */
	public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException {
		// The raw FRO value goes through AvailConverter before it is returned.
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator, PHY_OS155_AVSTATE);

		return AvailConverter.convert(getAttrib.getValue());
	}

	/**
	 * Get the Synchronization State
	 *
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public int getSyncState(Coordinator coordinator) throws MoAccessException {

		// Read live from the FRO on each call.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator,
				PHY_OS155_SYNCHSTATE);

		return getAttrib.getValue();
	}

	/**
	 * Get the pmMsEs attribute.
	 *
	 * @param coordinator the transaction coordinator
	 * @return the pmMsEs attribute
	 */
	public int getPmMsEs(Coordinator coordinator) throws MoAccessException {
		// Performance counters come from the CelloMao base class by name rather than from the FRO
		// helpers; the names match the pm_attribute entries in the metadata block.
		return super.getPmAttribute("pmMsEs", coordinator);
	}

	/**
	 * Get the pmMsSes attribute.
	 *
	 * @param coordinator the transaction coordinator
	 * @return the pmMsSes attribute
	 */
	public int getPmMsSes(Coordinator coordinator) throws MoAccessException {
		return super.getPmAttribute("pmMsSes", coordinator);
	}

	/**
	 * Get the pmMsUas attribute.
	 *
	 * @param coordinator the transaction coordinator
	 * @return the pmMsUas attribute
	 */
	public int getPmMsUas(Coordinator coordinator) throws MoAccessException {
		return super.getPmAttribute("pmMsUas", coordinator);
	}

	/**
	 * Get the pmMsBbe attribute.
	 *
	 * @param coordinator the transaction coordinator
	 * @return the pmMsBbe attribute
	 */
	public int getPmMsBbe(Coordinator coordinator) throws MoAccessException {
		return super.getPmAttribute("pmMsBbe", coordinator);
	}

	/**
	 * Get reservedBy
	 *
	 * @param coordinator the transaction coordinator
	 * @return the reservedBy attribute
	 * @throws MoAccessException
	 */
	public ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException {
		// Each sequence element is a ReferenceAttribute unwrapped to its MO, and with no reservers
		// an empty array is returned. The array is sized from reservedBy.size(), which reserve
		// keeps at one or less.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		Attribute[] attrs = reservedBy.getValue(coordinator);
		ManagedObject[] reservers = new ManagedObject[reservedBy.size()];

		for (int i = 0; i < reservedBy.size(); i++) {
			reservers[i] = ((ReferenceAttribute) attrs[i]).getValue(coordinator);
		}
		return reservers;
	}

	/**
	 * Get reservedBySync
	 *
	 * @param coordinator
	 * @return The reserver of this MO
	 * @throws MoAccessException
	 */
	public ManagedObject getReservedBySync(Coordinator coordinator) throws MoAccessException {
		// null when no serving MO holds a reservation.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return reservedBySync.getValue(coordinator);
	}

	/**
	 * Get userLabel
	 *
	 * @param coordinator the transaction coordinator
	 * @return the userLabel attribute
	 * @throws MoAccessException
	 */
	public String getUserLabel(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return userLabel.getValue(coordinator);
	}

	/**
	 * Set userLabel
	 *
	 * @param userLabelValue
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void setUserLabel(String userLabelValue, Coordinator coordinator)
			throws MoAccessException {

		// The length is checked before write access is taken. The label lives only in MoData, so
		// no FRO request and no AVC follow.
		MoAttributeValidator.checkStringWithLength(userLabelValue, "userLabel", "Os155SpiTtp", 128, 0);
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		userLabel.setValue(userLabelValue);
	}

	/**
	 * Get Sfp information
	 *
	 * @param coordinator
	 * @return the sfp information
	 * @throws MoAccessException
	 */
	public Struct getSfpInformation(Coordinator coordinator) throws MoAccessException {
		// A null coordinator is accepted and sent as transaction id 0, as in getOs155FroAttribute.
		int transId = 0;
		if (coordinator != null) {
			transId = coordinator.getTransactionID();
		}
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		// SFP data comes through its own proxy request, whose response carries three fields rather
		// than a single value.
		PhyOs155MiGetAttributeRsp2 getAttrib = phyOs155MiProxy.sendPhyOs155MiGetSfpInformation(
				transId, os155FroId.getValue(coordinator), PHY_OS155_SFPINFO);

		if (getAttrib == null) {
			throw new FroNotAccessibleException("TYPE_NAME", "PhyOs155Fro");
		}

		if (getAttrib.getResult() != PHY_OS155RESULT_OK) {
			throw new FroRequestFailedException("Os155SpiTtp", "Fro", "GetAttrReq: "
					+ phyOs155MiProxy.getResultMsg(getAttrib.getResult()), getAttrib.getResult());
		}

		// The two text fields become strings trimmed of surrounding whitespace and the state stays
		// an integer; names and values pair up by index in StructImpl.
		String[] structAttrNames = { SFP_PRODUCT_NUMBER, SFP_STATE,
				SFP_TYPE };
		Object[] structAttrValues = {
				new String(getAttrib.getSfpProdNumber()).trim(),
				new Integer(getAttrib.getSfpState()),
				new String(getAttrib.getSfpType()).trim() };

		return new StructImpl(structAttrNames, structAttrValues);
	}

	/**
	 * Get Sfp port
	 *
	 * @param coordinator
	 * @return the sfp port
	 * @throws MoAccessException
	 */
	public boolean getSfpPort(Coordinator coordinator) throws MoAccessException {
		// The FRO's int is turned into a boolean through MaoFroTypeConverter.
		PhyOs155MiGetAttributeRsp getAttrib = getOs155FroAttribute(coordinator, PHY_OS155_PORT);
		return new Boolean(MaoFroTypeConverter.int2boolean(getAttrib.getValue()));
	}

	/*
	 * ************************** Interface methods ******************************
	 *
	 * These methods are declared in the interface that this class implements.
	 */

	/**
	 * To get the type of the MO
	 *
	 * @return the type of the MO
	 */
	public String getType() {
		// Same literal that the constructor passes to its superclass and that this class's
		// exceptions carry; the new MoData takes its type from here.
		return "Os155SpiTtp";
	}

	/**
	 * Returns the internal Fro Id
	 *
	 * @param coordinator
	 * @return the internal Fro Id
	 */
	public int getFroId(Coordinator coordinator) throws MoAccessException {
		// Returns the persisted id without any FRO request.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return os155FroId.getValue(coordinator);
	}

	/*
	 * ************** Reservable methods *********************************
	 */
	/**
	 * Creates a reservation on the Os155Spi MO
	 *
	 * @param n the MO that reserves this MO
	 * @param coordinator the transaction coordinator
	 * @throws MoAccessException
	 */
	public void reserve(ManagedObject n, Coordinator coordinator) throws MoAccessException {

		// With MAX_NUMBER_OF_RESERVERS at 1, any second reservation throws, even from the MO that
		// already holds the first. ReservableImpl returns the updated sequence, which replaces the
		// field.
		if (reservedBy.size() >= MAX_NUMBER_OF_RESERVERS) {
			throw new MaxNumberExceededException("Max number of reservers =" + MAX_NUMBER_OF_RESERVERS, "Os155SpiTtp");

		} else {
			reservedBy = ReservableImpl.reserve(n, coordinator, "Os155SpiTtp", data, reservedBy);
		}
	}

	/**
	 * Removes the reservation
	 *
	 * @param n the MO that reserves this MO
	 * @param coordinator the transaction coordinator
	 * @throws MoAccessException
	 */
	public void release(ManagedObject n, Coordinator coordinator) throws MoAccessException {
		// No count check here; ReservableImpl returns the updated sequence, which replaces the
		// field.
		reservedBy = ReservableImpl.release(n, coordinator, "Os155SpiTtp", data, reservedBy);
	}

	/*
	 * **************** SyncReservable methods *********************************
	 */
	/**
	 * Creates a synchronous reservation done by a serving MO.
	 *
	 * @param coordinator the transaction coordinator
	 * @param n the MO that reserves this MO
	 * @throws MoAccessException
	 */
	public void syncReserve(Coordinator coordinator, ManagedObject n) throws MoAccessException {
		// The serving-MO reservation is kept apart from reservedBy and is not limited by
		// MAX_NUMBER_OF_RESERVERS; ReservableImpl returns the attribute that replaces the field.
		reservedBySync = ReservableImpl.syncReserve(n, coordinator, "Os155SpiTtp", data, reservedBySync);
	}

	/**
	 * Remove the reservation of a serving MO
	 *
	 * @param coordinator the transaction coordinator
	 * @param n the MO that reserves this MO
	 */
	public void syncRelease(Coordinator coordinator, ManagedObject n) throws MoAccessException {
		// Goes through ReservableImpl like syncReserve; delete needs reservedBySync to be null
		// afterwards.
		reservedBySync = ReservableImpl.syncRelease(n, coordinator, "Os155SpiTtp", data, reservedBySync);
	}

	/*
	 * **************************** Private methods *****************************************
	 */

	/**
	 * Create and send lockReq to PHY.
	 *
	 * @param coordinator the transaction coordinator
	 * @throws MoAccessException
	 */
	private void lockOs155MiFro(Coordinator coordinator) throws MoAccessException {

		// Needs a non-null coordinator, since its transaction id is read directly. A null response
		// throws FroNotAccessibleException, and a non-OK result throws FroRequestFailedException
		// with the proxy's message.
		PhyOs155MiLockRsp lockRsp = phyOs155MiProxy.sendPhyOs155MiLockReq(coordinator
				.getTransactionID(), os155FroId.getValue(coordinator));

		if (lockRsp == null) {
			throw new FroNotAccessibleException("Os155SpiTtp", "lockOs155MiFro");
		}

		if (lockRsp.getResult() != PHY_OS155RESULT_OK) {
			throw new FroRequestFailedException("Os155SpiTtp", "Os155TtpFro", "ActionReq: "
					+ phyOs155MiProxy.getResultMsg(lockRsp.getResult()), lockRsp.getResult());
		}

	}

	/**
	 * Create and send unlockReq to PHY.
	 *
	 * @param coordinator the transaction coordinator
	 * @throws MoAccessException
	 */
	private void unLockOs155MiFro(Coordinator coordinator) throws MoAccessException {

		// Same request and error handling as lockOs155MiFro, using the unlock action.
		PhyOs155MiUnlockRsp unLockRsp = phyOs155MiProxy.sendPhyOs155MiUnlockReq(coordinator
				.getTransactionID(), os155FroId.getValue(coordinator));
		if (unLockRsp == null) {
			throw new FroNotAccessibleException("Os155SpiTtp", "UnlockOs155MiFro");
		}

		if (unLockRsp.getResult() != PHY_OS155RESULT_OK) {
			throw new FroRequestFailedException("Os155SpiTtp", "Os155TtpFro", "ActionReq: "
					+ phyOs155MiProxy.getResultMsg(unLockRsp.getResult()), unLockRsp.getResult());
		}
	}

	/**
	 * Create and send ShutdownReq to PHY.
	 *
	 * @param coordinator the transaction coordinator
	 * @throws MoAccessException
	 */
	private void shutdownOs155MiFro(Coordinator coordinator) throws MoAccessException {

		// Same request and error handling as lockOs155MiFro, using the shutdown action.
		PhyOs155MiShutdownRsp shutDownRsp = phyOs155MiProxy
				.sendPhyOs155MiShutdownReq(coordinator.getTransactionID(), os155FroId
						.getValue(coordinator));
		if (shutDownRsp == null) {
			throw new FroNotAccessibleException("Os155SpiTtp", "ShutdownOs155MiFro");
		}

		if (shutDownRsp.getResult() != PHY_OS155RESULT_OK) {
			throw new FroRequestFailedException("Os155SpiTtp", "Os155TtpFro", "ActionReq: "
					+ phyOs155MiProxy.getResultMsg(shutDownRsp.getResult()), shutDownRsp
					.getResult());
		}
	}

	/**
	 * Create and send getOs155FroAttribute to PHY.
	 *
	 * @param coordinator the transaction coordinator
	 * @param attrName of attribute to get
	 * @throws MoAccessException
	 */
	private PhyOs155MiGetAttributeRsp getOs155FroAttribute(Coordinator coordinator, int attrName)
			throws MoAccessException {

		// Central read path for every FRO-backed getter, and a null coordinator is sent as
		// transaction id 0. The response is only returned with an OK result, so callers use
		// getValue without further checks.
		int transId = 0;
		if (coordinator != null) {
			transId = coordinator.getTransactionID();
		}
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		PhyOs155MiGetAttributeRsp getAttrib = phyOs155MiProxy.sendPhyOs155MiGetAttributeReq(
				transId, os155FroId.getValue(coordinator), attrName);

		if (getAttrib == null) {
			throw new FroNotAccessibleException("Os155SpiTtp", "GetAttrReq");
		}

		if (getAttrib.getResult() != PHY_OS155RESULT_OK) {
			throw new FroRequestFailedException("Os155SpiTtp", "Os155TtpFro", "GetAttrReq: "
					+ phyOs155MiProxy.getResultMsg(getAttrib.getResult()), getAttrib.getResult());
		}
		return getAttrib;
	}

	/**
	 * Create and send Os155MiFro creationreq to PHY.
	 *
	 * @param coordinator the transaction coordinator
	 * @return the id of the created Fro
	 * @throws MoAccessException
	 */
	private int createOs155MiFro(Coordinator coordinator, int lineNo, int standardMode,
			int muxMode, int msDegThreshold, int msDegM, int msAisReporting, int msRdiReporting,
			int loopBack, int administrativeState, int shutDownTimeout, int supervisionMode,
			int poissonDegThreshold) throws MoAccessException {

		// Runs before os155FroId exists, so only read access is taken here; the constructor takes
		// write access later. The cast to ExchangeTerminalMoImpl follows create's check that the
		// parent type is ExchangeTerminal.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		
						
		eqmntFroId = ((ExchangeTerminalMoImpl)(this.getParent())).getFroId(coordinator);
		
		PhyOs155MiCreateRsp createRsp = phyOs155MiProxy.sendPhyOs155MiCreateReq(coordinator
				.getTransactionID(), lineNo, eqmntFroId, standardMode, muxMode, msDegThreshold,
				msDegM, msAisReporting, msRdiReporting, loopBack, administrativeState,
				shutDownTimeout, supervisionMode, poissonDegThreshold);

		if (createRsp == null) {
			throw new FroNotAccessibleException("Os155SpiTtp", "createReq");
		}

		if (createRsp.getResult() != PHY_OS155RESULT_OK) {
			throw new FroRequestFailedException("Os155SpiTtp", "Os155TtpFro", "CreateFroReq: "
					+ phyOs155MiProxy.getResultMsg(createRsp.getResult()), createRsp.getResult());
		}
		// This id becomes os155FroId and the base for every child FRO id.
		return createRsp.getFroId();
	}

	/**
	 * Create and send setOs155MiAttribute to PHY.
	 *
	 * @param coordinator the transaction coordinator
	 * @param attrType type of attribute to set
	 * @param attrValue value of the attribute to set
	 * @throws MoAccessException
	 */
	private void setOs155FroAttribute(Coordinator coordinator, int attrType, int attrValue)
			throws MoAccessException {
		// Shared write path for the setters, and it takes write access itself. It throws on a null
		// or non-OK response, so callers only reach their AVC after a confirmed write.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		PhyOs155MiSetAttributeRsp setAttrib = phyOs155MiProxy.sendPhyOs155MiSetAttributeReq(
				coordinator.getTransactionID(), os155FroId.getValue(coordinator), attrType,
				attrValue);

		if (setAttrib == null) {
			throw new FroNotAccessibleException("Os155SpiTtp", "SetAttrReq");
		}

		if (setAttrib.getResult() != PHY_OS155RESULT_OK) {
			throw new FroRequestFailedException("Os155SpiTtp", "Os155TtpFro", "SetAttrReq: "
					+ phyOs155MiProxy.getResultMsg(setAttrib.getResult()), setAttrib.getResult());
		}
	}

	/**
	 * Send delete MO to PHY.
	 *
	 * @param coordinator
	 * @throws MoAccessException
	 */
	private void deleteOs155Fro(Coordinator coordinator) throws MoAccessException {
		// Called from delete after the children are gone; if it throws, the later steps of delete
		// are skipped.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		PhyOs155MiDeleteRsp deleteRsp = phyOs155MiProxy.sendPhyOs155MiDeleteReq(coordinator
				.getTransactionID(), os155FroId.getValue(coordinator));

		if (deleteRsp == null) {
			throw new FroNotAccessibleException("Os155SpiTtp", "DeleteReq");
		}

		if (deleteRsp.getResult() != PHY_OS155RESULT_OK) {
			throw new FroRequestFailedException("Os155SpiTtp", "Os155TtpFro", "DeleteFroReq: "
					+ phyOs155MiProxy.getResultMsg(deleteRsp.getResult()), deleteRsp.getResult());
		}
	}

	/**
	 * Receives parameter changed signal from Phy.
	 *
	 * @param parameterChangedNotification the type of alarm notification Signal
	 * @param from who sent the signal
	 */
	public synchronized void parameterChanged(FroLockInd parameterChangedNotification, String from) {

		// Only PhyOs155MiAutoLockInd is handled: an AVC with administrativeState 0 is pushed
		// without a coordinator, then event 40 is reported to AlarmManager. Any other FroLockInd
		// is ignored.
		if (parameterChangedNotification instanceof PhyOs155MiAutoLockInd) {
			String[] attrNames = new String[1];
			attrNames[0] = new String("administrativeState");

			Object[] newAttrValues = new Object[1];
			newAttrValues[0] = new Integer(0);

			notificationSender.pushAVC(this, attrNames, newAttrValues);
			AlarmManager.getReporter().reportEvent(40, this, "", "", null);
			return;
		}
	}

	private static int checkAndGetMuxMode(AttrList list, ManagedObject parent) throws MoAccessException {

		// Unlike the other attributes, muxMode has no default, so a missing entry throws
		// AttrMissingAtCreateException. The value must be an Integer of 0, 1 or 2.
		int index = list.indexOf("muxMode");
		int muxMode = 0;

		if (index == -1) {
			throw new AttrMissingAtCreateException("muxMode", "Os155SpiTtp");
		}

		if (!(list.getValue(index) instanceof Integer)) {
			throw new WrongAttributeTypeException("muxMode", "Os155SpiTtp");
		}

		muxMode = ((Integer) list.getValue(index)).intValue();
		if (!(muxMode == MUXMODE_STANDBY || muxMode == MUXMODE_E1_T1_HG || muxMode == MUXMODE_VC4_STS3CSPE)) {

			throw new ValueOutOfRangeException("muxMode", "Os155SpiTtp");
		}

		// The entry is only removed once it has passed every check; a rejection above leaves it in
		// the list.
		list.removeElementAt(index);
		return muxMode;
	}

	private static int checkAndGetShutDownTimeout(AttrList list) throws MoAccessException {

		// A missing entry yields 1800, and a present one must be an Integer within 0 to 100000;
		// e.g. 200000 throws ValueOutOfRangeException, while 0 is accepted and removed from the
		// list.
		int index = list.indexOf("shutDownTimeout");
		int shutDownTimeout = 0;

		if (index == -1) {
			return SHUT_DOWN_TIMEOUT_DEFAULT;

		} else if (!(list.getValue(index) instanceof Integer)) {
			throw new WrongAttributeTypeException("shutDownTimeout", "Os155SpiTtp");
		}

		shutDownTimeout = ((Integer) list.getValue(index)).intValue();
		if (shutDownTimeout < SHUT_DOWN_TIMEOUT_MIN || shutDownTimeout > SHUT_DOWN_TIMEOUT_MAX) {
			throw new ValueOutOfRangeException("shutDownTimeout", "Os155SpiTtp");
		}

		list.removeElementAt(index);
		return shutDownTimeout;
	}

	/**
	 * A license-disabled indication is reported to AlarmManager as event 112; any other event is
	 * only traced as an error.
	 */
	public void eventRaised(UnlinkedSignal event, String from) {
		if (event instanceof PhyOs155MiDisabledByLicenseInd) {
			AlarmManager.getReporter().reportEvent(112, this, "", "", null);
		} else {
			MessageLog.traceError(getClass(), "Unknown event signal sent to Os155SpiTtp");
		}
	}
}
