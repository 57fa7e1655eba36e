package se.elnolia.cello.pdhsdhtrans;

import enea.ose.system.Signal;

import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc4TtpMiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc4TtpMiGetPmCountersRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc4TtpMiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc4TtpMiSetAttributeRsp;
import se.elnolia.cello.transaction.Coordinator;

/**
 * @see Vc4TtpMo
 * @see CelloMao
 * @see TrafficReservable
 * @see FroInfo
 */
public class Vc4TtpMoImpl extends CelloMao implements Vc4TtpMo,
		TrafficReservable, FroInfo {
	private static final String VC4TTP_FRO_ID = "Vc4TtpFroId";

	private static final int PATH_TRACE_FORMAT_TYPE = 21;
	private static final int TRANSMITTED_PATH_TRACE_TYPE = 22;
	private static final int EXPECTED_PATH_TRACE_TYPE = 23;
	
	private static final int TIM_CONSEQUENT_ACTION_TYPE = 24;
	private static final int VC_DEG_THRESHOLD_TYPE = 25;
	private static final int VC_DEG_M_TYPE = 26;
	private static final int AU_AIS_REPORTING_TYPE = 27;
	private static final int VC_RDI_REPORTING_TYPE = 28;
	private static final int OPERATIONAL_STATE_TYPE = 2;
	private static final int AVAILABILITY_STATUS_TYPE = 3;
	
	/**
	 * This is the number of VC-12 children created under a VC-4 when the parent is in mux mode 1.
	 */
	private static final int NO_VC12TTP_CHILDREN = 63;
	private static final int ITU_T_G707 = 16;
	private static final int GR_253_CORE = 64;
	// GR-253-CORE leaves room for a trailing CR LF after the user characters
	private static final int NO_OF_USER_CHARS_ITU_T_G707 = 15;
	/**
	 * 62 user chars plus CR and LF come to 64, which fits the 65-char FRO string buffer.
	 */
	private static final int NO_OF_USER_CHARS_GR_253_CORE = 62;
	private static final int FRO_MULTIPLY_FACTOR = 100;
	private static final int FRO_INCREMENT = 1;
	private static final int VC_DEG_THRESHOLD_MIN = 0;
	private static final int VC_DEG_THRESHOLD_MAX = 100;
	private static final int VC_DEG_M_MIN = 2;
	private static final int VC_DEG_M_MAX = 10;
	private static final int PADDING_INT_VALUE = 99;
	/**
	 * Any FRO result other than this is treated as a failure, except result 100 for PM counters.
	 */
	private static final int PHY_VC4TTP_RESULT_OK = 0;
	private static final Class[] reservedClasses = new Class[] { AtmPortBuildIF.class };

	private MoData data;

	private StringAttribute userLabel;
	private ReferenceAttribute reservedBy;
	private IntegerAttribute vc4TtpFroId;

	private static PhyVc4TtpMiProxy froProxy;
	private static NotificationSender notificationSender;
	private static PhysPathTermRepositoryImpl repository;

	/**
	 * Recovery rejects persisted data whose revision differs from the latest.
	 */
	private static final int MO_DATA_REVISION_35 = 3500;
	private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_35;

	static {
		// The proxy, sender and repository are shared by every instance and are fetched once, when
		// the class loads.
		froProxy = PhyVc4TtpMiProxy.instance();
		notificationSender = NotificationSender.instance();
		repository = PhysPathTermRepositoryImpl.instance();
	}

	/**
	 * Factory method create.
	 *
	 * @param parent the parent managed object.
	 * @param froId the associated Fro id.
	 * @param idString the identity of this managed object.
	 * @param trans the transaction item.
	 * @throws MoAccessException
	 */
	public synchronized static void create(ManagedObject parent, int froId,
			String idString, Coordinator trans) throws MoAccessException {
		// All three checks run before construction. The constructor casts the parent to
		// Os155SpiTtpMo, which relies on checkParent.
		MoAttributeValidator.checkTransaction(trans);
		MoAttributeValidator.checkIdentity("Vc4Ttp", idString);
		MoAttributeValidator.checkParent(parent, "Os155SpiTtp");
		new Vc4TtpMoImpl(parent, froId, idString, trans);
	}

	/**
	 * Constructor Vc4TtpMoImpl.
	 *
	 * @param parent the parent Managed Object.
	 * @param froId the attribute value.
	 * @param idString the attribute value.
	 * @param trans the transaction item.
	 * @throws MoAccessException
	 */
	private Vc4TtpMoImpl(ManagedObject parent, int froId, String idString,
			Coordinator trans) throws MoAccessException {
		super(parent, "Vc4Ttp", idString, trans);
		data = new MoData(this.getLocalDistinguishedName(), this.getType(),
				true, trans);

		// Set revision of data
		data.setRevision(MO_DATA_REVISION_35);
		
		// Create user label attribute
		userLabel = new StringAttribute("userLabel", true,
				"");
		data.registerPersistentAttr(userLabel);

		// Create ReservedBy
		reservedBy = new ReferenceAttribute("reservedBy", false);
		// A null reservedBy means unreserved. deleteMo refuses to delete while it is non-null.
		reservedBy.setValue(null);
		data.registerPersistentAttr(reservedBy);
		
		// Create FRO reference
		vc4TtpFroId = new IntegerAttribute(VC4TTP_FRO_ID, false, froId);
		// The FRO id is persisted so the recovery constructor can re-register notifications and
		// the repository entry.
		data.registerPersistentAttr(vc4TtpFroId);

		// Check if parent is channelized os155spittp and create Vc12TtpMo
		// accordingly
		if (((Os155SpiTtpMo) parent).getMuxMode(trans) == 1) {
			// VC-12 FRO ids are derived from the VC-4 FRO id. For froId 5, the 63 children get ids
			// 500 to 562 and identities "1" to "63". froId values above Integer.MAX_VALUE / 100
			// would overflow.
			int vc12TtpFroId = froId * FRO_MULTIPLY_FACTOR;
			Object MoObject = null;
			for (int i = 0; i < NO_VC12TTP_CHILDREN; i++) {
				Vc12TtpMoImpl.create(this, vc12TtpFroId, "" + (i + FRO_INCREMENT), trans);
				vc12TtpFroId += FRO_INCREMENT;
			}
		}
		
		// Notifications are registered before write access is taken and before the repository
		// entry is added. A failure in these later steps leaves the notification registration in
		// place.
		froProxy.registerForNotifications(trans, this, vc4TtpFroId.getValue(trans));
		
		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		repository.register(froId, this, trans);
	}

	/**
	 * Never to be used.
	 *
	 * @param parent Parent of MO.
	 * @param attrList List of attributes to create MO with.
	 * @param idString Identity of MO.
	 * @param nm New MO.
	 * @param trans The transaction item.
	 * @return Newly create MO.
	 * @throws MoAccessException
	 */
	public synchronized static ManagedObject create(ManagedObject parent,
			AttrList attrList, String idString, ManagedObject nm,
			Coordinator trans) throws MoAccessException {
		// This MO can be created only through the froId factory, never from an attribute list.
		throw new MoCanNotBeCreatedException("Vc4Ttp");
	}

	/**
	 * Method Vc4TtpMoImpl.
	 *
	 * @param moData the attribute value.
	 * @throws MoNameAlreadyTakenException
	 */
	public Vc4TtpMoImpl(MoData moData) throws MoNameAlreadyTakenException {
		// This is the recovery path that rebuilds the MO from persisted data. It fails if the
		// stored revision is not the latest or if any of the three attributes is missing.
		super(moData.getLocalDistinguishedName());
		data = moData;

		MoDataRecoveryHelper helper = new MoDataRecoveryHelper(data, this);

		helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		helper.assertAttribute("userLabel");
		helper.assertAttribute("reservedBy");
		helper.assertAttribute(VC4TTP_FRO_ID);

		userLabel = (StringAttribute) data
				.getAttribute("userLabel");
		reservedBy = (ReferenceAttribute) data.getAttribute("reservedBy");
		vc4TtpFroId = (IntegerAttribute) data.getAttribute(VC4TTP_FRO_ID);
		
		// There is no transaction during recovery, so null is passed. getVc4TtpFroAttr maps a null
		// transaction to id 0.
		froProxy.registerForNotifications(null, this, vc4TtpFroId.getValue(null));
		repository.register(vc4TtpFroId.getValue(null), this);
	}

	/**
	 * Not supported; this Managed Object cannot be deleted directly.
	 *
	 * @param trans the transaction item.
	 * @throws MoAccessException
	 */
	public void delete(Coordinator trans) throws MoAccessException {
		// Direct deletion is always refused. Removal goes through deleteMo.
		throw new UndeletableMoException(this);
	}

	/**
	 * Delete the Managed Object.
	 *
	 * @param trans the transaction item.
	 * @throws MoAccessException
	 */
	public void deleteMo(Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		if (reservedBy.getValue(trans) != null) {
			throw new MoReservedNotDeletableException("Vc4Ttp");
		}
		// The VC-12 children are removed before this MO's own data, so none of them outlives its
		// parent. A reserved VC-4 is refused before anything is deleted.
		deleteVc12TtpMos(trans);
		froProxy.deregisterForNotifications(trans, getFroId(trans));
		super.delete(trans);
		data.delete(trans);
		// getFroId reads through data after data.delete, within the same transaction.
		repository.remove(getFroId(trans), trans);
	}

	private void deleteVc12TtpMos(Coordinator trans) throws MoAccessException {
		MoIterator mo = this.getChildren();
		while (mo.hasMoreElements()) {
			Object obj = mo.nextElement();
			// Children that are not VC-12 TTPs are skipped and are not deleted here.
			if (obj instanceof Vc12TtpMo) {
				((Vc12TtpMoImpl) obj).deleteMo(trans);
			}
		}
	}

	/**
	 * Get the value of the Path Trace Format Attribute.
	 *
	 * @param trans the transaction item.
	 * @return vc4TtpFroAttr.getU32Value()
	 * @throws MoAccessException
	 * @fattr 21
	 */
	public int getPathTraceFormat(Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyVc4TtpMiGetAttributeRsp vc4TtpFroAttr = getVc4TtpFroAttr(trans,
				PATH_TRACE_FORMAT_TYPE);

		return vc4TtpFroAttr.getU32Value();
	}

	/**
	 * Set the value of the Path Trace Format Attribute.
	 * @param pathTraceFormat
	 *            value.
	 * @param trans the transaction item.
	 * @throws MoAccessException
	 *             ValueOutOfRangeException
	 * @fattr 21
	 */
	public void setPathTraceFormat(int pathTraceFormat, Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		
		// Only the two format codes 16 and 64 are accepted. Traces already stored are not
		// re-encoded when the format changes. Readers decode using whatever format is current.
		if (pathTraceFormat == ITU_T_G707 || pathTraceFormat == GR_253_CORE) {
			setVc4TtpFroIntAttr(trans, PATH_TRACE_FORMAT_TYPE, pathTraceFormat);
			notifyAttrChanged(trans, "pathTraceFormat",
					new Integer(pathTraceFormat));
		} else {
			// Error
			throw new ValueOutOfRangeException("pathTraceFormat",
					"Vc4Ttp");
		}

		return;
	}

	/**
	 * Get the value of the Transmitted Path Trace Attribute.
	 *
	 * @param trans the transaction item.
	 * @return transPathTraceString
	 * @throws MoAccessException
	 * @fattr 22
	 */
	public String getTransmittedPathTrace(Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyVc4TtpMiGetAttributeRsp vc4TtpFroAttr = getVc4TtpFroAttr(trans,
				TRANSMITTED_PATH_TRACE_TYPE);
		char[] transPathTraceString = vc4TtpFroAttr.getStringValue();
		// The format comes from a second FRO request, which needs its own round trip.
		int pathTraceFormat = getPathTraceFormat(trans);
		String transmittedPathTrace = "invalid TPT";

		// A leading NUL means no trace is set, and this is checked before the format. A non-empty
		// trace under any format other than 16 or 64 yields the placeholder "invalid TPT".
		if (transPathTraceString[0] == (char) 0) {
			transmittedPathTrace = "";
		} else {
			if (pathTraceFormat == ITU_T_G707 || pathTraceFormat == GR_253_CORE) {
				// The path trace format is ok, hence transPathTraceString is a
				// valid path trace string.
				transmittedPathTrace = new String(transPathTraceString).trim();
			}
		}

		return transmittedPathTrace;
	}

	/**
	 * Set the value of the Transmitted Path Trace Attribute.
	 * @param transpathTraceString
	 *            value.
	 * @param trans the transaction item.
	 * @throws MoAccessException
	 *             ValueOutOfRangeException
	 * @fattr 22
	 */
	public void setTransmittedPathTrace(String transpathTraceString,
			Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		int pathTraceFormat = getPathTraceFormat(trans);

		// An empty trace is accepted under any format. Otherwise the length limit depends on the
		// current format. For example, a 16-char trace fails under ITU_T_G707 (limit 15) but
		// passes under GR_253_CORE (limit 62). Any other format rejects every non-empty trace.
		if (!(transpathTraceString.equals(""))
				&& !(pathTraceFormat == ITU_T_G707 && transpathTraceString
						.length() <= NO_OF_USER_CHARS_ITU_T_G707)
				&& !(pathTraceFormat == GR_253_CORE && transpathTraceString
						.length() <= NO_OF_USER_CHARS_GR_253_CORE)) {
			throw new ValueOutOfRangeException("transmittedPathTrace",
					"Vc4Ttp");
		}

		setVc4TtpFroStringAttr(trans, TRANSMITTED_PATH_TRACE_TYPE,
				transpathTraceString);
		notifyAttrChanged(trans, "transmittedPathTrace", transpathTraceString);

		return;
	}

	/**
	 * Get the value of the Expected Path Trace Attribute.
	 *
	 * @param trans the transaction item.
	 * @return expPathTraceString
	 * @throws MoAccessException
	 * @fattr 23
	 */
	public String getExpectedPathTrace(Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyVc4TtpMiGetAttributeRsp vc4TtpFroAttr = getVc4TtpFroAttr(trans,
				EXPECTED_PATH_TRACE_TYPE);
		char[] expPathTraceString = vc4TtpFroAttr.getStringValue();
		int pathTraceFormat = getPathTraceFormat(trans);
		String expectedPathTrace = "invalid EPT";

		if (expPathTraceString[0] == (char) 0) {
			expectedPathTrace = "";
		} else {
			if (pathTraceFormat == ITU_T_G707 || pathTraceFormat == GR_253_CORE) {
				// The path trace format is ok, hence expPathTraceString is a
				// valid path trace string.
				expectedPathTrace = new String(expPathTraceString).trim();
			}
		}

		return expectedPathTrace;
	}

	/**
	 * Set the value of the Expected Path Trace Attribute.
	 * @param expPathTraceString
	 *            value.
	 * @param trans the transaction item.
	 * @throws MoAccessException
	 *             ValueOutOfRangeException
	 * @fattr 23
	 */
	public void setExpectedPathTrace(String expPathTraceString,
			Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);

		// Clearing the expected trace first turns the TIM consequent action off, then writes the
		// empty trace. This keeps the TIM consequent action from staying on with nothing to
		// compare against.
		if (expPathTraceString.equals("")) {
			setTimConsequentAction(false,trans);
		}

		else {
			int pathTraceFormat = getPathTraceFormat(trans);
			// Same rule as the transmitted trace: at most 15 chars for ITU_T_G707 or 62 for
			// GR_253_CORE, and any other format rejects a non-empty value.
			if (!(pathTraceFormat == ITU_T_G707 && expPathTraceString.length() <= NO_OF_USER_CHARS_ITU_T_G707)
					&& !(pathTraceFormat == GR_253_CORE && expPathTraceString
							.length() <= NO_OF_USER_CHARS_GR_253_CORE)) {
				throw new ValueOutOfRangeException("expectedPathTrace",
						"Vc4Ttp");
			}
		}

		setVc4TtpFroStringAttr(trans, EXPECTED_PATH_TRACE_TYPE,
				expPathTraceString);
		notifyAttrChanged(trans, "expectedPathTrace", expPathTraceString);

		return;
	}

	/**
	 * Get the value of the TIM Consequent Action Attribute.
	 *
	 * @param trans the transaction item.
	 * @return boolean timFlag
	 * @throws MoAccessException
	 * @fattr 24
	 */
	public boolean getTimConsequentAction(Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyVc4TtpMiGetAttributeRsp vc4TtpFroAttr = getVc4TtpFroAttr(trans,
				TIM_CONSEQUENT_ACTION_TYPE);
		int timConsequentAction = vc4TtpFroAttr.getU32Value();
		boolean timFlag = MaoFroTypeConverter.int2boolean(timConsequentAction);

		return timFlag;
	}

	/**
	 * Set the value of the TIM Consequent Action Attribute.
	 * @param timFlag
	 *            value.
	 * @param trans the transaction item.
	 * @throws MoAccessException
	 * @fattr 24
	 */
	public void setTimConsequentAction(boolean timFlag, Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);

		int timConsequentAction = MaoFroTypeConverter.boolean2int(timFlag);

		setVc4TtpFroIntAttr(trans, TIM_CONSEQUENT_ACTION_TYPE,
				timConsequentAction);
		notifyAttrChanged(trans, "timConsequentAction", timFlag);

		return;
	}

	/**
	 * Get the value of the Vc-deg threshold Attribute.
	 *
	 * @param trans the transaction item.
	 * @return vcDegThreshold
	 * @throws MoAccessException
	 * @fattr 25
	 */
	public int getVcDegThreshold(Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyVc4TtpMiGetAttributeRsp vc4TtpFroAttr = getVc4TtpFroAttr(trans,
				VC_DEG_THRESHOLD_TYPE);
		int vcDegThreshold = vc4TtpFroAttr.getU32Value();

		return vcDegThreshold;
	}

	/**
	 * Set the value of the Vc-deg threshold Attribute.
	 * @param vcDegThreshold
	 *            value.
	 * @param trans the transaction item.
	 * @throws MoAccessException
	 *             ValueOutOfRangeException
	 * @fattr 25
	 */
	public void setVcDegThreshold(int vcDegThreshold, Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);

		if (!inRange(vcDegThreshold, VC_DEG_THRESHOLD_MIN,
				VC_DEG_THRESHOLD_MAX)) {
			throw new ValueOutOfRangeException("vcDegThreshold",
					"Vc4Ttp");
		}

		setVc4TtpFroIntAttr(trans, VC_DEG_THRESHOLD_TYPE, vcDegThreshold);
		notifyAttrChanged(trans, "vcDegThreshold", new Integer(
				vcDegThreshold));

		return;
	}

	/**
	 * Get the value of the Vc-deg M Attribute.
	 *
	 * @param trans the transaction item.
	 * @return vcDegM
	 * @throws MoAccessException
	 * @fattr 26
	 */
	public int getVcDegM(Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyVc4TtpMiGetAttributeRsp vc4TtpFroAttr = getVc4TtpFroAttr(trans,
				VC_DEG_M_TYPE);
		int vcDegM = vc4TtpFroAttr.getU32Value();

		return vcDegM;
	}

	/**
	 * Set the value of the Vc-deg M Attribute.
	 * @param vcDegM
	 *            value.
	 * @param trans the transaction item.
	 * @throws MoAccessException
	 *             ValueOutOfRangeException
	 * @fattr 26
	 */
	public void setVcDegM(int vcDegM, Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);

		if (!inRange(vcDegM, VC_DEG_M_MIN, VC_DEG_M_MAX)) {
			throw new ValueOutOfRangeException("vcDegM", "Vc4Ttp");
		}

		setVc4TtpFroIntAttr(trans, VC_DEG_M_TYPE, vcDegM);
		notifyAttrChanged(trans, "vcDegM", new Integer(vcDegM));

		return;
	}

	/**
	 * Get the value of the Au-AiS Reporting Attribute.
	 *
	 * @param trans the transaction item.
	 * @return boolean auAisReporting
	 * @throws MoAccessException
	 * @fattr 27
	 */
	public boolean getAuAisReporting(Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyVc4TtpMiGetAttributeRsp vc4TtpFroAttr = getVc4TtpFroAttr(trans,
				AU_AIS_REPORTING_TYPE);
		int auAisReporting = vc4TtpFroAttr.getU32Value();
		boolean auAisFlag = MaoFroTypeConverter.int2boolean(auAisReporting);

		return auAisFlag;
	}

	/**
	 * Set the value of the Au-AiS Reporting Attribute.
	 * @param auAisFlag
	 *            value.
	 * @param trans the transaction item.
	 * @throws MoAccessException
	 * @fattr 27
	 */
	public void setAuAisReporting(boolean auAisFlag, Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);

		int auAisReporting = MaoFroTypeConverter.boolean2int(auAisFlag);

		setVc4TtpFroIntAttr(trans, AU_AIS_REPORTING_TYPE, auAisReporting);
		notifyAttrChanged(trans, "auAisReporting", auAisFlag);

		return;
	}

	/**
	 * Get the value of the VC-RDI Reporting Attribute.
	 *
	 * @param trans the transaction item.
	 * @return boolean vcRdiReporting
	 * @throws MoAccessException
	 * @fattr 28
	 */
	public boolean getVcRdiReporting(Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyVc4TtpMiGetAttributeRsp vc4TtpFroAttr = getVc4TtpFroAttr(trans,
				VC_RDI_REPORTING_TYPE);
		int vcRdiReporting = vc4TtpFroAttr.getU32Value();
		boolean vcRdiFlag = MaoFroTypeConverter.int2boolean(vcRdiReporting);

		return vcRdiFlag;
	}

	/**
	 * Set the value of the VC-RDI Reporting Attribute.
	 * @param vcRdiFlag
	 *            value.
	 * @param trans the transaction item.
	 * @throws MoAccessException
	 * @fattr 28
	 */
	public void setVcRdiReporting(boolean vcRdiFlag, Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);

		int vcRdiReporting = MaoFroTypeConverter.boolean2int(vcRdiFlag);

		setVc4TtpFroIntAttr(trans, VC_RDI_REPORTING_TYPE, vcRdiReporting);
		notifyAttrChanged(trans, "vcRdiReporting", vcRdiFlag);

		return;
	}

	/**
	 * Get the value of the Operational State Attribute.
	 *
	 * @param trans the transaction item.
	 * @return vc4TtpFroAttr.getU32Value()
	 * @throws MoAccessException
	 * @fattr 2
	 */
	public int getOperationalState(Coordinator trans) throws MoAccessException {
		// No separate access check is needed here, because getVc4TtpFroAttr takes read access
		// itself.
		PhyVc4TtpMiGetAttributeRsp vc4TtpFroAttr = getVc4TtpFroAttr(trans,
				OPERATIONAL_STATE_TYPE);

		return vc4TtpFroAttr.getU32Value();
	}

	/**
	 * Get the value of the Availability Status Attribute.
	 *
	 * @param trans the transaction item.
	 * @return the converted availability status.
	 * @throws MoAccessException
	 * @fattr 3
	 */
	public int getAvailabilityStatus(Coordinator trans) throws MoAccessException {
		PhyVc4TtpMiGetAttributeRsp vc4TtpFroAttr = getVc4TtpFroAttr(trans,
				AVAILABILITY_STATUS_TYPE);

		// The raw FRO value is mapped through AvailConverter before it is returned.
		return AvailConverter.convert(vc4TtpFroAttr.getU32Value());
	}

	/**
	 * Get the value of the PM VC ES Attribute.
	 *
	 * @param trans The Transaction Item.
	 * @return the counter value.
	 * @throws MoAccessException
	 */
	public int getPmVcEs(Coordinator trans) throws MoAccessException {
		return super.getPmAttribute("pmVcEs", trans);
	}

	/**
	 * Get the value of the PM VC SES Attribute.
	 *
	 * @param trans The Transaction Item.
	 * @return the counter value.
	 * @throws MoAccessException
	 */
	public int getPmVcSes(Coordinator trans) throws MoAccessException {
		return super.getPmAttribute("pmVcSes", trans);
	}

	/**
	 * Get the value of the PM VC UAS Attribute.
	 *
	 * @param trans The Transaction Item.
	 * @return the counter value.
	 * @throws MoAccessException
	 */
	public int getPmVcUas(Coordinator trans) throws MoAccessException {
		return super.getPmAttribute("pmVcUas", trans);
	}

	/**
	 * Get the value of the PM VC BBE Attribute.
	 *
	 * @param trans The Transaction Item.
	 * @return the counter value.
	 * @throws MoAccessException
	 */
	public int getPmVcBbe(Coordinator trans) throws MoAccessException {
		return super.getPmAttribute("pmVcBbe", trans);
	}

	/**
	 * Get the value of the user label Attribute.
	 *
	 * @param trans the transaction item.
	 * @return userLabel.getValue(trans)
	 * @throws MoAccessException
	 * @fattr "userLabel"
	 */
	public String getUserLabel(Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		return userLabel.getValue(trans);
	}

	/**
	 * Set the value of the user label Attribute. Length shall be 0-128
	 * characters.
	 * @param ul
	 *            value
	 * @param trans
	 *            a transaction item
	 * @throws MoAccessException
	 */
	public void setUserLabel(String ul, Coordinator trans)
			throws MoAccessException {
		// The label is validated before write access is taken, so an out-of-range label (0-128
		// chars allowed) never locks the data. Unlike the FRO attributes, a label change sends no
		// attribute-change notification.
		MoAttributeValidator
				.checkStringWithLength(ul, "userLabel",
						"Vc4Ttp", 128, 0);
		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		userLabel.setValue(ul);
	}

	/**
	 * Get the value of the Reserved By attribute. This is an alias for the
	 * getReservedByTraffic() method.
	 *
	 * @param trans the transaction item.
	 * @return a Managed Object of type AtmPortBuild.
	 * @throws MoAccessException
	 */
	public ManagedObject getReservedBy(Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		return reservedBy.getValue(trans);
	}

	/**
	 * Get the value of the Reserved By attribute.
	 *
	 * @param trans the transaction item.
	 * @return a Managed Object of type AtmPortBuild.
	 * @throws MoAccessException
	 */
	public ManagedObject getReservedByTraffic(Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		return reservedBy.getValue(trans);
	}

	/**
	 * Get the type of this Managed Object.
	 *
	 * @return the type string.
	 */
	public String getType() {
		return "Vc4Ttp";
	}

	/**
	 * Get the associated Fro ID.
	 *
	 * @param trans the transaction item.
	 * @return vc4TtpFroId
	 * @throws MoAccessException
	 */
	public int getFroId(Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		return vc4TtpFroId.getValue(trans);
	}

	// Send a get attribute signal and evaluates result.
	private PhyVc4TtpMiGetAttributeRsp getVc4TtpFroAttr(Coordinator trans,
			int attributeType) throws MoAccessException {
		int transactionId = 0;

		if (trans != null) {
			// A null transaction is allowed here and sends transaction id 0. The set helpers call
			// trans.getTransactionID() directly and so need a non-null transaction.
			transactionId = trans.getTransactionID();
		}
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyVc4TtpMiGetAttributeRsp getAttrRspSig = froProxy
				.sendPhyVc4TtpMiGetAttributeReq(transactionId,
						vc4TtpFroId.getValue(trans), attributeType);

		checkSignal(getAttrRspSig);

		// Any nonzero result becomes a FroRequestFailedException carrying the FRO's own result
		// code and text.
		if (getAttrRspSig.getResult() != PHY_VC4TTP_RESULT_OK) {
			throw new FroRequestFailedException("Vc4Ttp",
					"Vc4TtpFro", "GetAttrReq: "
							+ froProxy.getResultMsg(getAttrRspSig.getResult()),
					getAttrRspSig.getResult());
		}

		return getAttrRspSig;
	}

	// Set the integer value and evaluates result.
	private void setVc4TtpFroIntAttr(Coordinator trans, int attributeType,
			int newValue) throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		char[] newStringValue = convertStringToCharArray(trans, "");

		// An integer set still sends a 65-char string field, all NULs, because the request always
		// carries both an int and a string.
		PhyVc4TtpMiSetAttributeRsp setAttrRspSig = froProxy
				.sendPhyVc4TtpMiSetAttributeReq(trans.getTransactionID(),
						vc4TtpFroId.getValue(trans), attributeType, newValue,
						newStringValue);
		checkSignal(setAttrRspSig);

		if (setAttrRspSig.getResult() != PHY_VC4TTP_RESULT_OK) {
			throw new FroRequestFailedException("Vc4Ttp",
					"Vc4TtpFro", "SetAttrReq: "
							+ froProxy.getResultMsg(setAttrRspSig.getResult()),
					setAttrRspSig.getResult());
		}

		return;
	}

	// Set the string value and evaluates result.
	private void setVc4TtpFroStringAttr(Coordinator trans, int attributeType,
			String newValue) throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		// A string set fills the unused int field with the padding value 99.
		int newIntValue = PADDING_INT_VALUE;
		char[] newStringValue = convertStringToCharArray(trans, newValue);

		PhyVc4TtpMiSetAttributeRsp setAttrRspSig = froProxy
				.sendPhyVc4TtpMiSetAttributeReq(trans.getTransactionID(),
						vc4TtpFroId.getValue(trans), attributeType,
						newIntValue, newStringValue);
		checkSignal(setAttrRspSig);

		if (setAttrRspSig.getResult() != PHY_VC4TTP_RESULT_OK) {
			throw new FroRequestFailedException("Vc4Ttp",
					"Vc4TtpFro", "SetAttrReq: "
							+ froProxy.getResultMsg(setAttrRspSig.getResult()),
					setAttrRspSig.getResult());
		}

		return;
	}

	// Send a get PM counters signal and evaluates result.
	private PhyVc4TtpMiGetPmCountersRsp getVc4TtpPmCounter(Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyVc4TtpMiGetPmCountersRsp rspSig = froProxy.sendPhyVc4TtpMiGetPmCountersReq(vc4TtpFroId.getValue(trans));

		if (rspSig == null) {
			throw new FroNotAccessibleException("Vc4Ttp",
					"GetPmCountersReq");
		}

		// Result 100 means the PM counters are unavailable
		if (rspSig.getResult() == 100) {
			rspSig.setPmCountersUnavailable();
		} else {
			if (rspSig.getResult() != PHY_VC4TTP_RESULT_OK) {
				throw new FroRequestFailedException(
						"Vc4Ttp", "Vc4TtpFro",
						"SetPmCountersReq: "
								+ froProxy.getResultMsg(rspSig.getResult()),
						rspSig.getResult());
			}
		}

		return rspSig;
	}

	private void checkSignal(Signal signal) throws MoAccessException
	{
		// A null response means the FRO did not answer, which is reported as not accessible rather
		// than as a failed request.
		if (signal == null)
		{
			throw new FroNotAccessibleException("Vc4Ttp",
					"Vc4TtpFro");
		}
	}

	// Notify about attribute change
	private void notifyAttrChanged(Coordinator trans, String attrName,
			Object attrValue) {
		String[] attrNameLst = new String[1];
		attrNameLst[0] = attrName;
		Object[] attrValueLst = new Object[1];
		attrValueLst[0] = attrValue;
		// Each change is pushed as a one-element attribute value change within the caller's
		// transaction.
		notificationSender.pushAVC(this, attrNameLst, attrValueLst, trans);
	}

	private boolean inRange(int value, int min, int max) {
		// Both bounds are inclusive: vcDegThreshold accepts 0-100 and vcDegM accepts 2-10.
		boolean ret = (value >= min && value <= max) ? true : false;
		return ret;
	}

	/**
	 * Reserve this device to AtmPortBuild Object.
	 *
	 * @param trans the transaction item.
	 * @param reservBy
	 *            the reserving Managed Object.
	 * @throws MoAccessException
	 */
	public void trafficReserve(Coordinator trans, ManagedObject reservBy)
			throws MoAccessException {
		// ReservableImpl returns the attribute to keep, so the field must be reassigned. Only
		// AtmPortBuildIF reservers are accepted.
		reservedBy = ReservableImpl.trafficReserve(reservBy, trans,
				"Vc4Ttp", data, reservedBy, reservedClasses);
	}

	/**
	 * Release this device from AtmPortBuild Object.
	 *
	 * @param trans the transaction item.
	 * @param reservBy the reserving Managed Object.
	 * @throws MoAccessException
	 */
	public void trafficRelease(Coordinator trans, ManagedObject reservBy)
			throws MoAccessException {
		reservedBy = ReservableImpl.trafficRelease(reservBy, trans,
				"Vc4Ttp", data, reservedBy, reservedClasses);
	}

	public char[] convertStringToCharArray(Coordinator trans, String inString)
			throws MoAccessException {
		// The buffer is always 65 chars, and unused slots stay NUL. For a 62-char GR-253-CORE
		// trace, indexes 0-61 hold the text, 62 is CR, 63 is LF and 64 stays NUL. The copy loop
		// has no bound of its own, so callers must keep inString short enough that the copy plus
		// the CR LF at 62-63 fits in 65.
		char[] newStringValue = new char[65];

		if (inString.equals("")) {
			// An empty string returns all NULs without reading the path trace format, so integer
			// sets make no extra FRO round trip.
			return newStringValue;
		}
		if (inString != null) {
			for (int i = 0; i < inString.length(); i++) {
				newStringValue[i] = inString.charAt(i);
			}
			// GR-253-CORE traces end with CR LF
			if (getPathTraceFormat(trans) == GR_253_CORE) {
				newStringValue[NO_OF_USER_CHARS_GR_253_CORE] = 13;
				newStringValue[NO_OF_USER_CHARS_GR_253_CORE + FRO_INCREMENT] = 10;
			}
		}
		return newStringValue;
	}
}
